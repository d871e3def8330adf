/*
 * Shows category names as selectable labels. The label at mCheckedPosition is drawn with selected
 * state and white text, and every other label is unselected with black text. Taps are passed by
 * position to an OnItemClickListener. Changing the highlight is left to the caller, through
 * setCurrentPosition followed by a refresh, because the adapter never notifies on its own when the
 * selection changes.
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
import com.dalvavan.mvp.entity.AllCategoryEntity;

import java.util.List;

public class ClassLabelAdapter extends BaseRecyclerAdapter<ClassLabelAdapter.ViewHolder> {
    private List<AllCategoryEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * -1 means no label is highlighted, since no bound position ever equals it.
     */
    private int mCheckedPosition = -1;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the index; highlights change on the next bind, so call notifyDataSetChanged or
     * setData afterwards.
     */
    public void setCurrentPosition(int position) {
        this.mCheckedPosition = position;
    }

    public int getCurrentPosition() {
        return this.mCheckedPosition;
    }

    public ClassLabelAdapter(List<AllCategoryEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built with false leave mName null, so only holders from onCreateViewHolder can
        // be bound.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_class_label, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        AllCategoryEntity.DataEntity data = dataSource.get(position);
        holder.mName.setText(data.getProductCategoryName());
        // The click is attached to the text view, not the whole row, and reports the position from
        // the latest bind.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });


        // Both branches set selection and colour because a recycled holder keeps whatever the
        // previous bind applied.
        if (position == mCheckedPosition) {
            holder.mName.setSelected(true);
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.mName.setSelected(false);
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    public void setData(List<AllCategoryEntity.DataEntity> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // The list must be non-null; setData replaces it by reference.
        return this.dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_label);
            }
        }
    }
}
