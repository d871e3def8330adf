/*
 * Lists subject enrollments on BaseRecyclerAdapter, showing each subject's name, mobile number and
 * a name-based avatar. onCreateViewHolder inflates a row whose holder finds its views, and
 * onBindViewHolder fills that row from the entry at the same position. setData swaps the list and
 * redraws it. Taps on a row container report its position to an optional listener.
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
import com.dalvavan.mvp.entity.SubjectListByEnrollEntity;

import java.util.List;

public class SubjectEnrollListAdapter extends BaseRecyclerAdapter<SubjectEnrollListAdapter.ViewHolder> {

    /**
     * Entries in display order, kept by reference from the constructor or setData; this list must
     * not be null when counted or bound.
     */
    private List<SubjectListByEnrollEntity.DataEntity> dataSource;

    private Context mContext;

    private OnItemClickListener mListener;

    private String groupId;





    public SubjectEnrollListAdapter(List<SubjectListByEnrollEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Holder for views the base adapter creates itself; isItem false leaves every view field null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subject_enroll_cell, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        SubjectListByEnrollEntity.DataEntity entity = dataSource.get(position);
        holder.mTitle.setText(entity.getSubjectName());
        holder.mMobile.setText(entity.getMobile());
        // The avatar is built from the same subject name as the title, so the two always change
        // together.
        holder.mAvatar.setData(entity.getSubjectName(),"",40);
        // The listener holds this bind's position and is replaced on each rebind; with no listener
        // set, taps do nothing.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Keeps the given list itself, not a copy, then redraws every row.
     */
    public void setData(List<SubjectListByEnrollEntity.DataEntity> data){
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AvatarView mAvatar;
        TextView mTitle;
        LinearLayout mContainer;
        TextView mMobile;

        /**
         * Views are found only for item rows (isItem true), from layout_subject_enroll_cell.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mAvatar = (AvatarView) itemView.findViewById(R.id.member_avatar);
                mMobile = (TextView)itemView.findViewById(R.id.tv_mobile);
                mTitle = (TextView)itemView.findViewById(R.id.tv_title);
                mContainer = (LinearLayout)itemView.findViewById(R.id.ll_container);
            }
        }
    }
}
