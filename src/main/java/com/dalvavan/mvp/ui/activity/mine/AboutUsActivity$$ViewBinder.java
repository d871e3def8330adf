/*
 * Attaches AboutUsActivity's view fields and click handling to a view hierarchy, and later
 * detaches them. bind looks up each required view by id in source, casts it to its field's type
 * and stores it on the target. It then gives the back, copy-phone and copy-email views debouncing
 * listeners that all forward to target.onClick. Those three views are kept in the returned
 * unbinder, whose unbind clears the fields and listeners and works once per bind.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each click view can be recorded on it as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when no view with this id exists
    // in source.
    view = finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
    target.mMidText = finder.castView(view, R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mVersion'");
    target.mVersion = finder.castView(view, R.id.tv_version, "field 'mVersion'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
    target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
    target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'mIv3'");
    target.mIv3 = finder.castView(view, R.id.iv_3, "field 'mIv3'");
    view = finder.findRequiredView(source, R.id.iv_4, "field 'mIv4'");
    target.mIv4 = finder.castView(view, R.id.iv_4, "field 'mIv4'");
    // Views bound only for clicks get no field on the activity, so the unbinder's reference is the
    // only way to reach them at unbind time.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_phone, "method 'onClick'");
    unbinder.copyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copu_email, "method 'onClick'");
    unbinder.copyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected and non-final, so a subclass binder can override it to return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    private T target;

    View backView;

    View copyPhoneView;

    View copyEmailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind on the same instance throws here, because target is set to null only after
      // the first pass has finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;
      target.mVersion = null;
      target.mIv1 = null;
      target.mIv2 = null;
      target.mIv3 = null;
      target.mIv4 = null;

      backView.setOnClickListener(null);

      copyPhoneView.setOnClickListener(null);

      copyEmailView.setOnClickListener(null);
    }
  }
}
