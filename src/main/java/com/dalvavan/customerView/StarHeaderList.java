/*
 * Shows the avatars of up to three users who joined, in list order. The constructor inflates the
 * layout and binds the fields. setData first hides all three avatars and then shows one for each
 * of the first three users, so a later call with a shorter list leaves no stale avatar visible.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.mvp.entity.AllStarEntity;

import java.util.ArrayList;

public class StarHeaderList extends LinearLayout {

    RelativeLayout mContainer;
    AvatarView mHeader1;
    AvatarView mHeader2;
    AvatarView mHeader3;

    private Context context;

    public StarHeaderList(Context context) {
        this(context, null);
    }

    public StarHeaderList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_star_header_list, this);
        this.context = context;
        ButterKnife.bind(this);
    }

    public void setData(ArrayList<AllStarEntity.DataEntity.List.JoinUser> joinUsers) {
        // Hiding all three first means every branch below only has to turn on the avatars it
        // fills.
        mHeader1.setVisibility(GONE);
        mHeader2.setVisibility(GONE);
        mHeader3.setVisibility(GONE);
        // Null or empty input leaves all three avatars hidden.
        if (null == joinUsers || joinUsers.size() == 0) {
            return;
        }
        if (joinUsers.size() == 1) {
            mHeader1.setVisibility(VISIBLE);
            mHeader1.setData(joinUsers.get(0).getNickName(), joinUsers.get(0).getFileUrl(), 20);
        } else if (joinUsers.size() == 2) {
            mHeader1.setVisibility(VISIBLE);
            mHeader1.setData(joinUsers.get(0).getNickName(), joinUsers.get(0).getFileUrl(), 20);
            mHeader2.setVisibility(VISIBLE);
            mHeader2.setData(joinUsers.get(1).getNickName(), joinUsers.get(1).getFileUrl(), 20);
        } else {
            mHeader1.setVisibility(VISIBLE);
            mHeader1.setData(joinUsers.get(0).getNickName(), joinUsers.get(0).getFileUrl(), 20);
            mHeader2.setVisibility(VISIBLE);
            mHeader2.setData(joinUsers.get(1).getNickName(), joinUsers.get(1).getFileUrl(), 20);
            mHeader3.setVisibility(VISIBLE);
            mHeader3.setData(joinUsers.get(2).getNickName(), joinUsers.get(2).getFileUrl(), 20);
        }
    }
}
