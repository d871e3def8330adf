/*
 * Lists classes on BaseRecyclerAdapter, each with a cover, a course name prefixed by its lecturer,
 * a view count and a label. setData adds a single placeholder entry with id "-9999" to an empty
 * list. onBindViewHolder shows the placeholder container for that id and the content container for
 * every other entry. Taps on content rows go by position to the optional listener, while the
 * placeholder row has no tap listener. getAdapterItemCount counts the placeholder, so after
 * setData the count is never below 1.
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
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.ClassListEntity;
import com.dalvavan.utils.DateUtils;

import java.util.List;

public class TeacherClassListAdapter extends BaseRecyclerAdapter<TeacherClassListAdapter.ViewHolder> {

    /**
     * May hold the placeholder entry added by setData; the constructor's list is kept exactly as
     * given, without a placeholder.
     */
    private List<ClassListEntity.DataEntity> dataSource;

    private Context mContext;

    private OnItemClickListener mListener;





    public TeacherClassListAdapter(List<ClassListEntity.DataEntity> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holder for views the base adapter creates itself; isItem false leaves its view fields
        // null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_teacher_class, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        ClassListEntity.DataEntity entity = dataSource.get(position);
        // The sentinel id set in setData selects the placeholder layout, and clearing the tap
        // listener makes taps on it do nothing.
        if ("-9999".equals(entity.getId())){
            holder.mContentContainer.setVisibility(View.GONE);
            holder.mPlaceHolderContainer.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {

            // Both containers are set on every bind so a recycled row never shows both.
            holder.mContentContainer.setVisibility(View.VISIBLE);
            holder.mPlaceHolderContainer.setVisibility(View.GONE);
            holder.mCover.setImageURI(entity.getCoverUrl());
            String nickName = "";
            // Only the first lecturer's nick name is used; a null or empty lecturer list, or an
            // empty name, leaves nickName empty.
            if (entity.getProductLecturerDtos() != null && entity.getProductLecturerDtos().size() > 0){
                if (!TextUtils.isEmpty(entity.getProductLecturerDtos().get(0).getNickName())){
                    nickName = entity.getProductLecturerDtos().get(0).getNickName();
                }
            }

            // Example: nick name "A" and course "B" give "A | B"; with no nick name only "B" is
            // shown.
            if (TextUtils.isEmpty(nickName)){
                holder.mName.setText(entity.getOpenCourseName());
            } else {
                holder.mName.setText(nickName + " | " + entity.getOpenCourseName());
            }
            // lastViewCount is filled into the view_count format string.
            holder.mSubtitle.setText(String.format(mContext.getString(R.string.view_count), entity.getLastViewCount()));

            // The listener reports this bind's position and is replaced whenever the row is
            // rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null){
                        mListener.onItemClick(position);
                    }
                }
            });
            // A videoCount of exactly 1 shows that video's duration; otherwise a positive resource
            // count is shown, and if there is none the label is hidden. Example: videoCount 3 with
            // 5 resources shows the number_of_class_data text with 5, and videoCount 0 with 0
            // resources hides the label.
            if (entity.getVideoCount() == 1){
                holder.mLabel.setVisibility(View.VISIBLE);
                holder.mLabel.setText(DateUtils.getVideoTime(entity.getVideoDuration()));
            } else if (entity.getResourcesTotalCount() > 0){
                holder.mLabel.setVisibility(View.VISIBLE);
                holder.mLabel.setText(String.format(mContext.getString(R.string.number_of_class_data), entity.getResourcesTotalCount()));
            } else {
                holder.mLabel.setVisibility(View.GONE);
            }
        }

    }

    /**
     * data must not be null. An empty list is changed in place, so the caller's own list gains the
     * placeholder too; it must therefore be modifiable, or add throws, such as
     * UnsupportedOperationException for an immutable list.
     */
    public void setData(List<ClassListEntity.DataEntity> data){
        // an empty list gets a single placeholder entry
        if (data.size() == 0){
            ClassListEntity.DataEntity dataEntity = new ClassListEntity.DataEntity();
            dataEntity.setId("-9999");
            data.add(dataEntity);
        }

        this.dataSource = data;
        // Logs the size after any placeholder was added, so an empty input logs 1.
        Log.i("setData", "ds:"+ data.size());
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mCover;
        TextView mName;
        TextView mSubtitle;

        LinearLayout mContainer;
        TextView mLabel;

        LinearLayout mContentContainer;
        LinearLayout mPlaceHolderContainer;

        /**
         * Views from cell_teacher_class are looked up only for item rows.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView)itemView.findViewById(R.id.tv_course_name);
                mSubtitle = (TextView)itemView.findViewById(R.id.tv_subtitle);
                mContainer = (LinearLayout)itemView.findViewById(R.id.ll_container);
                mLabel = (TextView)itemView.findViewById(R.id.tv_label);

                mContentContainer = (LinearLayout)itemView.findViewById(R.id.ll_content_container);
                mPlaceHolderContainer = (LinearLayout)itemView.findViewById(R.id.ll_place_holder);
            }
        }
    }
}
