/*
 * Wires the views of the video player screen into VideoPlayerActivity's fields and routes taps on
 * ten of them to the activity's single onClick. bind looks up each view by id in source and casts
 * it to the field's type. For clickable views it also records the view on an InnerUnbinder and
 * attaches a debouncing listener. The returned unbinder keeps the target and those ten views, so
 * unbind can later null every bound field and detach every listener. It can be used once only.
 */
package com.dalvavan.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.dalvavan.R;
import com.dalvavan.customerView.EllipsizeTextView;
import com.dalvavan.customerView.avatar.AvatarView;

/**
 * T is bounded by VideoPlayerActivity so the binder can write that activity's package-private view
 * fields directly.
 */
public class VideoPlayerActivity$$ViewBinder<T extends VideoPlayerActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in that error; castView then checks the view against the field's type.
    target.mVideo = (VideoView) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideo'"), R.id.video_view, "field 'mVideo'");
    // The description names both the field and the click method, because this one view backs both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = (ImageView) finder.castView(view, R.id.back, "field 'mBack'");
    // The view is kept on the unbinder as well as in the field, because unbind must still reach it
    // to remove the listener after the field has been nulled.
    unbinder.backView = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_restart, "field 'mRestart' and method 'onClick'");
    target.mRestart = (LinearLayout) finder.castView(view, R.id.ll_restart, "field 'mRestart'");
    unbinder.restartView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_out_header, "field 'mHeader' and method 'onClick'");
    target.mHeader = (AvatarView) finder.castView(view, R.id.iv_out_header, "field 'mHeader'");
    unbinder.headerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mLabel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_out_teacher_label, "field 'mLabel'"), R.id.iv_out_teacher_label, "field 'mLabel'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'mDate'"), R.id.tv_date, "field 'mDate'");
    target.mLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_location, "field 'mLocation'"), R.id.tv_location, "field 'mLocation'");
    view = (View) finder.findRequiredView(source, R.id.tv_focus_status, "field 'mFocus' and method 'onClick'");
    target.mFocus = (TextView) finder.castView(view, R.id.tv_focus_status, "field 'mFocus'");
    unbinder.focusView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTitle = (EllipsizeTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
    target.mZanNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zan_num, "field 'mZanNumber'"), R.id.tv_zan_num, "field 'mZanNumber'");
    target.mReplyNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reply, "field 'mReplyNum'"), R.id.tv_reply, "field 'mReplyNum'");
    target.mShareNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_share, "field 'mShareNumber'"), R.id.tv_share, "field 'mShareNumber'");
    target.mTopContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top_right, "field 'mTopContainer'"), R.id.ll_top_right, "field 'mTopContainer'");
    target.mBottomContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_container, "field 'mBottomContainer'"), R.id.ll_bottom_container, "field 'mBottomContainer'");
    view = (View) finder.findRequiredView(source, R.id.ll_start_container, "field 'mStartContainer' and method 'onClick'");
    target.mStartContainer = (LinearLayout) finder.castView(view, R.id.ll_start_container, "field 'mStartContainer'");
    unbinder.startContainerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // From here on the views have no field on the activity, so the unbinder's reference is the
    // only way to detach their listeners later.
    view = (View) finder.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    unbinder.moreView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_zan, "method 'onClick'");
    unbinder.zanView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_share_container, "method 'onClick'");
    unbinder.shareContainerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ell_container, "method 'onClick'");
    unbinder.ellContainerView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ll_bottom_bar, "method 'onClick'");
    unbinder.bottomBarView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The caller keeps this unbinder; the anonymous listeners hold target until unbind clears
    // them.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an InnerUnbinder that does extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the ten views that received click listeners.
   */
  protected static class InnerUnbinder<T extends VideoPlayerActivity> implements Unbinder {

    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private T target;

    View backView;

    View restartView;

    View headerView;

    View focusView;

    View startContainerView;

    View moreView;

    View zanView;

    View shareContainerView;

    View ellContainerView;

    View bottomBarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A final entry point: it rejects a second call, delegates the real work to the overridable
     * unbind(T), and only then forgets the target.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws IllegalStateException instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removing each listener drops the anonymous class, and with it that class's reference to the
     * activity. The listener calls use the stored views, not the target fields, because five of
     * these views have no field on the activity.
     */
    protected void unbind(T target) {
      target.mVideo = null;
      backView.setOnClickListener(null);
      target.mBack = null;
      restartView.setOnClickListener(null);
      target.mRestart = null;
      headerView.setOnClickListener(null);
      target.mHeader = null;
      target.mLabel = null;
      target.mName = null;
      target.mDate = null;
      target.mLocation = null;
      focusView.setOnClickListener(null);
      target.mFocus = null;
      target.mTitle = null;
      target.mZanNumber = null;
      target.mReplyNum = null;
      target.mShareNumber = null;
      target.mTopContainer = null;
      target.mBottomContainer = null;
      startContainerView.setOnClickListener(null);
      target.mStartContainer = null;
      moreView.setOnClickListener(null);
      zanView.setOnClickListener(null);
      shareContainerView.setOnClickListener(null);
      ellContainerView.setOnClickListener(null);
      bottomBarView.setOnClickListener(null);
    }
  }
}
