/*
 * Renders task rows on BaseRecyclerAdapter, where each row's details come from a JSON string it
 * carries. onBindViewHolder formats the assign time, then parses the row's bizExtMap with Gson
 * into a body with a type, title, content, form entries and status. A row with a parsed body shows
 * the body section and passes taps to the optional listener. A row with no JSON, no body or JSON
 * that fails to parse shows the plain task title and description instead and ignores taps. setData
 * swaps the list and redraws it, and getAdapterItemCount reports its size.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvavan.R;
import com.dalvavan.customerView.CommonKeyValueView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.TaskListEntity;
import com.dalvavan.utils.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class TaskListAdapter extends BaseRecyclerAdapter<TaskListAdapter.ViewHolder> {

    /**
     * Rows in display order, kept by reference from the constructor or setData.
     */
    private List<TaskListEntity.DataEntity.Row> dataSource;

    private Context mContext;

    private OnItemClickListener mListener;





    public TaskListAdapter(List<TaskListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holder for views the base adapter creates itself; isItem false leaves all of its view
        // fields null.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_task, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        TaskListEntity.DataEntity.Row entity = dataSource.get(position);

        // dayStatus is placed inside the format pattern itself, between the date and the time,
        // rather than into the formatted result.
        String dayStatus = DateUtils.getDayStatus(mContext, entity.getAssignTime());
        // assignTime is read as epoch milliseconds by new Date(long).
        String dateStr = DateUtils.getTimeByFormat(new Date(entity.getAssignTime()), "yyyy年M月dd日 " + dayStatus + " HH:mm");
        holder.mDate.setText(dateStr);

        // A null or empty bizExtMap skips parsing and goes straight to the plain layout in the
        // outer else branch.
        if (!TextUtils.isEmpty(entity.getBizExtMap())) {
            try {
                // A new Gson is built on every bind of a row that carries JSON.
                Gson gSon = new Gson();
                // The anonymous TypeToken subclass yields the Type of the nested BizExitMap class,
                // which is handed to fromJson.
                Type type = new TypeToken<TaskListEntity.DataEntity.Row.BizExitMap>() {
                }.getType();
                // Malformed JSON throws here and lands in the catch; JSON that parses to null or
                // has no body falls to the else branch below.
                TaskListEntity.DataEntity.Row.BizExitMap bizExitMap = gSon.fromJson(entity.getBizExtMap(), type);
                // Both containers' visibility is set on every path, so a recycled row shows only
                // one of them.
                if (bizExitMap != null && bizExitMap.getBody() != null) {
                    holder.mBodyContainer.setVisibility(View.VISIBLE);
                    holder.mNoBodyContainer.setVisibility(View.GONE);


                    // An empty type clears the view's text. Title, content and status
                    // are hidden instead when they are empty.
                    if (!TextUtils.isEmpty(bizExitMap.getBody().getType())) {
                        holder.mType.setText(bizExitMap.getBody().getType());
                    } else {
                        holder.mType.setText("");
                    }
                    if (!TextUtils.isEmpty(bizExitMap.getBody().getTitle())) {
                        holder.mTitle.setVisibility(View.VISIBLE);
                        holder.mTitle.setText(bizExitMap.getBody().getTitle());
                    } else {
                        holder.mTitle.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bizExitMap.getBody().getContent())) {
                        holder.mContent.setText(bizExitMap.getBody().getContent());
                        holder.mContent.setVisibility(View.VISIBLE);
                    } else {
                        holder.mContent.setVisibility(View.GONE);
                    }

                    // Children are removed first in both branches, or a recycled row would keep
                    // the previous row's form lines. Example: a form with 3 entries leaves exactly
                    // 3 CommonKeyValueView children, however many the row held before.
                    if (bizExitMap.getBody().getForm() != null && bizExitMap.getBody().getForm().size() > 0) {
                        holder.mFormContainer.removeAllViews();
                        holder.mFormContainer.setVisibility(View.VISIBLE);
                        for (int i = 0; i < bizExitMap.getBody().getForm().size(); i++) {
                            // Views are created with the adapter's context, one per form entry, in
                            // list order.
                            CommonKeyValueView keyValueView = new CommonKeyValueView(mContext);
                            keyValueView.setKeyAndValue(bizExitMap.getBody().getForm().get(i).getKey(), bizExitMap.getBody().getForm().get(i).getValue());
                            holder.mFormContainer.addView(keyValueView);
                        }
                    } else {
                        holder.mFormContainer.removeAllViews();
                        holder.mFormContainer.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bizExitMap.getBody().getStatus())) {
                        holder.mStatus.setText(bizExitMap.getBody().getStatus());
                        holder.mStatus.setVisibility(View.VISIBLE);
                    } else {
                        holder.mStatus.setVisibility(View.GONE);
                    }

                    // Only rows with a parsed body pass taps on, using the position from this
                    // bind.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mListener != null) {
                                mListener.onItemClick(position);
                            }
                        }
                    });
                } else {
                    holder.mBodyContainer.setVisibility(View.GONE);
                    holder.mNoBodyContainer.setVisibility(View.VISIBLE);
                    holder.mTaskTitle.setText(entity.getTaskTitle());
                    holder.mTaskContent.setText(entity.getTaskDesc());
                    // The empty listener replaces any listener left from an earlier bind of this
                    // holder, so taps on a row without a body do nothing.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception inside the try block, whether from parsing or from filling the
                // body, ends up here. The row then falls back to the plain task layout with taps
                // ignored, while views already changed before the exception keep their new state.
                holder.mBodyContainer.setVisibility(View.GONE);
                holder.mNoBodyContainer.setVisibility(View.VISIBLE);
                holder.mTaskTitle.setText(entity.getTaskTitle());
                holder.mTaskContent.setText(entity.getTaskDesc());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        } else {
            // Without JSON the row gets the same plain layout and no-op tap listener as the other
            // fallbacks.
            holder.mBodyContainer.setVisibility(View.GONE);
            holder.mNoBodyContainer.setVisibility(View.VISIBLE);
            holder.mTaskTitle.setText(entity.getTaskTitle());
            holder.mTaskContent.setText(entity.getTaskDesc());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Stores the given list as it is and redraws all rows.
     */
    public void setData(List<TaskListEntity.DataEntity.Row> data) {
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mDate;
        LinearLayout mBodyContainer;
        LinearLayout mNoBodyContainer;
        TextView mType;
        TextView mTitle;
        TextView mContent;
        LinearLayout mFormContainer;
        TextView mStatus;
        TextView mTaskTitle;
        TextView mTaskContent;

        /**
         * Views come from cell_task and are looked up only when isItem is true.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mDate = (TextView)itemView.findViewById(R.id.tv_date);
                mBodyContainer = (LinearLayout)itemView.findViewById(R.id.ll_body);
                mNoBodyContainer = (LinearLayout)itemView.findViewById(R.id.ll_no_body);
                mType = (TextView)itemView.findViewById(R.id.tv_type);
                mTitle = (TextView)itemView.findViewById(R.id.tv_title);
                mContent = (TextView)itemView.findViewById(R.id.tv_content);
                mFormContainer = (LinearLayout)itemView.findViewById(R.id.ll_form_container);
                mStatus = (TextView)itemView.findViewById(R.id.tv_status);
                mTaskTitle = (TextView)itemView.findViewById(R.id.tv_task_title);
                mTaskContent = (TextView)itemView.findViewById(R.id.tv_task_content);
            }
        }
    }
}
