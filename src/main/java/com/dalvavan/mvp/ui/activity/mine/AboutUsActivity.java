/*
 * Shows the about screen: a title, the app version, and three images stretched to full screen
 * width at 2.16 times that height, with the fourth image hidden. A back control closes the screen,
 * and two entries copy fixed contact text to the clipboard.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.ClipBoardUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.VersionUtils;

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.tv_version)
    TextView mVersion;
    @BindView(R.id.iv_1)
    ImageView mIv1;
    @BindView(R.id.iv_2)
    ImageView mIv2;
    @BindView(R.id.iv_3)
    ImageView mIv3;
    @BindView(R.id.iv_4)
    ImageView mIv4;


    @OnClick({R.id.back, R.id.tv_copy_phone, R.id.tv_copu_email})
    public void onClick(View v) {
        // All three bound clicks arrive here, and the view id picks the action; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy_phone:
                ClipBoardUtils.copy(this, "000-000-0000");
                break;
            case R.id.tv_copu_email:
                ClipBoardUtils.copy(this, "service@company.example");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.about_us);
        mVersion.setText("Version: " + VersionUtils.getVersionName(this));

        setImg(mIv1);
        setImg(mIv2);
        setImg(mIv3);
        mIv4.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The parameter shadows the field mIv1, so each call resizes whichever image is passed. The
     * cast assumes the image sits in a LinearLayout; any other parent type throws
     * ClassCastException. For a 1080-pixel-wide screen, the width becomes 1080 and the height
     * (int)(1080 * 2.16) = 2332, with the fraction truncated.
     */
    private void setImg(ImageView mIv1) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIv1.getLayoutParams();
        int screenWidth = DimenUtil.getScreenWidth();
        int width = screenWidth;
        int height = (int) (screenWidth * 2.16);
        layoutParams.height = height;
        layoutParams.width = width;
        Log.i("setImg", "width:" + width);
        Log.i("setImg", "height:" + height);
        mIv1.setLayoutParams(layoutParams);
    }
}
