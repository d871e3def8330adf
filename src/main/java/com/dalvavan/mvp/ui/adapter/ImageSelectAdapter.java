/*
 * Shows a grid of picked local image paths in a RecyclerView. An empty entry in the list is drawn
 * as an "add" cell, and every other entry is drawn as a thumbnail with a delete button. Callers
 * pass in the list, register an item listener for taps on add cells or rows, and register a
 * separate delete listener. They call setData to swap the list and redraw. Each row is sized as a
 * square, one third of the screen width after a fixed amount is subtracted, so three cells fit
 * across.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

public class ImageSelectAdapter extends BaseRecyclerAdapter<ImageSelectAdapter.ViewHolder> {
    private List<String> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;
    private OnItemClickListener mDeleteListener;

    public ImageSelectAdapter(List<String> dataSources, Context context) {
        this.dataSource = dataSources;
        this.mContext = context;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOnItemDeleteClickListener(final OnItemClickListener listener) {
        mDeleteListener = listener;
    }

    /**
     * Builds a holder without looking up any child views, so all its view fields stay null.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_img_select, parent, false);
        final ViewHolder holder = new ViewHolder(view, true);
        // Row taps read the position from the view tag that onBindViewHolder writes, so a recycled
        // row reports its current position rather than the one it had when it was created.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick((Integer) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, boolean isItem) {
        // This must be set on every bind, because the row click listener above casts this tag back
        // to an Integer.
        holder.itemView.setTag(position);
        String imgUrl = dataSource.get(position);
        // An empty or null path marks the slot for adding a new image. Both containers get their
        // visibility set in each branch, because holders are reused between the two kinds of
        // entry.
        if (TextUtils.isEmpty(imgUrl)) {
            holder.mAddContainer.setVisibility(View.VISIBLE);
            holder.mAddContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });

            holder.mImgContainer.setVisibility(View.GONE);
        } else {
            holder.mAddContainer.setVisibility(View.GONE);
            holder.mImgContainer.setVisibility(View.VISIBLE);
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteListener != null) {
                        mDeleteListener.onItemClick(position);
                    }
                }
            });
            // The entry is a local file path, so the file scheme is prepended to form a URI the
            // drawee can load.
            holder.mImg.setImageURI("file://" + imgUrl);
        }

        // This cast holds only while the view with id rl_container is the row's root and so
        // carries RecyclerView layout params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mOutContainer.getLayoutParams();
        // Example: if getScreenWidth returns 1080 and dp2px(60) returns 180, the side is (1080 -
        // 180) / 3 = 300 px. The int cast drops any fraction, and the width is then set equal to
        // this height.
        layoutParams.height = (int) ((DimenUtil.getScreenWidth() - DimenUtil.dp2px(60)) / 3.0f);
        layoutParams.width = layoutParams.height;
        holder.mOutContainer.setLayoutParams(layoutParams);
    }

    /**
     * Stores the given list reference itself rather than a copy, then redraws every row.
     */
    public void setData(List<String> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        RelativeLayout mOutContainer;
        LinearLayout mAddContainer;
        RelativeLayout mImgContainer;
        SimpleDraweeView mImg;
        ImageView mDelete;


        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = itemView.findViewById(R.id.tv_tenant_name);
                mAddContainer = itemView.findViewById(R.id.ll_add);
                mImgContainer = itemView.findViewById(R.id.rl_img);
                mImg = itemView.findViewById(R.id.iv_cover);
                mDelete = itemView.findViewById(R.id.iv_delete);
                mOutContainer = itemView.findViewById(R.id.rl_container);
            }
        }
    }

}
