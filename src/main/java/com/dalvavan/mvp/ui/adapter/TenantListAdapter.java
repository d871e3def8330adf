/*
 * Built on the refresh library's BaseRecyclerAdapter. Rows created by onCreateViewHolder look up
 * the name TextView, and onBindViewHolder fills it from the list and sets a row click that passes
 * the bound index to the listener. The row count is read from the caller's list, so changes to
 * that list show only after the caller notifies the adapter.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.TenantListEntity;

import java.util.List;

/**
 * Shows one tenant name per row and reports the tapped row.
 */
public class TenantListAdapter extends BaseRecyclerAdapter<TenantListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    private List<TenantListEntity.DataEntity> dataSource;
    private Context mContext;

    /**
     * The list is kept by reference, not copied.
     */
    public TenantListAdapter(List<TenantListEntity.DataEntity> list, Context context) {
        this.dataSource = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public TenantListAdapter.ViewHolder getViewHolder(View view) {
        return new TenantListAdapter.ViewHolder(view, false);
    }

    @Override
    public TenantListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        // attachToRoot is false because the RecyclerView adds the row itself; inflating against
        // viewGroup still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_tenant, viewGroup, false);
        return new TenantListAdapter.ViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(TenantListAdapter.ViewHolder holder, final int position, boolean isItem) {
        TenantListEntity.DataEntity entity = dataSource.get(position);
        holder.mName.setText(entity.getTenantName());
        // A new listener is set on each bind and captures this bind's position. mListener is read
        // at click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty instead of throwing.
        return dataSource == null ? 0 : dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;

        /**
         * mName is looked up only when isItem is true; holders made with false keep it null.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_tenant_name);
            }
        }
    }
}
