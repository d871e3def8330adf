/*
 * Card cell showing a membership card's name and validity status; tapping it opens a web page for
 * that card. The constructor inflates the layout and binds the views, setData stores the card and
 * fills both texts, and the bound wrapper click calls jump, which reads the stored card.
 */
package com.dalvavan.customerView.memberShip;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.HashMap;

public class MemberShipCell extends LinearLayout {

    RelativeLayout mContainer;
    TextView mName;
    TextView mStatus;

    private MemberShipEntity.DataEntity.List mData;
    private Context context;

    /**
     * Invoked by the bound wrapper click; any other view id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_wrapper) {
            jump();
        }
    }

    /**
     * Needs setData to have run first, because mData supplies the card id; the URL is the base for
     * code 1005 with shareVipCardId added through AppUtils.appendParams.
     */
    private void jump() {
        Intent intent = new Intent(context, WebViewActivity.class);
        String url = NetWorkConfigUtil.getH5UrlByCode(1005);
        HashMap<String, Object> param = new HashMap<>();
        param.put("shareVipCardId", mData.getId());
        intent.putExtra("url", AppUtils.appendParams(url, param));
        context.startActivity(intent);
    }

    public MemberShipCell(Context context) {
        this(context, null);
    }

    public MemberShipCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cell_member_ship, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setData(MemberShipEntity.DataEntity.List data) {
        mData = data;
        mName.setText(data.getCardName());
        // Shows the valid-to text with the end date only for a logged-in user whose card has a
        // non-empty end date; otherwise the open-now text is shown.
        if (AppUtils.isLogin() && !TextUtils.isEmpty(data.getValidEndDateStr())) {
            mStatus.setText(String.format(context.getString(R.string.valid_to_date), data.getValidEndDateStr()));
        } else {
            mStatus.setText(R.string.open_now);
        }
    }

    public void marginRight() {
        // The cast requires the container's parent to be a LinearLayout; the 15 dp right margin is
        // converted to pixels and truncated to int.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
        layoutParams.rightMargin = (int) DimenUtil.dp2px(15);
        mContainer.setLayoutParams(layoutParams);
    }

}
