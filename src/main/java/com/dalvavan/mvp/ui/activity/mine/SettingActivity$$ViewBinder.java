/*
 * Gives SettingActivity its title view and routes the back button's clicks to the activity's
 * onClick through a debouncing listener. The back view is remembered in the unbinder so unbind()
 * can remove that listener after nulling mMidText. A repeated unbind is rejected with an
 * exception.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds the title and sends the back button to onClick.
 */
public class SettingActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title must exist in the layout and be a TextView, or binding throws with a message
    // naming mMidText.
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    // Stored only so unbind can reach the view again; the activity keeps no reference to it.
    unbinder.backView = view;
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

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.SettingActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mMidText = null;
      // Removing the listener ends the view's reference to the activity held by the anonymous
      // listener.
      backView.setOnClickListener(null);
    }
  }
}
