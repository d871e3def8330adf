/*
 * Shows the right column of an identity picker: each row is a group name above a wrapping
 * FlexboxLayout of IdentityLabel views, one per child entry of the group. Each label is
 * initialised with its child, the identityId set through setIdentityId, and a callback that
 * forwards the chosen id and name to the IdentityListener.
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
import com.google.android.flexbox.FlexboxLayout;
import com.dalvavan.R;
import com.dalvavan.customerView.identityLabel.IdentityLabel;
import com.dalvavan.listener.IdentityListener;
import com.dalvavan.mvp.entity.IdentityListEntity;

import java.util.List;

/**
 * 身份 right
 */
public class IdentityRightAdapter extends BaseRecyclerAdapter<IdentityRightAdapter.ViewHolder> {

    /**
     * Passed to every label created during binding; setIdentityId does not redraw, so a new value
     * affects only rows bound afterwards, for example after setData.
     */
    private String identityId = "";
    private List<IdentityListEntity.DataEntity> dataSource;
    private Context mContext;
    private IdentityListener mListener;

    public IdentityRightAdapter(List<IdentityListEntity.DataEntity> dataSource, Context mContext){
        this.dataSource = dataSource;
        this.mContext = mContext;
    }

    public void setIdentityListener(IdentityListener mListener){
        this.mListener = mListener;
    }

    public void setIdentityId(String identityId){
        this.identityId = identityId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_identity_right, parent, false);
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
        IdentityListEntity.DataEntity entity = dataSource.get(position);

        holder.mSecond.setText(entity.getName());

        // Recycled holders still hold the labels of the group they showed before; clearing first
        // keeps labels from piling up or mixing between groups.
        holder.mFlContainer.removeAllViews();

        // A null or empty child list leaves the flex container empty, so the row shows only its
        // group name.
        if (entity.getChildren() != null && entity.getChildren().size()>0){
            for (int i=0; i<entity.getChildren().size(); i++){
                IdentityLabel label = new IdentityLabel(mContext);
                // New label views are built on every bind, so scrolling rebuilds them; mListener
                // is checked at selection time, so a listener set after binding still gets the
                // result.
                label.init(entity.getChildren().get(i),identityId, new IdentityLabel.OnSelectListener() {
                    @Override
                    public void onSelect(String selectedId,String selectedName) {
                        if (mListener != null){
                            mListener.onIdentitySelected(selectedId,selectedName);
                        }
                    }
                });

                holder.mFlContainer.addView(label);
            }

        }
    }

    public void setData(List<IdentityListEntity.DataEntity> dataSource){
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mContainer;
        TextView mSecond;
        FlexboxLayout mFlContainer;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mContainer = (LinearLayout) itemView.findViewById(R.id.ll_container);
                mSecond = itemView.findViewById(R.id.tv_second);
                mFlContainer = itemView.findViewById(R.id.fl_container);
            }
        }
    }


}
