/*
 * Shows the left column of an identity picker: one row per IdentityListEntity.DataEntity, named
 * and highlighted when the entity reports itself selected. A single click listener is attached to
 * each row view when it is created. It reads the row's position from the view tag that
 * onBindViewHolder writes and passes it to the OnItemClickListener.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.IdentityListEntity;

import java.util.List;

/**
 * 身份 left
 */
public class IdentityLeftAdapter extends BaseRecyclerAdapter<IdentityLeftAdapter.ViewHolder> {
    private List<IdentityListEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public IdentityLeftAdapter(List<IdentityListEntity.DataEntity> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
            this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_identity_left, parent, false);
        ViewHolder holder = new ViewHolder(view, true);


        // One listener per created view rather than per bind; it relies on the tag holding an
        // Integer position, which every bind writes before the row can be tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });

        return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // With isItem false mName is never looked up and stays null.
        return new ViewHolder(view, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.itemView.setTag(position);
        IdentityListEntity.DataEntity entity = dataSource.get(position);

        holder.mName.setText(entity.getName());
        // The adapter never changes isSelected itself, so moving the highlight needs the entities
        // updated and the rows rebound, for example through setData; both branches set text and
        // background color so recycled rows lose an old highlight.
        if (entity.isSelected()) {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            holder.mName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.mName.setBackgroundColor(mContext.getResources().getColor(R.color.common_bac));
        }
    }

    public void setData(List<IdentityListEntity.DataEntity> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
