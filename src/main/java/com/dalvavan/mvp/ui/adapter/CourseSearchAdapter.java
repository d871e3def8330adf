/*
 * Fills a refreshable RecyclerView list with course cards, one per ClassListEntity.DataEntity,
 * each showing a cover thumbnail, name, label and price. onCreateViewHolder inflates the cell and
 * looks up its child views once. onBindViewHolder then rewrites every piece of per-row state on
 * each bind, setting both branches of each shown or styled element because holders are recycled.
 * Row taps go to the OnItemClickListener with the bound position, and setData swaps the whole list
 * and redraws it.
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
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.PriceUtils;

import java.util.List;

/**
 * 课程列表
 */
public class CourseSearchAdapter extends BaseRecyclerAdapter<CourseSearchAdapter.ViewHolder> {
    private List<ClassListEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public CourseSearchAdapter(List<ClassListEntity.DataEntity> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_course, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    /**
     * Builds a holder for views the base adapter supplies itself; with isItem false no child views
     * are looked up, so every holder field stays null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        final int p = position;
        ClassListEntity.DataEntity entity = dataSource.get(position);

        FrescoUtils.showThumb(holder.mCover, entity.getCoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        holder.mName.setText(entity.getOpenCourseName());

        // mListener is read when the tap happens, not at bind time, so a listener set after the
        // rows are drawn still receives taps; the index reported is the position captured at this
        // bind.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(p);
                }
            }
        });

        // Exactly one video shows its duration, otherwise a positive resource count shows the
        // count text, otherwise the label is hidden; videoCount 1 shows the duration even when
        // resources exist, while videoCount 3 with 5 resources shows the count 5.
        if (entity.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(entity.getVideoDuration()));
        } else if (entity.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data),entity.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

        // An empty result means no limited-time price applies; a non-empty one is shown and the
        // original price is then struck through and dimmed.
        String limitPrice = PriceUtils.getLimitPrice(entity.getCurrentPrice(),entity.getOriginalPrice(),entity.getChargeTypeId(),
                entity.getPreferentialStartDate(), entity.getPreferentialEndDate(),mContext);
        if (TextUtils.isEmpty(limitPrice)) {
            holder.mLimitPrice.setVisibility(View.GONE);
            // Clearing the strike-through bit with AND NOT removes styling a recycled holder may
            // carry over from a discounted row.
            holder.mPrice.setPaintFlags(holder.mPrice.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
            holder.mPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.mLimitPrice.setVisibility(View.VISIBLE);
            holder.mLimitPrice.setText(limitPrice);
            holder.mPrice.setPaintFlags(holder.mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark_50));
        }
        // The original price is shown with the ¥ sign whichever branch ran.
        holder.mPrice.setText("\u00a5" + PriceUtils.priceFormat(entity.getOriginalPrice()));

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // Only the first row gets a 20dp top gap; other rows reset it to 0 so a recycled first-row
        // holder does not keep its gap, and the cast needs mContainer to be the item's root view.
        if (position == 0){
            layoutParams.topMargin = (int) DimenUtil.dp2px(20);
        }else{
            layoutParams.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(layoutParams);
    }

    /**
     * Keeps the passed list itself, not a copy, and redraws all rows; it must be non-null because
     * binding and getAdapterItemCount use it directly.
     */
    public void setData(List<ClassListEntity.DataEntity> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mCover;
        TextView mName, mLabel, mPrice, mLimitPrice;
        LinearLayout mContainer;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView) itemView.findViewById(R.id.tv_course_name);
                mPrice = (TextView) itemView.findViewById(R.id.tv_price);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mLimitPrice = (TextView) itemView.findViewById(R.id.tv_limit_price);
                mLabel = (TextView) itemView.findViewById(R.id.tv_label);
            }
        }
    }

}
