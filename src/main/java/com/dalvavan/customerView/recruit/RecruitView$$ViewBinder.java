/*
 * Connects a RecruitView to its inflated layout. bind looks up each required view by id through
 * the Finder and stores it in the target's fields. It also hooks four clickable views to the
 * target's single onClick: the recruit tab, the open class tab, the see-more text and the live
 * tab. It returns an InnerUnbinder that remembers those clickable views, so that a later unbind
 * can detach their listeners and null the target's fields; unbind may be called only once per
 * bind.
 */
package com.dalvavan.customerView.recruit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class RecruitView$$ViewBinder<T extends RecruitView> implements ViewBinder<T> {

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView requires the id to exist in the source; the quoted text names which field
    // or method needed it.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycleView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.v_bar_live, "field 'mLiveBar'");
    target.mLiveBar = view;
    view = finder.findRequiredView(source, R.id.v_bar_recruit, "field 'mRecruitBar'");
    target.mRecruitBar = view;
    view = finder.findRequiredView(source, R.id.rl_recruit, "field 'mRecruitContainer' and method 'onClick'");
    target.mRecruitContainer = finder.castView(view, R.id.rl_recruit, "field 'mRecruitContainer'");
    unbinder.recruitContainerView = view;
    // Each debouncing listener forwards to the same target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_open_class, "field 'mOpenClassContainer' and method 'onClick'");
    target.mOpenClassContainer = finder.castView(view, R.id.rl_open_class, "field 'mOpenClassContainer'");
    unbinder.openClassContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_bar_open_class, "field 'mOpenClassBar'");
    target.mOpenClassBar = view;
    view = finder.findRequiredView(source, R.id.ll_bac_container, "field 'mBacContainer'");
    target.mBacContainer = finder.castView(view, R.id.ll_bac_container, "field 'mBacContainer'");
    view = finder.findRequiredView(source, R.id.v_separate_card, "field 'mSeparateCard'");
    target.mSeparateCard = view;
    view = finder.findRequiredView(source, R.id.tv_see_more, "field 'mMore' and method 'onClick'");
    target.mMore = finder.castView(view, R.id.tv_see_more, "field 'mMore'");
    unbinder.seeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The live tab has no field on the target, so the unbinder's liveContainerView is the only
    // kept reference and the only way to remove its listener later.
    view = finder.findRequiredView(source, R.id.rl_live, "method 'onClick'");
    unbinder.liveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that received click listeners.
   */
  protected static class InnerUnbinder<T extends RecruitView> implements Unbinder {
    private T target;

    View recruitContainerView;

    View openClassContainerView;

    View seeMoreView;

    View liveContainerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as cleared, so a second unbind throws instead of touching
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected, so it can be overridden together with createUnbinder; it clears every field that
     * bind set and removes each listener through the stored views.
     */
    protected void unbind(T target) {
      target.mRecyclerView = null;
      target.mLiveBar = null;
      target.mRecruitBar = null;
      recruitContainerView.setOnClickListener(null);
      target.mRecruitContainer = null;
      openClassContainerView.setOnClickListener(null);
      target.mOpenClassContainer = null;
      target.mOpenClassBar = null;
      target.mBacContainer = null;
      target.mSeparateCard = null;
      seeMoreView.setOnClickListener(null);
      target.mMore = null;
      liveContainerView.setOnClickListener(null);
    }
  }
}
