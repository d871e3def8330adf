/*
 * Attaches EditNickNameActivity's title, confirm text, confirm container and nickname input to
 * views found in source. Clicks on the confirm text and the back view go to target.onClick through
 * debouncing listeners. bind returns an unbinder holding the two clickable views. Its unbind nulls
 * the fields and removes both listeners, and a second unbind throws IllegalStateException.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class EditNickNameActivity$$ViewBinder<T extends EditNickNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
    target.mMidText = finder.castView(view, R.id.midText, "field 'mMidText'");
    // The confirm text is both a field and a click source, so one lookup covers both uses.
    view = finder.findRequiredView(source, R.id.tv_inner_right, "field 'mRight' and method 'onClick'");
    target.mRight = finder.castView(view, R.id.tv_inner_right, "field 'mRight'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is looked up but gets no listener; only the text inside it handles taps.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRightContainer'");
    target.mRightContainer = finder.castView(view, R.id.rl_right, "field 'mRightContainer'");
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'mEtNickName'");
    target.mEtNickName = finder.castView(view, R.id.et_nick_name, "field 'mEtNickName'");
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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

  protected static class InnerUnbinder<T extends EditNickNameActivity> implements Unbinder {
    private T target;

    View rightView;

    View backView;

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
      target.mMidText = null;

      // The listener is removed through the unbinder's own reference to the same view before the
      // activity's field is nulled.
      rightView.setOnClickListener(null);
      target.mRight = null;
      target.mRightContainer = null;
      target.mEtNickName = null;

      backView.setOnClickListener(null);
    }
  }
}
