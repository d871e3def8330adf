/*
 * Binds the views of the user home layout to fields of UserHomeActivity and sends clicks on the
 * add-question view, the right-hand image button and the back view to the activity's onClick, with
 * each click going through a DebouncingOnClickListener. bind fills every field and returns an
 * InnerUnbinder that keeps those three clickable views. Later, unbind uses them to remove the
 * listeners and null the fields. The unbinder works once: after its first unbind its target is
 * null, so a second call throws.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;

public class UserHomeActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.UserHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method the view feeds, so a lookup failure can
    // say which binding broke.
    view = (View) finder.findRequiredView(source, R.id.ll_add_qa, "field 'mQa' and method 'onClick'");
    target.mQa = (LinearLayout) finder.castView(view, R.id.ll_add_qa, "field 'mQa'");
    // The view is also kept on the unbinder, because unbind clears the listener through this
    // reference rather than through the target's field.
    unbinder.qaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.mFloat = (View) finder.findRequiredView(source, R.id.v_float, "field 'mFloat'");
    target.mCenterStatic = (CenterTabBar) finder.castView((View) finder.findRequiredView(source, R.id.center_tab_bar_static, "field 'mCenterStatic'"), R.id.center_tab_bar_static, "field 'mCenterStatic'");
    target.mSeparate = (View) finder.findRequiredView(source, R.id.v_top_separate, "field 'mSeparate'");
    target.mBac = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.user_bac, "field 'mBac'"), R.id.user_bac, "field 'mBac'");
    view = (View) finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRightButton' and method 'onClick'");
    target.mRightButton = (ImageButton) finder.castView(view, R.id.ib_inner_right, "field 'mRightButton'");
    unbinder.rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRightContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_right, "field 'mRightContainer'"), R.id.rl_right, "field 'mRightContainer'");
    // The back view has no field on the activity; only its click is bound, so the unbinder's
    // backView is the only handle left for removing that listener.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder and extend what unbind clears.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind, plus the three views that carry click listeners.
   */
  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.UserHomeActivity> implements Unbinder {
    private T target;

    View qaView;

    View rightButtonView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check makes a repeated unbind fail
      // instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, and then the activity fields are nulled so
     * the activity no longer holds references to the views.
     */
    protected void unbind(T target) {
      qaView.setOnClickListener(null);
      target.mQa = null;
      target.xRefreshView = null;
      target.mToolbar = null;
      target.recyclerView = null;
      target.mFloat = null;
      target.mCenterStatic = null;
      target.mSeparate = null;
      target.mBac = null;
      rightButtonView.setOnClickListener(null);
      target.mRightButton = null;
      target.mRightContainer = null;
      backView.setOnClickListener(null);
    }
  }
}
