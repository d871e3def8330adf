/*
 * Shows star cards with a cover, name, profile, join button, recent joiners and a member count. A
 * row tap records its position in needUpLoadPosition before calling the item listener, and a later
 * update() call uses that position to refresh just that entry through StarHelpUtils. If no valid
 * position is pending, update() falls back to a full refresh through the QaListRefreshListener.
 * Join taps go to a separate listener with the bound position.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.customerView.StarHeaderList;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.QaListRefreshListener;
import com.dalvavan.mvp.entity.AllStarEntity;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;
import com.dalvavan.utils.StarHelpUtils;

import java.util.List;

public class AllStarListAdapter extends BaseRecyclerAdapter<AllStarListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    private OnItemClickListener mJoinListener;
    private List<AllStarEntity.DataEntity.List> dataSource;
    private Context mContext;
    /**
     * -1 means no row is pending. A row click sets this value, and update() consumes it and resets
     * it to -1 on both branches.
     */
    private int needUpLoadPosition = -1;
    private QaListRefreshListener mRefresh;

    public AllStarListAdapter(List<AllStarEntity.DataEntity.List> list, Context context) {
        this.dataSource = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnJoinClickListener(OnItemClickListener listener) {
        this.mJoinListener = listener;
    }

    public void setRefreshListener(QaListRefreshListener refresh){
        mRefresh = refresh;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_all_star, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is recorded only when an item listener exists, because
                    // otherwise no screen was opened that would need the later update.
                    needUpLoadPosition = (int) view.getTag();
                    mListener.onItemClick((int) view.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        holder.itemView.setTag(position);
        AllStarEntity.DataEntity.List entity = dataSource.get(position);
        holder.mName.setText(entity.getName());
        // The cover is loaded at the fixed preview size from Const, whatever the size of the
        // source image.
        FrescoUtils.showThumb(holder.mHeader, entity.getCoverUrl(), Const.LARGE_PREVIEW_WIDTH, Const.LARGE_PREVIEW_HEIGHT);
        holder.mProfile.setText(entity.getProfile());
        // Only isJoin equal to 0 shows the join button. Any other value makes it INVISIBLE, which
        // keeps its space in the layout, and leaves the old click listener attached.
        if (entity.getIsJoin() == 0) {
            holder.mJoin.setVisibility(View.VISIBLE);
            holder.mJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mJoinListener != null) {
                        mJoinListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.mJoin.setVisibility(View.INVISIBLE);
        }

        // The cast holds only while ll_container is the row's root view, whose parent is the
        // RecyclerView. The margin is written on both branches because holders are recycled: a
        // holder first bound at position 0 and later at 5 must drop its 12dp margin.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = (int) DimenUtil.dp2px(12);
        } else {
            layoutParams.topMargin = 0;
        }

        // The joiner strip is shown only for a non-null, non-empty list, so a null list and an
        // empty list both hide it.
        if (entity.getLastJoinUserList() != null && entity.getLastJoinUserList().size() > 0) {
            holder.mHeaderList.setVisibility(View.VISIBLE);
            holder.mHeaderList.setData(entity.getLastJoinUserList());
        } else {
            holder.mHeaderList.setVisibility(View.GONE);
        }
        // A count of 0 or less hides the label. A count of 5 is formatted into the
        // num_of_star_user string.
        if (entity.getStarUserNum() > 0) {
            holder.mJoinNumber.setVisibility(View.VISIBLE);
            holder.mJoinNumber.setText(String.format(mContext.getString(R.string.num_of_star_user), entity.getStarUserNum()));
        } else {
            holder.mJoinNumber.setVisibility(View.GONE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView mHeader;
        ImageView mBac;
        TextView mName;
        TextView mProfile;
        TextView mJoin;
        RelativeLayout mContainer;
        StarHeaderList mHeaderList;
        TextView mJoinNumber;

        /**
         * With isItem false every view field stays null, so such a holder cannot be bound.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mHeader = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mBac = (ImageView) itemView.findViewById(R.id.iv_bac);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mProfile = (TextView) itemView.findViewById(R.id.tv_profile);
                mJoin = (TextView) itemView.findViewById(R.id.tv_join);
                mContainer = itemView.findViewById(R.id.ll_container);
                mHeaderList = itemView.findViewById(R.id.starHeader);
                mJoinNumber = itemView.findViewById(R.id.tv_join_number);
            }
        }

    }

    /**
     * needUpLoadPosition is kept across setData, so a pending index then refers to whatever entry
     * sits at that position in the new list.
     */
    public void setData(List<AllStarEntity.DataEntity.List> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * The targeted path needs a non-empty list and a pending index inside it. For example, a click
     * on row 3 of 10 updates the entry with row 3's id. If the list has shrunk to 2 entries by
     * then, the code calls mRefresh.onRefresh() instead, and if mRefresh is null nothing happens.
     */
    public void update() {
        if (dataSource != null
                && dataSource.size() > 0
                && needUpLoadPosition >= 0
                && needUpLoadPosition < dataSource.size()) {
            StarHelpUtils.update(
                    dataSource.get(needUpLoadPosition).getId(),
                    dataSource, this, mContext);
        } else {
            if (mRefresh != null) {
                mRefresh.onRefresh();
            }
        }
        needUpLoadPosition = -1;
    }

}
