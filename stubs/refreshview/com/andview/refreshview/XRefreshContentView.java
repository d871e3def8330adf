/*
 * Stand-in for the XRefreshView library (not served by any registry): the scrolling child of an
 * XRefreshView, as XRefreshView.getContentView() hands it out.
 */
package com.andview.refreshview;

import android.view.View;

public class XRefreshContentView {
    private final View mChild;

    XRefreshContentView(View child) {
        mChild = child;
    }

    /** True when the child cannot scroll any further down. */
    public boolean isBottom() {
        return mChild != null && !mChild.canScrollVertically(1);
    }
}
