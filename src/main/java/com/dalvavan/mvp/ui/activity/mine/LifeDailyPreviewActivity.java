package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvavan.R;
import com.dalvavan.customerView.BigPhotoViewPager;
import com.dalvavan.mvp.entity.LifeDiaryFilePreviewEntity;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.adapter.LifeDiaryPreviewAdapter;

import java.util.ArrayList;

/**
 * 生活日记附件预览：extra "files" 为附件列表的 JSON（fileId、fileName、fileUrl），从 "position" 开始；
 * 图片可缩放（点击关闭），其他文件以 H5 页面预览
 */
public class LifeDailyPreviewActivity extends BaseActivity {

    TextView mMidText;
    BigPhotoViewPager mViewPager;

    private ArrayList<LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_daily_preview;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        String json = getIntent().getStringExtra("files");
        if (!TextUtils.isEmpty(json)) {
            ArrayList<LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles> list = new Gson().fromJson(json,
                    new TypeToken<ArrayList<LifeDiaryFilePreviewEntity.DataEntity.LifeDiaryFiles>>() {
                    }.getType());
            if (list != null) {
                files = list;
            }
        }
        LifeDiaryPreviewAdapter adapter = new LifeDiaryPreviewAdapter(this, mViewPager);
        adapter.setData(files);
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showTitle(index);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < files.size()) {
            mViewPager.setCurrentItem(position, false);
        }
        showTitle(mViewPager.getCurrentItem());
    }

    /**
     * The title names the file shown, e.g. "report.pdf (2/3)".
     */
    private void showTitle(int index) {
        if (index < 0 || index >= files.size()) {
            return;
        }
        mMidText.setText(files.get(index).getFileName() + " (" + (index + 1) + "/" + files.size() + ")");
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
