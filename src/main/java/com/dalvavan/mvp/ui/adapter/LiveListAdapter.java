/*
 * Binds live course entries into RecyclerView rows. Each row has a cover image, a date, a course
 * name, and either a floating view-count badge or a text label chosen by the entry's live status.
 * The cover, date and name each fall back to alternative entity getters when the preferred value
 * is empty or not positive. Row taps reach a registered listener with the bound position, and
 * setData swaps the list and redraws every row.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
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
import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.FrescoUtils;

import java.util.Date;
import java.util.List;

public class LiveListAdapter extends BaseRecyclerAdapter<LiveListAdapter.ViewHolder> {
    private List<LiveListEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public LiveListAdapter(List<LiveListEntity.DataEntity> dataSources, Context context) {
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
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_live, parent, false);
        final ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        LiveListEntity.DataEntity dataEntity = dataSource.get(position);
        // The listener is attached again on each bind and captures that bind's position, so a
        // recycled row reports its new position.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // Covers are tried in the order getcoverUrl, getCoverUrl, getProductCoverUrl, and the
        // first non-empty one is used. The last one is used even when it is empty.
        if (!TextUtils.isEmpty(dataEntity.getcoverUrl())) {
            FrescoUtils.showThumb(holder.mCover, dataEntity.getcoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        } else if (!TextUtils.isEmpty(dataEntity.getCoverUrl())) {

            FrescoUtils.showThumb(holder.mCover, dataEntity.getCoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        } else {

            FrescoUtils.showThumb(holder.mCover, dataEntity.getProductCoverUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        }
        // Status 1 shows the floating badge and hides the label, and status 2 shows the
        // appointment label. Every other status, including unknown values, shows the look-back
        // label. Each branch sets both visibilities, because holders are reused.
        switch (dataEntity.getLiveCourseStatus()) {
            case 1:
                holder.mLiveFloat.setVisibility(View.VISIBLE);
                holder.mLabel.setVisibility(View.GONE);
                // Only this branch writes the watching count text; rows with other statuses keep
                // whatever text an earlier bind set there.
                holder.mWatchingNumber.setText(String.format(mContext.getString(R.string.living_watching_number), dataEntity.getViewCount()));
                break;
            case 2:
                holder.mLabel.setVisibility(View.VISIBLE);
                holder.mLiveFloat.setVisibility(View.GONE);
                holder.mLabel.setText(R.string.appointment);
                break;
            default:
                holder.mLabel.setVisibility(View.VISIBLE);
                holder.mLiveFloat.setVisibility(View.GONE);
                holder.mLabel.setText(R.string.look_back);
                break;
        }
        String timeByFormat;
        // Both times are read as epoch milliseconds. A start time of 0 or less falls back to the
        // update time, formatted the same way.
        if (dataEntity.getLiveCourseStartTime() > 0) {
            timeByFormat = DateUtils.getTimeByFormat(new Date(dataEntity.getLiveCourseStartTime()), "yyyy/MM/dd HH:mm");
        } else {
            timeByFormat = DateUtils.getTimeByFormat(new Date(dataEntity.getUpdateTime()), "yyyy/MM/dd HH:mm");
        }
        holder.mDate.setText(timeByFormat);
        // An empty or null course name falls back to the product name.
        if (!TextUtils.isEmpty(dataEntity.getOpenCourseName())) {
            holder.mName.setText(dataEntity.getOpenCourseName());
        } else {
            holder.mName.setText(dataEntity.getProductName());
        }
    }

    public void setData(List<LiveListEntity.DataEntity> list) {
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
        LinearLayout mContainer;
        TextView mDate;
        TextView mLabel;
        LinearLayout mLiveFloat;
        TextView mWatchingNumber;


        /**
         * Only inflated item rows look up their child views; holders built with isItem false keep
         * null fields.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = itemView.findViewById(R.id.iv_cover);
                mName = itemView.findViewById(R.id.tv_course_name);
                mContainer = itemView.findViewById(R.id.ll_container);
                mDate = itemView.findViewById(R.id.tv_date);
                mLabel = itemView.findViewById(R.id.tv_label);
                mLiveFloat = itemView.findViewById(R.id.ll_live_float);
                mWatchingNumber = itemView.findViewById(R.id.tv_watching_number);
            }
        }
    }

}
