/*
 * Wires the feedback screen's views into a FeedBackActivity using Butterknife. bind looks up each
 * view by id in source, casts it into the target's fields, and gives four views debounced click
 * listeners that all forward to target.onClick. Those four views are kept on the returned
 * InnerUnbinder so unbind can detach their listeners and clear the target's view fields. Each
 * unbinder can be unbound only once.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class FeedBackActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.mine.FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time when the id is absent from the layout, using the quoted
    // description in its message, so a missing view never reaches the activity as null.
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    view = finder.findRequiredView(source, R.id.tv_type_feedback, "field 'mTypeFeedBack' and method 'onClick'");
    target.mTypeFeedBack = finder.castView(view, R.id.tv_type_feedback, "field 'mTypeFeedBack'");
    // The view is kept on the unbinder because unbind needs it to remove the listener after the
    // target's field has been nulled.
    unbinder.feedbackTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_safe_problem, "field 'mTypeSafeProblem' and method 'onClick'");
    target.mTypeSafeProblem = finder.castView(view, R.id.tv_type_safe_problem, "field 'mTypeSafeProblem'");
    unbinder.safeProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtContent = finder.castView(finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'"), R.id.et_content, "field 'mEtContent'");
    target.mEtUser = finder.castView(finder.findRequiredView(source, R.id.et_contact_user, "field 'mEtUser'"), R.id.et_contact_user, "field 'mEtUser'");
    target.mEtPhone = finder.castView(finder.findRequiredView(source, R.id.et_contact_phone, "field 'mEtPhone'"), R.id.et_contact_phone, "field 'mEtPhone'");
    // Back and submit get a click listener but no field, so the unbinder's reference is the only
    // handle kept for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * An overridable factory, so a subclass binder can return its own InnerUnbinder subtype holding
   * extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.mine.FeedBackActivity> implements Unbinder {
    private T target;

    View feedbackTypeView;

    View safeProblemView;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag, so a second unbind call throws instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target's fields, because back
     * and submit have no field on the target.
     */
    protected void unbind(final T target) {
      target.mMidText = null;
      feedbackTypeView.setOnClickListener(null);
      target.mTypeFeedBack = null;
      safeProblemView.setOnClickListener(null);
      target.mTypeSafeProblem = null;
      target.mEtContent = null;
      target.mEtUser = null;
      target.mEtPhone = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
