package com.dalvavan.listener;

/**
 * Describe: recycler item监听
 */

public interface OnItemClickListener {
    /**
     * Only the int position is passed, with no item object or view.
     */
    void onItemClick(int position);
}
