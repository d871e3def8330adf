/*
 * One cell of the hot-teacher row. The constructor inflates the item layout into this LinearLayout
 * and binds its child views. setData fills those views from one entity and sizes the cell. A click
 * on the container opens the user's home screen for the stored account id.
 */
package com.dalvavan.customerView.hotTeacher;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.mvp.entity.HotTeacherEntity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.utils.DimenUtil;

public class HotTeacherItem extends LinearLayout {

    private Context context;

    AvatarView mAvatar;
    TextView mName;
    TextView mPosition;
    LinearLayout mContainer;

    private String accountId;

    public HotTeacherItem(Context context) {
        this(context, null);
    }

    public HotTeacherItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_hot_teacher, this);
        this.context = context;
        // Binding must follow inflation, because the views it looks up only exist after inflate.
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_container) {
            Intent intent = new Intent(context, UserHomeActivity.class);
            // accountId is null until setData runs, so a click before then sends a null extra.
            intent.putExtra("accountId", accountId);
            context.startActivity(intent);
        }
    }

    public void setData(HotTeacherEntity.DataEntity dataEntity) {
        // The width is recomputed on every setData call, before the fields are filled.
        resize();
        accountId = dataEntity.getAccountId();
        mAvatar.setData(dataEntity.getNickName(), dataEntity.getPhotoUrl(), 56);
        mName.setText(dataEntity.getNickName());
        mPosition.setText(dataEntity.getGoodAtField());
    }

    // Three items share the row width minus the horizontal margins
    private void resize() {
        LinearLayout.LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        // For example, a 1080 px screen with 58 dp equal to 174 px at density 3 gives (1080 - 174)
        // / 3 = 302 px. Integer division drops any remainder.
        params.width = (DimenUtil.getScreenWidth() - (int) DimenUtil.dp2px(58)) / 3;
        mContainer.setLayoutParams(params);
    }
}
