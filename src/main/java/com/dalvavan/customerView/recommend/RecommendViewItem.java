/*
 * A single category chip that opens the class list for its category when tapped. The constructor
 * inflates item_recommend and binds mRecommend. setData then fills the label and remembers the
 * category id, and onClick passes that id to ClassListActivity.
 */
package com.dalvavan.customerView.recommend;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.ui.activity.openclass.ClassListActivity;

public class RecommendViewItem extends LinearLayout {
    private Context context;
    @BindView(R.id.tv_recommend)
    TextView mRecommend;
    private String id;

    @OnClick(value = {R.id.tv_recommend})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_recommend) {
            Intent intent = new Intent(context, ClassListActivity.class);
            // The id comes from the last setData call; before any call it is null, and the extra
            // is sent as null.
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    public RecommendViewItem(Context context) {
        this(context, null);
    }

    public RecommendViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_recommend, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setData(AllCategoryEntity.DataEntity data){
        mRecommend.setText(data.getProductCategoryName());
        id = data.getId();
    }
}
