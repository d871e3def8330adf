/*
 * Each row is a text chip filled from the tag list. Tapping the text reports its index to the
 * listener. The chip whose index equals mCheckedPosition is drawn selected in the primary colour,
 * and every other chip uses the secondary text colour. The selection index is held here and set by
 * the caller through setCurrentPosition. setData swaps the list and rebinds every row.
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
import com.dalvavan.mvp.entity.EaseTagEntity;

import java.util.List;

/**
 * Horizontal strip of tag chips. At most one chip is drawn as selected; -1 selects none.
 */
public class ZmTabAdapter extends BaseRecyclerAdapter<ZmTabAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This list is replaced wholesale by setData, and a null list shows no chips.
     */
    private List<EaseTagEntity> dataSource;
    private OnItemClickListener mListener;
    /**
     * Starts with no chip selected.
     */
    private int mCheckedPosition = -1;

    public ZmTabAdapter(List<EaseTagEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_zm_tab, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        holder.mName.setText(dataSource.get(position).getName());
        // The click is set on the text view rather than itemView, and it reports the position
        // captured at this bind.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) mListener.onItemClick(position);
            }
        });
        // The highlight follows setCurrentPosition once the rows are rebound.
        boolean selected = position == mCheckedPosition;
        // setSelected drives any selected state in the chip's background, while the text colour is
        // set directly on the next line.
        holder.mName.setSelected(selected);
        // Example: with mCheckedPosition set to 2, only row 2 gets colorPrimary. With -1 no row
        // matches, because positions start at 0.
        holder.mName.setTextColor(mContext.getResources().getColor(selected ? R.color.colorPrimary : R.color.text_sub));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        /**
         * mName is looked up only for item rows; holders made with isItem false keep it null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_zm_tab);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the index; rows on screen change when they are rebound.
     */
    public void setCurrentPosition(int position) {
        this.mCheckedPosition = position;
    }

    public int getCurrentPosition() {
        return mCheckedPosition;
    }

    public void setData(List<EaseTagEntity> dataSource) {
        this.dataSource = dataSource;
        // notifyDataSetChanged rebinds every row, which also refreshes the highlight. The index is
        // not reset, so after a shorter list arrives it can point past the end and then match no
        // row.
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty instead of throwing.
        return dataSource == null ? 0 : dataSource.size();
    }
}
