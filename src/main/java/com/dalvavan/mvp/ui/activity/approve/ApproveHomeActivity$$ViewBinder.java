/*
 * Binds the views of an ApproveHomeActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's onClick. bind looks up each id through the Finder and casts the
 * view to the field's type. It also stores each clickable view in an InnerUnbinder and returns
 * that unbinder. Calling unbind on it later nulls every bound field and removes every listener. It
 * can do this only once, because a second call throws.
 */
package com.dalvavan.mvp.ui.activity.approve;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

/**
 * Works for ApproveHomeActivity or any subclass of it, because every assignment and listener goes
 * through the generic target.
 */
public class ApproveHomeActivity$$ViewBinder<T extends ApproveHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails, naming the quoted field, when the id is absent from the source, and
    // castView turns the found View into the field's declared type, so a layout change to either
    // id or widget type surfaces here at bind time.
    target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
    target.mApproveContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_approve, "field 'mApproveContent'"), R.id.tv_content_approve, "field 'mApproveContent'");
    target.mApproveTime = finder.castView(finder.findRequiredView(source, R.id.tv_approve_time, "field 'mApproveTime'"), R.id.tv_approve_time, "field 'mApproveTime'");
    target.mTrainContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_train, "field 'mTrainContent'"), R.id.tv_content_train, "field 'mTrainContent'");
    target.mTrainTime = finder.castView(finder.findRequiredView(source, R.id.tv_train_time, "field 'mTrainTime'"), R.id.tv_train_time, "field 'mTrainTime'");
    target.mVisitContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_visit, "field 'mVisitContent'"), R.id.tv_content_visit, "field 'mVisitContent'");
    target.mVisitTime = finder.castView(finder.findRequiredView(source, R.id.tv_visit_time, "field 'mVisitTime'"), R.id.tv_visit_time, "field 'mVisitTime'");
    target.mTaskContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_task, "field 'mTaskContent'"), R.id.tv_content_task, "field 'mTaskContent'");
    target.mTaskTime = finder.castView(finder.findRequiredView(source, R.id.tv_task_time, "field 'mTaskTime'"), R.id.tv_task_time, "field 'mTaskTime'");
    target.mZmContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_zm, "field 'mZmContent'"), R.id.tv_content_zm, "field 'mZmContent'");
    target.mZmTime = finder.castView(finder.findRequiredView(source, R.id.tv_zm_time, "field 'mZmTime'"), R.id.tv_zm_time, "field 'mZmTime'");
    View view;
    // ll_star is both a field and a click target, so one lookup feeds the cast, the unbinder
    // record and the listener instead of searching the source twice.
    view = finder.findRequiredView(source, R.id.ll_star, "field 'mStarContainer' and method 'onClick'");
    target.mStarContainer = finder.castView(view, R.id.ll_star, "field 'mStarContainer'");
    // The view is kept apart from target.mStarContainer because unbind nulls the field but still
    // needs the view to detach its listener.
    unbinder.llStarView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances,
    // so a burst of taps on any of these views yields a single onClick until the flag is re-posted
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mStarTime = finder.castView(finder.findRequiredView(source, R.id.tv_star_time, "field 'mStarTime'"), R.id.tv_star_time, "field 'mStarTime'");
    target.mStarRed = finder.castView(finder.findRequiredView(source, R.id.tv_star_red, "field 'mStarRed'"), R.id.tv_star_red, "field 'mStarRed'");
    target.mStarContent = finder.castView(finder.findRequiredView(source, R.id.tv_content_star, "field 'mStarContent'"), R.id.tv_content_star, "field 'mStarContent'");
    target.mTrainRed = finder.castView(finder.findRequiredView(source, R.id.tv_train_red, "field 'mTrainRed'"), R.id.tv_train_red, "field 'mTrainRed'");
    target.mApproveRed = finder.castView(finder.findRequiredView(source, R.id.tv_approve_red, "field 'mApproveRed'"), R.id.tv_approve_red, "field 'mApproveRed'");
    target.mVisitRed = finder.castView(finder.findRequiredView(source, R.id.tv_visit_red, "field 'mVisitRed'"), R.id.tv_visit_red, "field 'mVisitRed'");
    target.mTaskRed = finder.castView(finder.findRequiredView(source, R.id.tv_task_red, "field 'mTaskRed'"), R.id.tv_task_red, "field 'mTaskRed'");
    target.mZmRed = finder.castView(finder.findRequiredView(source, R.id.tv_zm_red, "field 'mZmRed'"), R.id.tv_zm_red, "field 'mZmRed'");
    // back has no field on the activity; only its listener matters, so the unbinder reference is
    // the sole place the view is kept.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_approve, "method 'onClick'");
    unbinder.llApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_train, "method 'onClick'");
    unbinder.llTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_visit, "method 'onClick'");
    unbinder.llVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_task, "method 'onClick'");
    unbinder.llTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zm, "method 'onClick'");
    unbinder.llZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once the views are no longer valid, since
    // nothing else holds the listener references.
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return an InnerUnbinder subclass that clears extra
   * bindings of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven views that received listeners; the plain fields are all view
   * lookups, so they need only be nulled on the target.
   */
  protected static class InnerUnbinder<T extends ApproveHomeActivity> implements Unbinder {
    private T target;

    View llStarView;

    View backView;

    View llApproveView;

    View llTrainView;

    View llVisitView;

    View llTaskView;

    View llZmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target doubles as the "still bound" flag, so a repeated unbind fails loudly instead of
      // touching views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before this.target is nulled, so a subclass override of unbind(T)
      // still receives a live target.
      unbind(target);
      this.target = null;
    }

    /**
     * Each anonymous listener captures target, so detaching them with setOnClickListener(null) is
     * what stops these views from keeping the activity reachable after the fields are nulled.
     */
    protected void unbind(T target) {
      target.mMidText = null;
      target.mApproveContent = null;
      target.mApproveTime = null;
      target.mTrainContent = null;
      target.mTrainTime = null;
      target.mVisitContent = null;
      target.mVisitTime = null;
      target.mTaskContent = null;
      target.mTaskTime = null;
      target.mZmContent = null;
      target.mZmTime = null;
      llStarView.setOnClickListener(null);
      target.mStarContainer = null;
      target.mStarTime = null;
      target.mStarRed = null;
      target.mStarContent = null;
      target.mTrainRed = null;
      target.mApproveRed = null;
      target.mVisitRed = null;
      target.mTaskRed = null;
      target.mZmRed = null;
      backView.setOnClickListener(null);
      llApproveView.setOnClickListener(null);
      llTrainView.setOnClickListener(null);
      llVisitView.setOnClickListener(null);
      llTaskView.setOnClickListener(null);
      llZmView.setOnClickListener(null);
    }
  }
}
