/*
 * Binds a list of tab labels to cells from cell_scrollable_tab and marks one of them as checked.
 * The checked index starts at 0. The cell at that index shows its separator and black text, and
 * the other cells hide the separator and use the hint grey. Taps on a label report its position to
 * the listener, but neither the click nor setCurrentPosition redraws anything. A new checked index
 * therefore appears only after the rows are bound again.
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
import com.dalvavan.listener.OnItemClickListener;

import java.util.List;

public class ScrollableTabAdapter extends BaseRecyclerAdapter<ScrollableTabAdapter.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_scrollable_tab, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        String label = dataSource.get(position);
        holder.mName.setText(label);

        // Only the label text takes taps, and it reports the position captured at bind time.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) mListener.onItemClick(position);
            }
        });

        if (position == mCheckedPosition) {
            holder.mSeparate.setVisibility(View.VISIBLE);
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            // INVISIBLE rather than GONE keeps the separator's space, so a cell's size stays the
            // same whether or not it is checked.
            holder.mSeparate.setVisibility(View.INVISIBLE);
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.color_gray_hint));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        LinearLayout mContainer;
        View mSeparate;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mName = (TextView) itemView.findViewById(R.id.tv_label);
                mSeparate = itemView.findViewById(R.id.separate);
            }
        }
    }

    private Context mContext;
    private List<String> dataSource;
    private OnItemClickListener mListener;
    /**
     * An index outside the list leaves no cell shown as checked.
     */
    private int mCheckedPosition = 0;

    public ScrollableTabAdapter(List<String> dataSource, Context context) {
        this.dataSource = dataSource;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the index, and the change shows once the rows are rebound.
     */
    public void setCurrentPosition(int position) {
        this.mCheckedPosition = position;
    }

    public int getCurrentPosition() {
        return mCheckedPosition;
    }

    public void setData(List<String> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

}
