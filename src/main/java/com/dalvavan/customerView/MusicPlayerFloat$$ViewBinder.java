/*
 * Binds MusicPlayerFloat's three view fields by id and sends clicks on both ll_dismiss and ll_play
 * to its single onClick, which tells them apart by view id. The returned InnerUnbinder keeps both
 * clickable views so unbind can detach their listeners and clear the target's fields. A second
 * unbind throws.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MusicPlayerFloat$$ViewBinder<T extends MusicPlayerFloat> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id makes findRequiredView fail. castView converts the view to the field's type,
    // here a LinearLayout.
    target.mContainer = finder.castView(finder.<View>findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mPlay = finder.castView(finder.<View>findRequiredView(source, R.id.iv_play, "field 'mPlay'"), R.id.iv_play, "field 'mPlay'");
    target.mProgress = finder.castView(finder.<View>findRequiredView(source, R.id.iv_progress, "field 'mProgress'"), R.id.iv_progress, "field 'mProgress'");
    // The clickable views are not fields of the target, so the unbinder keeps them to detach their
    // listeners later.
    unbinder.llDismissView = finder.<View>findRequiredView(source, R.id.ll_dismiss, "method 'onClick'");
    unbinder.llDismissView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked view through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    unbinder.llPlayView = finder.<View>findRequiredView(source, R.id.ll_play, "method 'onClick'");
    unbinder.llPlayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Same forwarding as above; the id of p0 is ll_play here.
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MusicPlayerFloat> implements Unbinder {
    private T target;

    View llDismissView;

    View llPlayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after unbinding, which marks a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mPlay = null;
      target.mProgress = null;
      // Detaching both listeners drops their references to the target.
      llDismissView.setOnClickListener(null);
      llPlayView.setOnClickListener(null);
    }
  }
}
