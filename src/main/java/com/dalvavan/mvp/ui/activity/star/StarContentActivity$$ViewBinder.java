/*
 * Wires StarContentActivity's view fields to views in its layout and sends clicks on two of them
 * to the activity's onClick. bind looks up each required view by resource id through the Finder,
 * casts it to the field's type and stores it on the target. For the back button and the join
 * label, it also installs a debouncing click listener and records the view in the unbinder. unbind
 * reverses this exactly once: it removes both listeners and nulls every bound field, and a second
 * call throws IllegalStateException.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.AddBall;

public class StarContentActivity$$ViewBinder<T extends StarContentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be recorded in it as
    // they are bound; subclasses may supply their own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field in that error; castView then checks the view against the field's type.
    target.mToolBar = (Toolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = (ImageButton) finder.castView(view, R.id.back, "field 'mBack'");
    // The view is kept here so unbind can detach its listener without going through target.mBack,
    // which unbind nulls.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_join_static, "field 'mJoinStatic' and method 'onClick'");
    target.mJoinStatic = (TextView) finder.castView(view, R.id.tv_join_static, "field 'mJoinStatic'");
    unbinder.joinStaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mSeparate is declared as a plain View, so no cast is needed.
    target.mSeparate = finder.findRequiredView(source, R.id.v_top_separate, "field 'mSeparate'");
    target.xRefreshView = (XRefreshView) finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.mStaticContainer = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.static_container, "field 'mStaticContainer'"), R.id.static_container, "field 'mStaticContainer'");
    target.mBall = (AddBall) finder.castView(finder.findRequiredView(source, R.id.allBall, "field 'mBall'"), R.id.allBall, "field 'mBall'");
    target.mFloat = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_float, "field 'mFloat'"), R.id.rl_float, "field 'mFloat'");
    target.mAddDynamic = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_add_dynamic, "field 'mAddDynamic'"), R.id.ll_add_dynamic, "field 'mAddDynamic'");
    target.mAddQa = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_add_qa, "field 'mAddQa'"), R.id.ll_add_qa, "field 'mAddQa'");
    target.mBac = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.bac, "field 'mBac'"), R.id.bac, "field 'mBac'");
    target.mBallHeader = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.ball_header, "field 'mBallHeader'"), R.id.ball_header, "field 'mBallHeader'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind; the target being null is what marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends StarContentActivity> implements Unbinder {
    private T target;

    View backView;

    View joinStaticView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mToolBar = null;
      // Listeners are removed through the stored views rather than the target's fields, so
      // clearing them does not depend on the order in which fields are nulled.
      backView.setOnClickListener(null);
      target.mBack = null;
      joinStaticView.setOnClickListener(null);
      target.mJoinStatic = null;
      target.mSeparate = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mStaticContainer = null;
      target.mBall = null;
      target.mFloat = null;
      target.mAddDynamic = null;
      target.mAddQa = null;
      target.mBac = null;
      target.mBallHeader = null;
    }
  }
}
