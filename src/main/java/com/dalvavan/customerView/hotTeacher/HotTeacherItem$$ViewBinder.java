/*
 * Connects a HotTeacherItem to its inflated layout. bind looks up the avatar, name, position and
 * container views by id and stores them in the item's package-visible fields. It also routes
 * container clicks to the item's onClick. The returned unbinder keeps the container view so it can
 * later remove that listener and null every field it set.
 */
package com.dalvavan.customerView.hotTeacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.avatar.AvatarView;

public class HotTeacherItem$$ViewBinder<T extends HotTeacherItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the container view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.avatarView, "field 'mAvatar'"), R.id.avatarView, "field 'mAvatar'");
    target.mName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'mPosition'"), R.id.tv_position, "field 'mPosition'");
    View view;
    // One lookup serves both the field and the click handler, so the message names both. A missing
    // id fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mContainer' and method 'onClick'");
    target.mContainer = finder.castView(view, R.id.ll_container, "field 'mContainer'");
    unbinder.containerView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotTeacherItem> implements Unbinder {
    private T target;

    View containerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mAvatar = null;
      target.mName = null;
      target.mPosition = null;
      containerView.setOnClickListener(null);
      target.mContainer = null;
    }
  }
}
