/*
 * Renders browse-history entries as cards with a cover image, a course name and an optional label,
 * and forwards taps by position to an OnItemClickListener. onCreateViewHolder inflates each cell,
 * and the holder caches the layout's default left margin. onBindViewHolder then fills the row,
 * widens only the first card's left margin to 15dp and restores the cached default on every other
 * row. setData swaps the list reference and triggers a full rebind.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.BrowseHistoryEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

public class BroweHistoryListAdapter extends BaseRecyclerAdapter<BroweHistoryListAdapter.ViewHolder> {
    /**
     * Held by reference and must be non-null, since getAdapterItemCount calls size() on it.
     */
    private List<BrowseHistoryEntity.DataEntity.List> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public BroweHistoryListAdapter(List<BrowseHistoryEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders created with false skip every view lookup, leaving their fields null, so only
        // holders from onCreateViewHolder can be bound.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_browse_history, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        BrowseHistoryEntity.DataEntity.List data = dataSource.get(position);


        // The listener is looked up at tap time and receives the position from the latest bind.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

        holder.mCover.setImageURI(data.getCoverUrl());
        holder.mName.setText(data.getOpenCourseName());

        // The margin is rewritten on every bind because holders are recycled: a holder first bound
        // at position 0 would otherwise keep its 15dp margin at other positions.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            params.leftMargin = (int) DimenUtil.dp2px(15);
        } else {
            params.leftMargin = holder.mDefaultLeftMargin;
        }
        // Exactly one video shows that video's duration. Otherwise a positive resource count shows
        // the count; for example, videoCount 3 with 5 resources shows the count string filled with
        // 5. In any other case the label is hidden, and setting visibility in each branch keeps
        // recycled rows correct.
        if (data.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(data.getVideoDuration()));
        } else if (data.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), data.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

    }

    public void setData(List<BrowseHistoryEntity.DataEntity.List> date) {
        this.dataSource = date;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return this.dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout mContainer;
        SimpleDraweeView mCover;
        TextView mName;
        TextView mLabel;
        TextView mStatus;
        /**
         * Left margin read from the freshly inflated layout, used to undo the wider margin given
         * to the first row.
         */
        int mDefaultLeftMargin;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mStatus = (TextView) itemView.findViewById(R.id.tv_status);
                mContainer = (RelativeLayout) itemView.findViewById(R.id.ll_container);
                // Must be read before any bind, because binding position 0 overwrites this same
                // LayoutParams field.
                mDefaultLeftMargin = ((RecyclerView.LayoutParams) mContainer.getLayoutParams()).leftMargin;
                mLabel = (TextView) itemView.findViewById(R.id.tv_label);
            }
        }
    }
}
