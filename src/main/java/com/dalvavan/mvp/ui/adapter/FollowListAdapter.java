/*
 * Lists users, each row showing avatar, nickname, optional profile text, a follow-state button and
 * at most one role badge. Two listeners split the taps: mFocusListener receives clicks on the
 * status button and mListener receives clicks on the whole row, both with the bound position.
 * Every bind sets visibility, text, background and color in each branch, so recycled holders never
 * keep another user's state. setData replaces the list and redraws it.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

/**
 * 粉丝/关注的人列表
 */
public class FollowListAdapter extends BaseRecyclerAdapter<FollowListAdapter.ViewHolder> {
    private List<FollowEntity.DataEntity.List> dataSource;
    private Context mContext;
    /**
     * Both are optional and checked for null at tap time; setOnItemClickListener fills mListener
     * and setOnItemFocusClickListener fills mFocusListener.
     */
    private OnItemClickListener mListener, mFocusListener;

    public FollowListAdapter(List<FollowEntity.DataEntity.List> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    public void setOnItemFocusClickListener(OnItemClickListener mListener){
        this.mFocusListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_follow, parent, false);
            ViewHolder holder = new ViewHolder(view, true);
            return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // With isItem false no child views are looked up, so every holder field stays null.
        return new ViewHolder(view, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        final FollowEntity.DataEntity.List entity = dataSource.get(position);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();

        holder.mAvatar.setData(entity.getNickName(), entity.getFileUrl(), 40);
        holder.mName.setText(entity.getNickName());
        // Text is set only for a non-empty profile; an empty or null profile hides the view
        // instead.
        if(TextUtils.isEmpty(entity.getPersonalProfile())){
            holder.mIntroduce.setVisibility(View.GONE);
        }else{
            holder.mIntroduce.setText(entity.getPersonalProfile());
            holder.mIntroduce.setVisibility(View.VISIBLE);
        }
        //0,关注别人;1,已关注;2,取关;3,彼此关注
        if(entity.getFollowType() == 1){
            // Type 1 shows the focused text on the second background in black; types 0 and 2 take
            // the next branch with the focus text in white; any other value, 3 included, reaches
            // the last branch with the mutual text.
            holder.mStatus.setText(mContext.getString(R.string.focused));
            holder.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
            holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        }else if(entity.getFollowType() == 2 || entity.getFollowType() == 0){
            holder.mStatus.setText(mContext.getString(R.string.focus));
            holder.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac);
            holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.mStatus.setText(mContext.getString(R.string.focus_each_other));
            holder.mStatus.setBackgroundResource(R.drawable.shape_fouce_bac_2);
            holder.mStatus.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // The button reports to mFocusListener, separately from the whole-row tap handled below.
        holder.mStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFocusListener != null){
                    mFocusListener.onItemClick(position);
                }
            }
        });

        // Only the first row gets a 12dp top gap; resetting the others to 0 stops a recycled
        // first-row holder from keeping it.
        if (position == 0){
            layoutParams.topMargin = (int) DimenUtil.dp2px(12);
        }else{
            layoutParams.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(layoutParams);

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });

        // Badges are exclusive and checked in this order, identify label, then principal label,
        // then membership label; a user with both identify and membership set to 1 gets only the
        // teacher icon, and none set to 1 hides the badge.
        if(entity.getIdentifyLabel() == 1){//研究者
            holder.mTeacher.setVisibility(View.VISIBLE);
            holder.mTeacher.setImageResource(R.drawable.ico_teacher);
        }else if(entity.getPrincipalLabel() == 1){//PI
            holder.mTeacher.setVisibility(View.VISIBLE);
            holder.mTeacher.setImageResource(R.drawable.ico_star_big);
        }else if(entity.getMemberShipLabel() == 1){//会员
            holder.mTeacher.setVisibility(View.VISIBLE);
            holder.mTeacher.setImageResource(R.drawable.ico_vip);
        }else{
            holder.mTeacher.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the passed list itself and redraws all rows; it must be non-null since
     * getAdapterItemCount calls size on it.
     */
    public void setData(List<FollowEntity.DataEntity.List> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AvatarView mAvatar;
        TextView mName, mIntroduce, mStatus;
        LinearLayout mContainer;
        ImageView mTeacher;
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_header);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mIntroduce = (TextView) itemView.findViewById(R.id.tv_introduce);
                mStatus = (TextView) itemView.findViewById(R.id.tv_status);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mTeacher = itemView.findViewById(R.id.iv_teacher);
            }
        }
    }
}
