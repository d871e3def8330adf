/*
 * Shows subject entries as rows with an avatar and name in a refreshable RecyclerView, passing row
 * taps to an OnItemClickListener by position. Holders look up their views once at creation, each
 * bind fills them and fixes the top margin, and setData replaces the list and redraws.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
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
import com.dalvavan.mvp.entity.SubjectForProjectEntity;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

/**
 * 入队列表
 */
public class EnrollListAdapter extends BaseRecyclerAdapter<EnrollListAdapter.ViewHolder> {
    private List<SubjectForProjectEntity.DataEntity.List> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public EnrollListAdapter(List<SubjectForProjectEntity.DataEntity.List> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_enroll, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // With isItem false no child views are looked up, so the holder's fields stay null.
        return new ViewHolder(view, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        final SubjectForProjectEntity.DataEntity.List entity = dataSource.get(position);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();

        // The avatar is built from the subject name, the same text shown as the title, at size 40.
        holder.mAvatar.setData(entity.getSubjectName(), "", 40);
        holder.mName.setText(entity.getSubjectName());

        // Only position 0 gets a 12dp top gap; other rows reset it to 0 so a recycled first-row
        // holder does not carry the gap down the list.
        if (position == 0){
            layoutParams.topMargin = (int) DimenUtil.dp2px(12);
        }else{
            layoutParams.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(layoutParams);

        // mListener is read at tap time, so a listener set after binding still works; the index
        // passed is the position this row was bound with.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the passed list itself rather than a copy and redraws every row; it must be non-null
     * because getAdapterItemCount calls size on it.
     */
    public void setData(List<SubjectForProjectEntity.DataEntity.List> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AvatarView mAvatar;
        TextView mName;
        LinearLayout mContainer;
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mAvatar = (AvatarView) itemView.findViewById(R.id.iv_avatar_header);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
            }
        }
    }
}
