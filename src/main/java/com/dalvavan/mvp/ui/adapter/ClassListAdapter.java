/*
 * Lists courses as cards with a thumbnail, a title with an optional lecturer prefix, a view-count
 * line, a price and a media label, and reports row taps by position to an OnItemClickListener.
 * onBindViewHolder builds each piece from one DataEntity, and it also fixes each card's height at
 * 82dp with a zero top margin. setData replaces the list reference, logs its size and triggers a
 * full rebind, so the list passed in must be non-null.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.PriceUtils;

import java.util.List;

public class ClassListAdapter extends BaseRecyclerAdapter<ClassListAdapter.ViewHolder> {
    /**
     * Held by reference, so changes made to the caller's list show up only after a later notify or
     * setData.
     */
    private List<ClassListEntity.DataEntity> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public ClassListAdapter(List<ClassListEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders created with false skip every view lookup and leave the fields null, so binding
        // relies on holders from onCreateViewHolder.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_class, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        ClassListEntity.DataEntity data = dataSource.get(position);


        // Requests the cover through FrescoUtils at the shared lesson preview size from Const,
        // then sets the same URI directly on the view.
        FrescoUtils.showThumb(holder.mCover,data.getCoverUrl(),Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        holder.mCover.setImageURI(data.getCoverUrl());

        // Only the first lecturer is used, and only when its nickname is non-empty. A null or
        // empty lecturer list leaves the title as the bare course name; otherwise lecturer A and
        // course B give "A | B".
        String lecturerName = "";
        if (data.getProductLecturerDtos() != null && data.getProductLecturerDtos().size() > 0) {
            ClassListEntity.DataEntity.ProductLecturerDto mProductLecturerDto = data.getProductLecturerDtos().get(0);
            if (!TextUtils.isEmpty(mProductLecturerDto.getNickName())) {
                lecturerName = mProductLecturerDto.getNickName();
            }
        }
        if (!TextUtils.isEmpty(lecturerName)) {

            holder.mName.setText(lecturerName + " | " + data.getOpenCourseName());
        } else {
            holder.mName.setText(data.getOpenCourseName());

        }
        // The view count is inserted into a localized format string.
        holder.mSubtitle.setText(String.format(mContext.getString(R.string.view_count), data.getLastViewCount()));
        // Prefixes the yuan sign to the original price as formatted by PriceUtils.
        holder.mPrice.setText("¥" + PriceUtils.priceFormat(data.getOriginalPrice()));

        // The whole row is clickable, and the listener reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        // One video shows its duration. Otherwise a positive resource count shows the count, so 2
        // videos with 4 resources display the count string filled with 4. With no videos and no
        // resources, or several videos and no resources, the label is hidden.
        if (data.getVideoCount() == 1) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(DateUtils.getVideoTime(data.getVideoDuration()));
        } else if (data.getResourcesTotalCount() > 0) {
            holder.mLabel.setVisibility(View.VISIBLE);
            holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), data.getResourcesTotalCount()));
        } else {
            holder.mLabel.setVisibility(View.GONE);
        }

        // The container's layout params are rewritten on every bind so recycled rows keep the same
        // 82dp height and zero top margin; setLayoutParams applies the change.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            params.topMargin = 0;
        } else {
            params.topMargin = 0;
        }
        params.height = (int) DimenUtil.dp2px(82);
        holder.mContainer.setLayoutParams(params);
    }

    public void setData(List<ClassListEntity.DataEntity> date) {
        this.dataSource = date;

        // Logs the new item count before the rebind.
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
        TextView mSubtitle;
        LinearLayout mContainer;
        TextView mPrice;
        TextView mLabel;


        /**
         * isItem is true only for rows inflated by onCreateViewHolder; otherwise the view fields
         * stay null.
         */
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
}
