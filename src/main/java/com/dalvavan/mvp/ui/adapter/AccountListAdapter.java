/*
 * Lists account names in a refreshable RecyclerView and reports taps as row positions.
 * onBindViewHolder stores each row's position as the view's tag, and the click listener set in
 * onCreateViewHolder reads that tag back and passes it to the optional OnItemClickListener.
 * setData swaps in a new list and redraws every row.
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
import com.dalvavan.mvp.entity.AccountListEntity;

import java.util.List;

public class AccountListAdapter extends BaseRecyclerAdapter<AccountListAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    /**
     * The constructor and setData keep the caller's list object itself, so changes made to it
     * later show up at the next bind. A null list makes getAdapterItemCount throw.
     */
    private List<AccountListEntity.DataEntity.AccountDto> dataSource;
    private Context mContext;

    public AccountListAdapter(List<AccountListEntity.DataEntity.AccountDto> list, Context context) {
        this.dataSource = list;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public AccountListAdapter.ViewHolder getViewHolder(View view) {
        // The holder is built with isItem false, so mName stays null and this holder cannot be
        // passed to onBindViewHolder.
        return new AccountListAdapter.ViewHolder(view, false);
    }

    @Override
    public AccountListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_account, viewGroup, false);
        final AccountListAdapter.ViewHolder holder = new AccountListAdapter.ViewHolder(view, true);
        // The listener is attached once per created view, and the row's position is read at click
        // time from the tag. A recycled view therefore reports the position of its latest bind,
        // and a click before any bind would fail unboxing a null tag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, the click is silently ignored.
                if (mListener != null)
                    mListener.onItemClick((int) view.getTag());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(AccountListAdapter.ViewHolder holder, int position, boolean isItem) {
        // The tag is rewritten on every bind because holders are reused. A view first bound at
        // position 2 and then rebound at 7 must report 7.
        holder.itemView.setTag(position);
        AccountListEntity.DataEntity.AccountDto entity = dataSource.get(position);
        holder.mName.setText(entity.getAccountName());
    }

    public void setData(List<AccountListEntity.DataEntity.AccountDto> list) {
        this.dataSource = list;
        // notifyDataSetChanged redraws all rows, because the new list may differ from the old one
        // at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;

        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mName = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

    }

}
