/*
 * Lists language options in a RecyclerView, turning each string key into one or two localized
 * labels and an icon. Taps are passed to a registered listener as positions. The row click handler
 * reads the position from the view tag written at bind time. setData swaps the list and redraws
 * all rows.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;

import java.util.List;

public class LanguageListAdapter extends BaseRecyclerAdapter<LanguageListAdapter.ViewHolder> {
    private List<String> dataSource;
    private Context mContext;
    private OnItemClickListener mListener;

    public LanguageListAdapter(List<String> dataSources, Context context) {
        this.dataSource = dataSources;
        this.mContext = context;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_language, parent, false);
        final ViewHolder holder = new ViewHolder(view, true);
        // Reads the position from the tag set in onBindViewHolder, so the position stays correct
        // when the holder is rebound to another position.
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
        holder.itemView.setTag(position);
        String lang = dataSource.get(position);
        // Keys are matched exactly and case-sensitively. "auto" and any unrecognized key both show
        // only the first label, with the automatic-language text. Every branch sets all three
        // visibilities, because a recycled holder may still show the second label and icon from
        // another key.
        switch (lang){
            case "auto":
            default:
                holder.mTv1.setVisibility(View.VISIBLE);
                holder.mTv2.setVisibility(View.GONE);
                holder.mIcon.setVisibility(View.GONE);
                holder.mTv1.setText(R.string.auto_lang);
                break;
            // "english" shows English first and Chinese second, "chinese" shows the reverse, and
            // both show the icon.
            case "english":
                holder.mTv1.setVisibility(View.VISIBLE);
                holder.mTv2.setVisibility(View.VISIBLE);
                holder.mIcon.setVisibility(View.VISIBLE);
                holder.mTv1.setText(R.string.english);
                holder.mTv2.setText(R.string.chinese);
                break;
            case "chinese":
                holder.mTv1.setVisibility(View.VISIBLE);
                holder.mTv2.setVisibility(View.VISIBLE);
                holder.mIcon.setVisibility(View.VISIBLE);
                holder.mTv1.setText(R.string.chinese);
                holder.mTv2.setText(R.string.english);
                break;
        }
    }

    public void setData(List<String> list) {
        this.dataSource = list;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv1;
        TextView mTv2;
        ImageView mIcon;


        /**
         * Only inflated item rows look up their views; holders built with isItem false keep null
         * fields.
         */
        public ViewHolder(View itemView, Boolean isItem) {
            super(itemView);
            if (isItem) {
                mTv1 = itemView.findViewById(R.id.tv_1);
                mTv2 = itemView.findViewById(R.id.tv_2);
                mIcon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

}
