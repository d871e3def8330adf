/*
 * Shows membership cards, each with a cover image, a name and a status line. When the user is
 * logged out or the card has no end date, the status reads open_now. Otherwise it shows the
 * valid_to_date text filled with that date. A click on a card's container sends the position it
 * was bound at to the listener. The first card also gets its own left margin, and every other card
 * gets back the margin saved in its holder.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalvavan.mvp.entity.MemberShipEntity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

public class MemberShipListAdapter extends BaseRecyclerAdapter<MemberShipListAdapter.ViewHolder> {

    private List<MemberShipEntity.DataEntity.List> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public MemberShipListAdapter(List<MemberShipEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here pass false, so their view fields stay null. Only holders from
        // onCreateViewHolder have views to bind.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cell_member_ship, parent, false);
        ViewHolder holder = new ViewHolder(v, true);
        return holder;
    }

    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        MemberShipEntity.DataEntity.List data = dataSource.get(position);
        // A new listener is set on every bind and captures this bind's position. Because of that,
        // a recycled container never reports the position of the row it held before.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
        holder.mCover.setImageURI(data.getPreviewUrl());
        holder.mName.setText(data.getCardName());

        // The logged-out check comes first, so a logged-out user sees open_now even when the card
        // has an end date.
        if (!AppUtils.isLogin() || TextUtils.isEmpty(data.getValidEndDateStr())){
            holder.mStatus.setText(R.string.open_now);
        } else {
            // The end-date string fills the valid_to_date format, such as a date placed into a
            // "valid to" sentence.
            holder.mStatus.setText(String.format(mContext.getString(R.string.valid_to_date), data.getValidEndDateStr()));
        }

        // Only the first card gets a 15dp left margin, converted to pixels; other cards get back the
        // inflated margin. The existing layout params object is changed in place.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)holder.mContainer.getLayoutParams();
        if (position == 0){
            lp.leftMargin = (int) DimenUtil.dp2px(15);
        } else {
            // A holder that once showed the first card would otherwise keep the 15dp margin when
            // it is reused further down the list.
            lp.leftMargin = holder.mDefaultLeftMargin;
        }
    }

    /**
     * This replaces the list reference, not its contents, then redraws all rows.
     */
    public void setData(List<MemberShipEntity.DataEntity.List> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mCover;
        TextView mName;
        TextView mStatus;
        RelativeLayout mContainer;
        /**
         * This is the container's left margin as inflated, saved before any bind changes it.
         */
        int mDefaultLeftMargin;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover = (SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mStatus = (TextView) itemView.findViewById(R.id.tv_status);
                mContainer = (RelativeLayout) itemView.findViewById(R.id.ll_container);
                mDefaultLeftMargin = ((RecyclerView.LayoutParams) mContainer.getLayoutParams()).leftMargin;
            }
        }
    }
}
