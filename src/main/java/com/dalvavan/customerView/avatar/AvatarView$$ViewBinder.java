/*
 * Wires the avatar layout's image and text views into an AvatarView and later releases them. bind
 * finds each required view by id, casts it to the field's type and stores it; the returned
 * unbinder nulls both fields.
 */
package com.dalvavan.customerView.avatar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class AvatarView$$ViewBinder<T extends com.dalvavan.customerView.avatar.AvatarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A layout that lacks iv_avatar or tv_avatar fails here, naming the field.
    target.mIvHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvHeader'"), R.id.iv_avatar, "field 'mIvHeader'");
    target.mTvHeader = finder.castView((View) finder.findRequiredView(source, R.id.tv_avatar, "field 'mTvHeader'"), R.id.tv_avatar, "field 'mTvHeader'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.avatar.AvatarView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a repeat call throw instead of clearing fields
      // on a released view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvHeader = null;
      target.mTvHeader = null;
    }
  }
}
