/*
 * Drives a vertical category menu in which the selected entry shows a marker view, black text and
 * an "on" background. The other entries get grey text and one of several "off" background shapes,
 * chosen by where they sit relative to the selection. Taps report a position to an
 * OnItemClickListener. The selection lives in mCheckedPosition, which starts at the first entry
 * and changes only through setCurrentPosition, after which the caller must trigger a rebind for
 * the highlight and shapes to follow.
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

public class ClassListLeftAdapter extends BaseRecyclerAdapter<ClassListLeftAdapter.ViewHolder> {
    private List<AllCategoryEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    private int mCheckedPosition = 0;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the index; neighbouring rows also depend on it, so refresh the whole list
     * afterwards, not just the two changed rows.
     */
    public void setCurrentPosition(int position) {
        this.mCheckedPosition = position;
    }

    public int getCurrentPosition() {
        return this.mCheckedPosition;
    }

    public ClassListLeftAdapter(List<AllCategoryEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built with false leave mName and mPinner null, so only holders from
        // onCreateViewHolder can be bound.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_class_left, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        AllCategoryEntity.DataEntity data = dataSource.get(position);
        holder.mName.setText(data.getProductCategoryName());
        // The click is attached to the text view and reports the position from the latest bind.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });


        // Every branch sets marker visibility, text colour and background, since a recycled holder
        // keeps the previous bind's state.
        if (position == mCheckedPosition) {
            holder.mPinner.setVisibility(View.VISIBLE);
            holder.mName.setBackgroundResource(R.drawable.shape_class_left_on);
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.color_gray_hint));
            holder.mPinner.setVisibility(View.GONE);
            // Unselected items pick a background shape depending on their neighbourhood to the selected item
            if (position == mCheckedPosition + 1) {
                // This is the row just below the selection, for example position 3 when 2 is
                // selected.
                holder.mName.setBackgroundResource(R.drawable.shape_class_left_off_top);
            } else if (position == mCheckedPosition - 1) {
                // When the selection is at 1, position 0 is both the row above it and the first
                // row, so it gets off_both; when the selection is at 3, position 2 gets
                // off_bottom.
                if (position != 0) {
                    holder.mName.setBackgroundResource(R.drawable.shape_class_left_off_bottom);
                } else {
                    holder.mName.setBackgroundResource(R.drawable.shape_class_left_off_both);
                }
            } else {
                // For rows not next to the selection, the first row uses off_top and all others
                // off_none; with the selection at 2, position 0 gets off_top and position 4 gets
                // off_none.
                if (position == 0) {
                    holder.mName.setBackgroundResource(R.drawable.shape_class_left_off_top);
                } else {
                    holder.mName.setBackgroundResource(R.drawable.shape_class_left_off_none);
                }
            }
        }

    }

    public void setData(List<AllCategoryEntity.DataEntity> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // The list must be non-null; setData swaps it by reference.
        return this.dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        View mPinner;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mPinner = itemView.findViewById(R.id.v_pinner);
            }
        }
    }
}
