/*
 * Shows group members in a refreshable RecyclerView list so one can be picked, and reports taps by
 * row index to an OnItemClickListener. The member list is held by reference and replaced wholesale
 * by setData, which then triggers a full rebind. Each row shows an avatar, a title built from the
 * nickname plus an optional identity name, and a remark built from the nickname, with the manager
 * and delete views hidden.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.GroupMemberListEntity;

import java.util.List;

public class AtUserListAdapter extends BaseRecyclerAdapter<AtUserListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, and must be non-null because getAdapterItemCount calls size()
     * on it.
     */
    private List<GroupMemberListEntity.DataEntity.List> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    private String groupId;

    /**
     * The listener is read when a tap happens, so setting it after rows are bound still takes
     * effect; while it is null, taps are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public AtUserListAdapter(List<GroupMemberListEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built here pass false, so no child views are looked up and every view field
        // stays null; onBindViewHolder dereferences those fields, so binding relies on holders
        // from onCreateViewHolder.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_member_cell, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        GroupMemberListEntity.DataEntity.List data = dataSource.get(position);
        String title = "";
        // The title always starts as the nickname, and a non-empty identity name is appended:
        // nickname A with identity B gives "A · B", while an empty identity leaves just "A".
        if (TextUtils.isEmpty(title)) title = data.getNickName();
        if (!TextUtils.isEmpty(data.getIdentityName())) title += " · " + data.getIdentityName();
        holder.mTitle.setText(title);
        holder.mAvatar.setData(data.getNickName(), data.getFileUrl(), 40);

        // Both views are hidden on every bind, so a recycled row never shows the manager badge or
        // the delete action in this list.
        holder.mManager.setVisibility(View.GONE);
        holder.mDelete.setVisibility(View.GONE);

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // Reports the position captured at bind time; the full rebind in setData keeps
                    // it in step with the current list.
                    mListener.onItemClick(position);
                }
            }
        });
        holder.mRemark.setText(String.format(mContext.getString(R.string.nick_name_is), data.getNickName()));
    }

    public void setData(List<GroupMemberListEntity.DataEntity.List> date) {
        this.dataSource = date;
        // A full refresh rebinds every row, which also renews the positions captured by the click
        // listeners.
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return this.dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AvatarView mAvatar;
        TextView mDelete;
        TextView mTitle;
        LinearLayout mContainer;
        TextView mManager;
        TextView mRemark;

        /**
         * isItem is true only for rows inflated by onCreateViewHolder; otherwise every view field
         * is left null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mAvatar = (AvatarView) itemView.findViewById(R.id.member_avatar);
                mDelete = (TextView) itemView.findViewById(R.id.tv_delete);
                mManager = (TextView) itemView.findViewById(R.id.tv_manager);
                mTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            }
        }
    }
}
