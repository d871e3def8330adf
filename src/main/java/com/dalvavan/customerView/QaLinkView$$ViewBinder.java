/*
 * Binds QaLinkView's five view fields to the views with matching ids inside a given source, and
 * returns an Unbinder that later sets those same fields back to null. bind must run before the
 * target reads any of them, and each returned unbinder may be used only once.
 */
package com.dalvavan.customerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class QaLinkView$$ViewBinder<T extends QaLinkView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it holds the target, and then each required id is looked up
    // in the source; if an id is absent, findRequiredView throws and bind never returns.
    QaLinkView$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mCover = finder.castView((View) finder.findRequiredView(source, R.id.iv_cover, "field 'mCover'"), R.id.iv_cover, "field 'mCover'");
    target.mPlaceHolder = finder.castView((View) finder.findRequiredView(source, R.id.ll_place_holder, "field 'mPlaceHolder'"), R.id.ll_place_holder, "field 'mPlaceHolder'");
    target.mImgPlaceHolder = finder.castView((View) finder.findRequiredView(source, R.id.iv_place_holder, "field 'mImgPlaceHolder'"), R.id.iv_place_holder, "field 'mImgPlaceHolder'");
    return unbinder;
  }

  protected QaLinkView$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new QaLinkView$$ViewBinder.InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends QaLinkView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call finds the target already cleared and throws rather than nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.mName = null;
      target.mCover = null;
      target.mPlaceHolder = null;
      target.mImgPlaceHolder = null;
    }
  }
}
