/*
 * Connects the translation screen's layout views to the activity's fields and click handler, and
 * returns an object that later undoes those links. bind looks up each view by id through the
 * Finder, casts it where the field needs a narrower type, and stores it on the target. Every
 * clickable view gets a debouncing listener that forwards to the single target.onClick, which
 * tells views apart by id. Clickable views are also kept in InnerUnbinder so their listeners can
 * be removed later, and unbind may run only once.
 */
package com.dalvavan.mvp.ui.activity.translation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class TranslationActivity$$ViewBinder<T extends com.dalvavan.mvp.ui.activity.translation.TranslationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the member in that failure message.
    view = finder.findRequiredView(source, R.id.tv_common, "field 'mTvCommon'");
    target.mTvCommon = finder.castView(view, R.id.tv_common, "field 'mTvCommon'");
    view = finder.findRequiredView(source, R.id.tv_pv, "field 'mTvPv'");
    target.mTvPv = finder.castView(view, R.id.tv_pv, "field 'mTvPv'");
    view = finder.findRequiredView(source, R.id.bar_common, "field 'mBarCommon'");
    // mBarCommon and mBarPv are declared as plain View, so no cast is needed.
    target.mBarCommon = view;
    view = finder.findRequiredView(source, R.id.bar_pv, "field 'mBarPv'");
    target.mBarPv = view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    // The description names both the field and the handler because this view fills both roles.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mClear' and method 'onClick'");
    target.mClear = finder.castView(view, R.id.iv_clear, "field 'mClear'");
    // Kept so its listener can be cleared in unbind even after the target's field is set to null.
    unbinder.ivClear = view;
    // Butter Knife's debouncing listener drops a click that arrives too soon after the previous
    // one, so one tap cannot start onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mCount' and method 'onClick'");
    target.mCount = finder.castView(view, R.id.tv_count, "field 'mCount'");
    unbinder.tvCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_translation, "field 'mTvTranslation' and method 'onClick'");
    target.mTvTranslation = finder.castView(view, R.id.tv_translation, "field 'mTvTranslation'");
    unbinder.tvTranslation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_container, "field 'mBottomContainer'");
    target.mBottomContainer = finder.castView(view, R.id.ll_bottom_container, "field 'mBottomContainer'");
    view = finder.findRequiredView(source, R.id.ll_lang_shift_container, "field 'mShiftContainer' and method 'onClick'");
    target.mShiftContainer = finder.castView(view, R.id.ll_lang_shift_container, "field 'mShiftContainer'");
    unbinder.llLangShiftContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lang_shift, "field 'mTvShift'");
    target.mTvShift = finder.castView(view, R.id.tv_lang_shift, "field 'mTvShift'");
    // No target field holds this view, so the unbinder's reference is the only way to clear its
    // listener.
    view = finder.findRequiredView(source, R.id.iv_exit, "method 'onClick'");
    unbinder.ivExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_common, "method 'onClick'");
    unbinder.rlCommon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pv, "method 'onClick'");
    unbinder.rlPv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this Unbinder to release the views and listeners later.
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder return an InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the seven views that received click listeners, plus the target whose fields it clears.
   */
  protected static class InnerUnbinder<T extends com.dalvavan.mvp.ui.activity.translation.TranslationActivity> implements Unbinder {
    View ivClear;

    View tvCount;

    View tvTranslation;

    View llLangShiftContainer;

    View ivExit;

    View rlCommon;

    View rlPv;

    /**
     * Set to null after the first unbind, which marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners on the kept views and nulls every target field that bind set, so the
     * activity no longer holds views after unbinding.
     */
    protected void unbind(T target) {
      target.mTvCommon = null;
      target.mTvPv = null;
      target.mBarCommon = null;
      target.mBarPv = null;
      target.mEtInput = null;
      ivClear.setOnClickListener(null);
      target.mClear = null;
      tvCount.setOnClickListener(null);
      target.mCount = null;
      tvTranslation.setOnClickListener(null);
      target.mTvTranslation = null;
      target.mBottomContainer = null;
      llLangShiftContainer.setOnClickListener(null);
      target.mShiftContainer = null;
      target.mTvShift = null;
      ivExit.setOnClickListener(null);
      rlCommon.setOnClickListener(null);
      rlPv.setOnClickListener(null);
    }
  }
}
