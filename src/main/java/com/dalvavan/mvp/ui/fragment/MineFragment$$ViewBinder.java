/*
 * Binds the views of MineFragment's layout to its fields and attaches its click handler, then
 * returns an unbinder that undoes this work. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. The two clickable views are also kept on the
 * InnerUnbinder so their listeners can be removed later. InnerUnbinder.unbind nulls the same
 * fields, clears both listeners, and may run only once per bind.
 */
package com.dalvavan.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so bind fails with ButterKnife's exception naming the
   * field when the layout lacks one of these ids. castView fails the same way when the view has
   * another type. The quoted description strings only make those messages readable.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mRlSetting = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_setting_bar, "field 'mRlSetting'"), R.id.rl_setting_bar, "field 'mRlSetting'");
    target.mContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.xRefreshView = (XRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.mCover = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_cover, "field 'mCover'"), R.id.iv_cover, "field 'mCover'");
    target.mFloat = (View) finder.findRequiredView(source, R.id.v_float, "field 'mFloat'");
    // view is reused for both clickable views because each must be stored on the unbinder as well
    // as, where a field exists, on the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.bt_debug, "field 'mDebug' and method 'onClick'");
    target.mDebug = (Button) finder.castView(view, R.id.bt_debug, "field 'mDebug'");
    unbinder.debugView = view;
    // Both listeners extend DebouncingOnClickListener, so a burst of taps delivers one doClick.
    // Each forwards to target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCenterStatic = (CenterTabBar) finder.castView((View) finder.findRequiredView(source, R.id.center_tab_bar_static, "field 'mCenterStatic'"), R.id.center_tab_bar_static, "field 'mCenterStatic'");
    target.mVideoCheckContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_video_check_container, "field 'mVideoCheckContainer'"), R.id.ll_video_check_container, "field 'mVideoCheckContainer'");
    target.mVideoCheckHeader = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_check, "field 'mVideoCheckHeader'"), R.id.iv_video_check, "field 'mVideoCheckHeader'");
    target.mImgVideoStatus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video_status, "field 'mImgVideoStatus'"), R.id.iv_video_status, "field 'mImgVideoStatus'");
    target.mTextVideoStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_video_status, "field 'mTextVideoStatus'"), R.id.tv_video_status, "field 'mTextVideoStatus'");
    // iv_hamburg has no field on the fragment; only its listener is bound, and the unbinder's
    // hamburgView is the only reference to it.
    view = (View) finder.findRequiredView(source, R.id.iv_hamburg, "method 'onClick'");
    unbinder.hamburgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * A separate protected hook so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    View debugView;

    View hamburgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching a fragment whose bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlSetting = null;
      target.mContainer = null;
      target.xRefreshView = null;
      target.recyclerView = null;
      target.mCover = null;
      target.mFloat = null;
      // Listeners are cleared through the stored views, since the target fields are being nulled
      // and iv_hamburg never had a field.
      debugView.setOnClickListener(null);
      target.mDebug = null;
      target.mCenterStatic = null;
      target.mVideoCheckContainer = null;
      target.mVideoCheckHeader = null;
      target.mImgVideoStatus = null;
      target.mTextVideoStatus = null;
      hamburgView.setOnClickListener(null);
    }
  }
}
