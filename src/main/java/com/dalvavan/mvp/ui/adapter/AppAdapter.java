/*
 * Shows application tiles with an icon, a name and an edit badge, and supports drag selection
 * through DragHolderCallBack. Binding picks a local drawable or a remote icon for each entity, and
 * sets the badge from the isEditable and isDraggable flags, which setEditableAndDraggable sets
 * together. Each holder sends container clicks to the RecycleCallBack given at construction.
 * onSelect tints a tile and records its position in show, and onClear rebinds every row, which
 * restores each tile's saved default background.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.drag.DragHolderCallBack;
import com.dalvavan.customerView.drag.RecycleCallBack;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.ApplicationListEntity;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends BaseRecyclerAdapter<AppAdapter.ViewHolder> {

    private List<ApplicationListEntity.DataEntity> dataSource;
    private Context mContext;
    private RecycleCallBack mRecycleClick;
    private OnItemClickListener mListener;
    private boolean isEditable = false;
    private boolean isDraggable = false;
    /**
     * Holds at most one entry, the position of the tile last selected for dragging, stored as both
     * key and value. It is cleared on each new selection and on each click.
     */
    public SparseArray<Integer> show = new SparseArray<>();

    public AppAdapter(List<ApplicationListEntity.DataEntity> list, Context context, RecycleCallBack click) {
        this.dataSource = list;
        mContext = context;
        mRecycleClick = click;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setEditableAndDraggable(boolean isEditable, boolean isDraggable) {
        this.isEditable = isEditable;
        this.isDraggable = isDraggable;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, mRecycleClick, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_app, viewGroup, false);
        // No listener is set on the root view here. Taps are handled by the holder's own container
        // listener.
        final AppAdapter.ViewHolder holder = new AppAdapter.ViewHolder(view, mRecycleClick,true);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        holder.itemView.setTag(position);
        // The default background is restored on every bind, because onSelect may have tinted this
        // recycled tile while it showed another entity.
        if (holder.mContainer != null) {
            holder.mContainer.setBackground(holder.mDefaultBackground);
        }
        ApplicationListEntity.DataEntity entity = dataSource.get(position);
        // The appId "-1" marks an entry whose icon is a local drawable resource id. Every other
        // entry loads its icon from a URI.
        if("-1".equals(entity.getAppId())){
            holder.mAvatar.setActualImageResource(entity.getResourceId());
        } else {
            holder.mAvatar.setImageURI(entity.getIcon());
        }
        // Outside edit mode the badge is hidden. In edit mode it shows the delete icon when
        // dragging is enabled and the add icon otherwise.
        if (isEditable) {
            holder.mIcon.setVisibility(View.VISIBLE);
            if (isDraggable) {
                holder.mIcon.setImageResource(R.drawable.ico_app_delete);
            } else {
                holder.mIcon.setImageResource(R.drawable.ico_app_add);
            }
        } else {
            holder.mIcon.setVisibility(View.GONE);
        }

        holder.mName.setText(entity.getChineseName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements DragHolderCallBack, View.OnClickListener {

        SimpleDraweeView mAvatar;
        TextView mName;
        ImageView mIcon;
        LinearLayout mContainer;
        Drawable mDefaultBackground;
        private RecycleCallBack mClick;

        public ViewHolder(View itemView, RecycleCallBack click, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mClick = click;
                mAvatar = (SimpleDraweeView) itemView.findViewById(R.id.iv_avatar);
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                mContainer = itemView.findViewById(R.id.ll_container);
                // The background is saved once at creation, so later binds can undo the selection
                // tint. This requires ll_container to exist in cell_app, or the next line throws.
                mDefaultBackground = mContainer.getBackground();
                mContainer.setOnClickListener(this);
            }
        }

        @Override
        public void onSelect() {
            if (mContainer != null) {
                mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark_trans));
                show.clear();
                show.put(getAdapterPosition(), getAdapterPosition());
            }
        }

        @Override
        public void onClear() {
            // Rebinding every row resets every tinted tile to its default background.
            notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
            // show is cleared before the callback, so a click cancels any recorded drag selection.
            // Without a callback the click does nothing and show is left unchanged.
            if (mClick != null) {
                show.clear();
                mClick.itemOnClick(getAdapterPosition(), view);
            }
        }
    }

    /**
     * Unlike the other adapters, this setData does not call notify. The caller must trigger a
     * redraw, or the RecyclerView keeps showing the old rows.
     */
    public void setData(ArrayList<ApplicationListEntity.DataEntity> list) {
        this.dataSource = list;
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

}
