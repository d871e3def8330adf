/*
 * Binds product entries into course rows in a RecyclerView. Each row shows a cover thumbnail, a
 * name, a label with either a single video's duration or a resource count, the original price, and
 * a limited-time price when one applies. Row taps go to a registered listener with the bound
 * position. The row's selected state mirrors each entry's select flag. setData swaps the list and
 * redraws all rows.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.ProductEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.PriceUtils;

import java.util.List;

public class LikeListAdapter extends BaseRecyclerAdapter<LikeListAdapter.ViewHolder> {
    private List<ProductEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public LikeListAdapter(List<ProductEntity.DataEntity> dataSources, Context context) {
        this.dataSource = dataSources;
        this.mContext = context;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_course_select, parent, false);
        final ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        final ProductEntity.DataEntity dataEntity = dataSource.get(position);
        FrescoUtils.showThumb(holder.mCover, dataEntity.getCoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        holder.mName.setText(dataEntity.getOpenCourseName());
        // The click handler is attached to the inner container on each bind and captures that
        // bind's position. The row root has no listener of its own.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // An entry with exactly one video shows that video's formatted duration even when it also
        // counts resources. Otherwise, a positive total resource count is shown through the
        // number_of_class_data format string. With neither, the label is hidden.
        if (dataEntity.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(dataEntity.getVideoDuration()));
        } else if (dataEntity.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), dataEntity.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

        //处理价格
        String limitPrice = PriceUtils.getLimitPrice(dataEntity.getCurrentPrice(), dataEntity.getOriginalPrice(), dataEntity.getChargeTypeId(), dataEntity.getPreferentialStartDate(), dataEntity.getPreferentialEndDate(), mContext);
        // An empty result from getLimitPrice means there is no limited-time price. The original
        // price is then shown plainly; otherwise the limited price is shown, and the original is
        // struck through and dimmed.
        if (TextUtils.isEmpty(limitPrice)) {
            //不在限时优惠期间
            holder.mLimitPrice.setVisibility(View.GONE);
            // AND with the inverted flag clears only the strike-through bit and keeps the other
            // paint flags. This undoes a strike left on a recycled holder by a discounted entry.
            holder.mPrice.setPaintFlags(holder.mPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            holder.mPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            //限时优惠期间
            holder.mLimitPrice.setVisibility(View.VISIBLE);
            holder.mLimitPrice.setText(limitPrice);
            // OR sets the strike-through bit without touching the other flags, and setting it
            // again has no further effect.
            holder.mPrice.setPaintFlags(holder.mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark_50));
        }
        // The original price is always shown with a yen sign, whether or not a limited price
        // applies.
        holder.mPrice.setText("¥" + PriceUtils.priceFormat(dataEntity.getOriginalPrice()));

        // Every position ends with a zero top margin. The cast needs ll_container to be the row's
        // root, so that its params come from RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(layoutParams);


        // The selected state lets state-list drawables in the row reflect the entry's select flag.
        holder.mContainer.setSelected(dataEntity.isSelect());
    }

    public void setData(List<ProductEntity.DataEntity> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mCover;
        TextView mName;
        TextView mPrice;
        LinearLayout mContainer;
        TextView mLimitPrice;
        TextView mLabel;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = itemView.findViewById(R.id.iv_cover);
                mName = itemView.findViewById(R.id.tv_course_name);
                mPrice = itemView.findViewById(R.id.tv_price);
                mContainer = itemView.findViewById(R.id.ll_container);
                mLimitPrice = itemView.findViewById(R.id.tv_limit_price);
                mLabel = itemView.findViewById(R.id.tv_label);
            }
        }
    }

}
