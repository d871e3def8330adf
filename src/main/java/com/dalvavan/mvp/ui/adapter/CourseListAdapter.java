/*
 * Lists training courses as cards with a thumbnail, a name, a media label and a validity-period
 * line, and forwards row taps by position to an OnItemClickListener. Each bind reads one list
 * entry and recomputes every view. That includes the top margin, which is 20dp on the first card
 * and zero elsewhere, so recycled cards do not carry it. setData replaces the list reference, logs
 * its size and triggers a full rebind.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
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
import com.dalvavan.mvp.entity.TrainCourseEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;

import java.util.Date;
import java.util.List;

public class CourseListAdapter extends BaseRecyclerAdapter<CourseListAdapter.ViewHolder> {
    /**
     * Held by reference and must be non-null, because getAdapterItemCount and setData both call
     * size() on it.
     */
    private List<TrainCourseEntity.DataEntity.List> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public CourseListAdapter(List<TrainCourseEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders created with false perform no view lookups, so their fields are null and only
        // holders from onCreateViewHolder can be bound.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_course, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        TrainCourseEntity.DataEntity.List data = dataSource.get(position);

        // Requests the cover thumbnail at the shared lesson preview size defined in Const.
        FrescoUtils.showThumb(holder.mCover,data.getCoverUrl(),Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        holder.mName.setText(data.getCourseName());

        // The whole row is clickable, and the listener reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // One video shows its duration. Otherwise a positive resource count is shown, so 0 videos
        // with 3 resources display the count string filled with 3. Otherwise the label is hidden;
        // setting visibility in every branch keeps recycled rows correct.
        if (data.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(data.getVideoDuration()));
        } else if (data.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), data.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

        // A null begin or end date becomes an empty string, so the line still shows the label and
        // the " ~ " separator with that side blank; non-null values are printed as yyyy-MM-dd.
        String beginTime = data.getValidBeginDate() != null ? DateUtils.getTimeByFormat(new Date(data.getValidBeginDate()), "yyyy-MM-dd") : "";
        String endTime = data.getValidEndDate() != null ? DateUtils.getTimeByFormat(new Date(data.getValidEndDate()), "yyyy-MM-dd") : "";
        holder.mDate.setText(mContext.getString(R.string.valid_date) + ": " + beginTime + " ~ " + endTime);

        // The margin is reset on every bind because a recycled holder first bound at position 0
        // would otherwise keep its 20dp top margin.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            params.topMargin = (int) DimenUtil.dp2px(20);
        } else {
            params.topMargin = 0;
        }
        holder.mContainer.setLayoutParams(params);
    }

    public void setData(List<TrainCourseEntity.DataEntity.List> date) {
        this.dataSource = date;

        // Logs the new item count before the full rebind.
        Log.i("setData", "ds:" + date.size());
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return this.dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mCover;
        TextView mName;
        TextView mDate;
        LinearLayout mContainer;
        TextView mLabel;


        /**
         * isItem is true only for rows inflated by onCreateViewHolder; otherwise every view field
         * stays null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView) itemView.findViewById(R.id.tv_course_name);
                mDate = (TextView) itemView.findViewById(R.id.tv_date);
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mLabel = (TextView) itemView.findViewById(R.id.tv_label);
            }
        }
    }
}
