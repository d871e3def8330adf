/*
 * Binds ranking entries to course cards inflated from cell_class. Each bind loads the cover
 * thumbnail, hides the price and builds the title from the lecturer and product names. The
 * subtitle depends on the rankType fixed at construction: 1 shows views, 2 shows purchases and 3
 * shows the publish date. A label shows a video's duration or a resource count, and the margins
 * depend on position and on topMargin, which only affects rows bound after setTopMargin is called.
 * Card taps report their position to a single listener.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;

import java.util.Date;
import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter<RankListAdapter.ViewHolder> {

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_class, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        final RankListEntity.DataEntity entity = dataSource.get(position);
        FrescoUtils.showThumb(holder.mCover, entity.getProductCoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        // INVISIBLE keeps the price view's slot in the layout, and its height is set to zero at
        // the end of this method.
        holder.mPrice.setVisibility(View.INVISIBLE);
        // The lecturer prefix is added only when a lecturer name exists: lecturer "A" and product
        // "B" give "A | B", and an empty lecturer gives just "B".
        String name = (TextUtils.isEmpty(entity.getLecturerName()) ? "" : entity.getLecturerName() + " | ") + entity.getProductName();
        holder.mName.setText(name);

        // Any rankType other than 1 to 3 leaves the subtitle with whatever text it already has.
        switch (rankType) {
            case 1:
                holder.mSubtitle.setText(String.format(mContext.getString(R.string.times_view), entity.getViewCount()));
                break;
            case 2:
                holder.mSubtitle.setText(String.format(mContext.getString(R.string.times_buy), entity.getBuyCount()));
                break;
            case 3:
                // The time is read as milliseconds since the epoch. Zero or a negative value gives
                // an empty date inside the date_publish text.
                long time = entity.getUpdateTime();
                String updateTime = "";
                if (time > 0) {
                    Date date = new Date(time);
                    updateTime = DateUtils.getTimeByFormat(date, "yyyy/MM/dd");
                }
                holder.mSubtitle.setText(String.format(mContext.getString(R.string.date_publish), updateTime));
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mListener) {
                    mListener.onItemClick(position);
                }
            }
        });

        // Exactly one video shows that video's duration. Otherwise a positive resource count shows
        // the count, and with neither the label is hidden. For example, 2 videos and 5 resources
        // show the count of 5.
        if (entity.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(entity.getVideoDuration()));
        } else if (entity.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), entity.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // topMargin is in dp and goes only above the first card. When it is above 0 the last card
        // drops its 20dp bottom margin. With topMargin 10 and three items the margins (top/bottom)
        // are 10/20, 0/20 and 0/0, and with topMargin 0 every card gets 20 below.
        if (position == 0) {
            params.topMargin = (int) DimenUtil.dp2px(topMargin);
        } else
            params.topMargin = 0;

        if (topMargin > 0 && position == dataSource.size() - 1) {
            params.bottomMargin = 0;
        } else
            params.bottomMargin = (int) DimenUtil.dp2px(20);

        holder.mContainer.setLayoutParams(params);


        // This cast requires tv_price to be a direct child of a RelativeLayout in cell_class.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.mPrice.getLayoutParams();
        params1.height = 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mCover;
        TextView mName;
        TextView mSubtitle;
        TextView mPrice;
        TextView mLabel;
        LinearLayout mContainer;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView) itemView.findViewById(R.id.tv_course_name);
                mSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mPrice = (TextView) itemView.findViewById(R.id.tv_price);
                mLabel = (TextView) itemView.findViewById(R.id.tv_label);
            }
        }
    }

    private Context mContext;
    private List<RankListEntity.DataEntity> dataSource;
    private OnItemClickListener mListener;
    private int rankType;
    private int topMargin = 0;

    /**
     * rankType is fixed here and decides the subtitle for every row.
     */
    public RankListAdapter(List<RankListEntity.DataEntity> dataSource, Context context, int rankType) {
        this.dataSource = dataSource;
        mContext = context;
        this.rankType = rankType;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setData(List<RankListEntity.DataEntity> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * Nothing is refreshed here, so only rows bound afterwards use the new margin.
     */
    public void setTopMargin(int margin) {
        this.topMargin = margin;
    }
}
