/*
 * Shows a selectable list of entries, each with a cover image, a name and profile text, on top of
 * BaseRecyclerAdapter. onCreateViewHolder inflates the rows, and onBindViewHolder fills each one
 * from the entry at the same position. setData replaces the list and redraws it. Taps on a row's
 * container are passed by position to an optional listener.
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
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.StarBodyEntity;

import java.util.List;

public class StarBodyListAdapter extends BaseRecyclerAdapter<StarBodyListAdapter.ViewHolder> {

    /**
     * Entries in display order; the reference passed in is kept, and setData replaces it.
     */
    private List<StarBodyEntity.DataEntity.List> dataSource;

    private Context mContext;

    private OnItemClickListener mListener;





    public StarBodyListAdapter(List<StarBodyEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Holder for views the base adapter creates itself; its view fields stay null because isItem
     * is false.
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_star_body_select, parent, false);
        return new ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, boolean isItem) {
        StarBodyEntity.DataEntity.List entity = dataSource.get(position);
        // The listener captures this bind's position and is reset on every bind; with no listener
        // set, taps do nothing.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onItemClick(position);
                }
            }
        });
        // The cast holds only while the container's layout params are RecyclerView.LayoutParams,
        // which is the case when it sits directly in the RecyclerView; other params throw
        // ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.mContainer.getLayoutParams();
        // Both branches set the top margin to 0, so every row, first or not, ends up with no top
        // margin.
        if (position == 0){
            params.topMargin = 0;
        } else {
            params.topMargin = 0;
        }
        // Writing the params back is what applies the margin to the container.
        holder.mContainer.setLayoutParams(params);
        holder.mContainer.setSelected(entity.isSelect());
        // The cover URL goes straight to the SimpleDraweeView, which loads the image itself.
        holder.mCover.setImageURI(entity.getCoverUrl());
        holder.mName.setText(entity.getName());
        holder.mProfile.setText(entity.getProfile());
    }

    public void setData(List<StarBodyEntity.DataEntity.List> data){
        this.dataSource = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mContainer;
        SimpleDraweeView mCover;
        TextView mName;
        TextView mProfile;

        /**
         * The row views of cell_search_star_body_select are looked up only when isItem is true.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mCover =(SimpleDraweeView) itemView.findViewById(R.id.iv_cover);
                mName = (TextView)itemView.findViewById(R.id.tv_title);
                mProfile = (TextView)itemView.findViewById(R.id.tv_profile);
                mContainer = (LinearLayout)itemView.findViewById(R.id.ll_container);
            }
        }
    }
}
