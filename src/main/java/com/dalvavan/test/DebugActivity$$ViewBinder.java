/*
 * Binds DebugActivity's views in the Butter Knife manner. bind looks up each required view by id
 * in the source, casts and stores the two field views on the target, and attaches debouncing click
 * listeners that all call target.onClick. The views that carry listeners are kept on the returned
 * unbinder. That lets unbind detach the listeners and null the fields, and a second unbind throws.
 */
package com.dalvavan.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class DebugActivity$$ViewBinder<T extends DebugActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Overridable factory so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the binding in the error raised when the view is missing.
    target.mEtText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtText'"), R.id.et_input, "field 'mEtText'");
    // Kept on the unbinder because this view gets a listener that unbind must clear.
    unbinder.replaceView = (View) finder.findRequiredView(source, R.id.tv_replace, "field 'mReplace' and method 'onClick'");
    target.mReplace = (Button) finder.castView(unbinder.replaceView, R.id.tv_replace, "field 'mReplace'");
    unbinder.replaceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.backView = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.clearView = (View) finder.findRequiredView(source, R.id.bt_clear, "method 'onClick'");
    unbinder.clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.confirmView = (View) finder.findRequiredView(source, R.id.bt_confirm, "method 'onClick'");
    unbinder.confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DebugActivity> implements Unbinder {
    private T target;

    View replaceView;

    View backView;

    View clearView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind, since target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Releases the field references and detaches all four click listeners; subclasses can override
     * it.
     */
    protected void unbind(T target) {
      target.mEtText = null;
      replaceView.setOnClickListener(null);
      target.mReplace = null;
      backView.setOnClickListener(null);
      clearView.setOnClickListener(null);
      confirmView.setOnClickListener(null);
    }
  }
}
