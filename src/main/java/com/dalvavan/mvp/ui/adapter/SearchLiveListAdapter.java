/*
 * Binds live-session search results into a RecyclerView on top of the refresh library's
 * BaseRecyclerAdapter. onCreateViewHolder inflates each row and builds a holder that looks up its
 * views. onBindViewHolder reads the entry at the given position and fills in the cover, status
 * area, start date, subject and selected state. setData swaps the whole list and redraws it, and
 * getAdapterItemCount reports the list size. Row taps go to the listener set through
 * setOnItemClickListener, if there is one.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.SearchLiveListEntity;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.FrescoUtils;

import java.util.Date;
import java.util.List;

public class SearchLiveListAdapter extends BaseRecyclerAdapter<SearchLiveListAdapter.ViewHolder> {

    /**
     * Rows in display order, kept by reference from the constructor or setData rather than copied,
     * so the caller's list is shared; it must not be null when rows are counted or bound.
     */
    private List<SearchLiveListEntity.DataEntity.Row> dataSource;

    private Context mContext;

    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener mListener;





    public SearchLiveListAdapter(List<SearchLiveListEntity.DataEntity.Row> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Builds a holder for views the base adapter creates itself; with isItem false the holder
     * looks up no views, so its fields stay null and cannot be bound as rows.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_live_search, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        SearchLiveListEntity.DataEntity.Row entity = dataSource.get(position);
        // The listener reports the position passed to this bind and is replaced on every bind, so
        // a recycled row reports its new position.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });

        // The cover is always requested at the fixed lesson preview size from Const, whatever the
        // image's own size.
        FrescoUtils.showThumb(holder.mCover, entity.getCoverFileUrl(), Const.LESSON_PREVIEW_WIDTH, Const.LESSON_PREVIEW_HEIGHT);
        // Every case sets both the float's and the label's visibility, so a recycled row never
        // keeps the other state. Example: status 2 hides the float and shows the label with the
        // appointment text; status 1 shows the float with the view count filled into the
        // living_watching_number format; any other value, 0 included, shows the label with the
        // look-back text.
        switch (entity.getLiveStatus()) {
            case 1:
                holder.mLiveFloat.setVisibility(View.VISIBLE);
                holder.mLabel.setVisibility(View.GONE);
                holder.mWatchingNumber.setText(String.format(mContext.getString(R.string.living_watching_number), entity.getViewCount()));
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
        // startTime is read as epoch milliseconds by new Date(long).
        String dateStr = DateUtils.getTimeByFormat(new Date(entity.getStartTime()), "yyyy/MM/dd HH:mm");
        holder.mDate.setText(dateStr);
        holder.mName.setText(entity.getSubject());
        // Set on every bind so a recycled container never keeps an earlier row's selection.
        holder.mContainer.setSelected(entity.isSelect());
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row through notifyDataSetChanged.
     */
    public void setData(List<SearchLiveListEntity.DataEntity.Row> data){
        this.dataSource = data;
        this.notifyDataSetChanged();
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
         * isItem is true only when called from onCreateViewHolder, and only then are the
         * cell_live_search views looked up.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView)itemView.findViewById(R.id.tv_course_name);
                mContainer = (LinearLayout)itemView.findViewById(R.id.ll_container);
                mDate = (TextView)itemView.findViewById(R.id.tv_date);
                mLabel = (TextView)itemView.findViewById(R.id.tv_label);
                mLiveFloat = (LinearLayout)itemView.findViewById(R.id.ll_live_float);
                mWatchingNumber = (TextView)itemView.findViewById(R.id.tv_watching_number);
            }
        }
    }
}
