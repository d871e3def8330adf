/*
 * Header row that shows the count and time of unread system messages and opens the system message
 * list when tapped. The constructor inflates the layout into this view, lets Butter Knife fill the
 * view fields, stretches the inner container to the screen width and hides the chat row. setData
 * then shows or hides the system message parts by count.
 */
package com.dalvavan.customerView.messageHeader;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.message.SystemMessageListActivity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;

import java.util.Date;

import rx.Subscription;

public class MessageHeaderView extends LinearLayout {

    private Context context;

    LinearLayout mContainer;
    TextView mRedPoint, mMessage, mTime, mRedChat, mChatTime, mChatMsg;
    LinearLayout mChatContainer;
    public MessageHeaderView(Context context) {
        this(context, null);
    }

    public MessageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_message_header, this);
        this.context = context;
        // Must follow the inflate call, because binding finds the fields among the children just
        // added, and the lines below dereference mContainer and mChatContainer.
        ButterKnife.bind(this);
        // The cast assumes mContainer sits inside a LinearLayout in the inflated layout.
        LinearLayout.LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        params.width = DimenUtil.getScreenWidth();
        mContainer.setLayoutParams(params);
        mChatContainer.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onResume(){

    }

    public void onPause(){

    }

    public static Subscription mTimer;

    /**
     * time is epoch milliseconds shown as HH:mm. With count 3 the badge reads 3 and the message is
     * the string resource formatted with 3. A count of 0 or below hides message, badge and time
     * together and leaves their old text in place.
     */
    public void setData(int count, long time){
        if(count > 0){
            mMessage.setVisibility(VISIBLE);
            mMessage.setText(String.format(context.getString(R.string.has_number_unread_message), count));
            mRedPoint.setVisibility(VISIBLE);
            mRedPoint.setText(count + "");
            mTime.setVisibility(VISIBLE);
            mTime.setText(DateUtils.getTimeByFormat(new Date(time), "HH:mm"));
        } else {
            mMessage.setVisibility(GONE);
            mRedPoint.setVisibility(GONE);
            mTime.setVisibility(GONE);
        }
    }

    /**
     * Only ll_system_message starts an activity; any other id passes through with no action.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_system_message:
                Intent systemIntent = new Intent(context, SystemMessageListActivity.class);
                context.startActivity(systemIntent);
                break;
        }
    }

}
