/*
 * Looks up the section title and the frame holding its card under source, casts each to its
 * field's type and stores them on an ApplicationCardContainer. The container's constructor hides
 * the title and adds its card to the frame as soon as binding is done. The InnerUnbinder returned
 * here keeps the target until unbind clears both fields, and a repeated unbind throws.
 */
package com.dalvavan.customerView.applicationCard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Binds tv_card_title to mTitle and fl_card_container to mCardContainer.
 */
public class ApplicationCardContainer$$ViewBinder<T extends ApplicationCardContainer> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_card_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_card_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.fl_card_container, "field 'mCardContainer'");
    target.mCardContainer = finder.castView(view, R.id.fl_card_container, "field 'mCardContainer'");
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can supply an unbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ApplicationCardContainer> implements Unbinder {
    private T target;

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

    /**
     * Only the two bound fields are cleared; the container's own mCard is left as it is.
     */
    protected void unbind(T target) {
      target.mTitle = null;
      target.mCardContainer = null;
    }
  }
}
