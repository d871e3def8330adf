/*
 * Binds the four child views of a UserHeaderContainer by resource id into its package-visible
 * fields through ButterKnife's Finder, and returns an Unbinder that later clears them. bind must
 * run after the layout is inflated, because each lookup is a required one and fails on a missing
 * view.
 */
package com.dalvavan.customerView.userHeaderView;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;
import com.dalvavan.customerView.centerTabbar.CenterTabBar;
import com.dalvavan.customerView.userCard.UserCardView;

public class UserHeaderContainer$$ViewBinder<T extends UserHeaderContainer> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the target; createUnbinder is protected so a
    // subclass can supply one that also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mUserCard = (UserCardView) finder.castView((View) finder.findRequiredView(source, R.id.user_card_view, "field 'mUserCard'"), R.id.user_card_view, "field 'mUserCard'");
    target.mEntryCardContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_entry_card_container, "field 'mEntryCardContainer'"), R.id.ll_entry_card_container, "field 'mEntryCardContainer'");
    target.mHor = (HorizontalScrollView) finder.castView((View) finder.findRequiredView(source, R.id.hor_scroll, "field 'mHor'"), R.id.hor_scroll, "field 'mHor'");
    target.mCenterTabBar = (CenterTabBar) finder.castView((View) finder.findRequiredView(source, R.id.center_tab_bar, "field 'mCenterTabBar'"), R.id.center_tab_bar, "field 'mCenterTabBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserHeaderContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: target is set to null after the fields are cleared, so a second
      // call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mUserCard = null;
      target.mEntryCardContainer = null;
      target.mHor = null;
      target.mCenterTabBar = null;
    }
  }
}
