/*
 * Shows image addresses as a grid of square thumbnails, each sized from the screen width and
 * loaded through FrescoUtils at the small preview size. Tapping an image passes its position to
 * the OnItemClickListener, and setData swaps in a new list and redraws.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.common.Const;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览
 */
public class ImagePreviewAdapter extends BaseRecyclerAdapter<ImagePreviewAdapter.ViewHolder> {
    private List<String> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public ImagePreviewAdapter(List<String> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_image_preview, parent, false);
        ViewHolder holder = new ViewHolder(view, true);
        return holder;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        holder.itemView.setTag(position);
        // The cast needs mAvatar to be the item's root view, since only the RecyclerView's direct
        // children carry RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mAvatar.getLayoutParams();
        // The cast applies before the division, so this is integer division of screen width minus
        // 80dp by 3: if the screen is 1080 px and dp2px(80) gives 240, each side is (1080 - 240) /
        // 3 = 280 px; the next line copies it to the height for a square.
        layoutParams.width = (int) (DimenUtil.getScreenWidth() - DimenUtil.dp2px(80)) / 3;
        layoutParams.height = layoutParams.width;
        holder.mAvatar.setLayoutParams(layoutParams);
        FrescoUtils.showThumb(holder.mAvatar, dataSource.get(position), Const.SMALL_PREVIEW_WIDTH, Const.SMALL_PREVIEW_HEIGHT);

        holder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Accepts only an ArrayList, unlike the constructor's List; the reference is kept as is and
     * must be non-null for getAdapterItemCount.
     */
    public void setData(ArrayList<String> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView mAvatar;
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mAvatar = itemView.findViewById(R.id.iv_img);
            }
        }
    }
}
