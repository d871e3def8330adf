/*
 * Connects AllStarActivity's view fields to the views in its layout and routes clicks on the back
 * and right-hand buttons to the activity's onClick. bind looks up each view by id, casts it to the
 * field's type and stores it on the target. The back and right-button views are also kept in the
 * returned InnerUnbinder. Later, InnerUnbinder detaches their listeners and nulls every field, and
 * it can do this once only.
 */
package com.dalvavan.mvp.ui.activity.star;

import android.view.View;
import android.widget.ImageButton;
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

public class AllStarActivity$$ViewBinder<T extends AllStarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mToolBar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'");
    View view;
    // The description string is the text ButterKnife puts in its error if the layout has no view
    // with this id, since a required view must be present.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    // Kept so that unbind can clear this view's listener later, because the target's field is set
    // to null first.
    unbinder.backView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a double tap cannot run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mRightContainer = finder.castView(finder.findRequiredView(source, R.id.rl_right, "field 'mRightContainer'"), R.id.rl_right, "field 'mRightContainer'");
    view = finder.findRequiredView(source, R.id.ib_inner_right, "field 'mRightImg' and method 'onClick'");
    target.mRightImg = finder.castView(view, R.id.ib_inner_right, "field 'mRightImg'");
    unbinder.rightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mSeparate is declared as a plain View, so it needs no cast.
    target.mSeparate = finder.findRequiredView(source, R.id.v_top_separate, "field 'mSeparate'");
    target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.mContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mBac = finder.castView(finder.findRequiredView(source, R.id.bac, "field 'mBac'"), R.id.bac, "field 'mBac'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AllStarActivity> implements Unbinder {
    private T target;

    View backView;

    View rightImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a second call fails instead of touching
      // views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * This relies on backView and rightImgView having been set by bind, so it may only run for an
     * unbinder returned from bind.
     */
    protected void unbind(T target) {
      target.mToolBar = null;
      backView.setOnClickListener(null);
      target.mBack = null;
      target.mMidText = null;
      target.mRightContainer = null;
      rightImgView.setOnClickListener(null);
      target.mRightImg = null;
      target.mSeparate = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mContainer = null;
      target.mBac = null;
    }
  }
}
