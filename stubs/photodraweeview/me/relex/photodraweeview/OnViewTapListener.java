/*
 * Stand-in for the PhotoDraweeView library (not served by any registry): a single tap on the view,
 * at view coordinates.
 */
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
