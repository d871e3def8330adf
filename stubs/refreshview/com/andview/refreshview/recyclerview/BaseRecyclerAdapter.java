/*
 * Stand-in for the XRefreshView library (not served by any registry): a RecyclerView adapter with
 * one optional header view before the data rows and one optional load-more footer after them.
 */
package com.andview.refreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses create and bind the data rows; positions given to them count data rows only. Header
 * and footer holders come from getViewHolder(view). Adapter positions (for notifyItem*) count the
 * header.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private View mHeader;
    private View mFooter;
    private int mHeaderType;
    private int mFooterType;
    /** Each new header or footer view gets its own view type, so recycled holders never mix them up. */
    private int mTypeSeq = -1;
    private boolean mFooterShown = true;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    /** The number of data rows, without header and footer. */
    public abstract int getAdapterItemCount();

    /** Shows header above the rows; null removes it. Grid lists give it (and the footer) a full row. */
    public void setHeaderView(View header, RecyclerView recyclerView) {
        if (header == mHeader) {
            return;
        }
        mHeader = header;
        if (header != null) {
            mHeaderType = --mTypeSeq;
            fillWidth(header);
        }
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) < 0 ? grid.getSpanCount() : 1;
                }
            });
        }
        notifyDataSetChanged();
    }

    /** The footer shown after the rows while more can be loaded. */
    public void setCustomLoadMoreView(View footer) {
        mFooter = footer;
        if (footer != null) {
            mFooterType = --mTypeSeq;
            fillWidth(footer);
        }
        notifyDataSetChanged();
    }

    /** Called by XRefreshView as its load-more state changes. */
    public void setFooterShown(boolean shown) {
        if (mFooterShown != shown) {
            mFooterShown = shown;
            notifyDataSetChanged();
        }
    }

    public boolean isHeader(int position) {
        return mHeader != null && position == 0;
    }

    private boolean hasFooter() {
        return mFooter != null && mFooterShown && getAdapterItemCount() > 0;
    }

    private int headerCount() {
        return mHeader != null ? 1 : 0;
    }

    private static void fillWidth(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + getAdapterItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return mHeaderType;
        }
        if (hasFooter() && position == getItemCount() - 1) {
            return mFooterType;
        }
        return 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeader != null && viewType == mHeaderType) {
            return getViewHolder(mHeader);
        }
        if (mFooter != null && viewType == mFooterType) {
            return getViewHolder(mFooter);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == 0) {
            onBindViewHolder(holder, position - headerCount(), true);
        }
    }
}
