/*
 * Shows a list of locations and marks at most one row as the current choice, colouring its name
 * and showing a hook icon. The choice is kept in mLocation. While it is null, the row whose name
 * equals the hide_position string is marked instead. A click sends the row's position to the
 * listener. That position is read from a tag written at bind time. setData swaps in a new list and
 * redraws every row.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.base.BaseActionEntity.DataEntity.Location;

import java.util.List;

public class LocationListAdapter extends BaseRecyclerAdapter<LocationListAdapter.ViewHolder> {

    private List<Location> dataSource;
    private Location mLocation;

    private Context mContext;
    private OnItemClickListener mListener;

    public LocationListAdapter(List<Location> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    /**
     * This does not refresh the list. The new choice shows only on the next bind, such as after
     * setData.
     */
    public void setSelectedLocation(Location location){
        mLocation = location;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders made here pass false, so their view fields stay null. Only holders from
        // onCreateViewHolder look up their child views.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.cell_location, parent, false);
        ViewHolder holder = new ViewHolder(v, true);
        // The listener is attached once per inflated view and reads the position from the tag set
        // in onBindViewHolder. Because of that, a recycled view reports the row it was last bound
        // to.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick((int)v.getTag());
                }
            }
        });
        return holder;
    }

    public void onBindViewHolder(ViewHolder holder, final int position, boolean isItem) {
        // This stores the position for the click listener, which casts the tag back to int.
        holder.itemView.setTag(position);
        Location data = dataSource.get(position);

        holder.mName.setText(data.getLocationName());
        holder.mAddress.setText(data.getLocationAddress());
        // A null or empty address hides the address line. VISIBLE is set again otherwise, because
        // a recycled holder may still be hidden from an earlier row.
        if (TextUtils.isEmpty(data.getLocationAddress())){
            holder.mAddress.setVisibility(View.GONE);
        } else {
            holder.mAddress.setVisibility(View.VISIBLE);
        }

        // With no choice set, a row is checked only if its name equals the hide_position string.
        // Otherwise the names must be equal and the addresses must match through TextUtils.equals,
        // which treats two nulls as equal. For example, a chosen "Cafe" with a null address
        // matches a row "Cafe" whose address is also null.
        boolean checked = mLocation == null ? data.getLocationName().equals(mContext.getString(R.string.hide_position)) :
                mLocation.getLocationName().equals(data.getLocationName())
                        && TextUtils.equals(mLocation.getLocationAddress(), data.getLocationAddress());
        // Both branches set the colour and the hook, so a recycled row never keeps an old mark.
        // INVISIBLE keeps the hook's space in the layout.
        if (checked){
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            holder.mHook.setVisibility(View.VISIBLE);
        } else {
            holder.mName.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.mHook.setVisibility(View.INVISIBLE);
        }
    }

    public void setData(List<Location> data) {
        this.dataSource = data;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mAddress;
        View mSp;
        ImageView mHook;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_name);
                mAddress = (TextView) itemView.findViewById(R.id.tv_address);
                mSp = itemView.findViewById(R.id.v_sp);
                mHook = (ImageView) itemView.findViewById(R.id.iv_hook);
            }
        }
    }
}
