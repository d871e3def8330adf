/*
 * Binds a LabelView to its inflated layout: bind finds the icon, name text and container views by
 * id, casts them and stores them on the target's fields. The returned unbinder sets those three
 * fields back to null.
 */
package com.dalvavan.customerView.label;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class LabelView$$ViewBinder<T extends com.dalvavan.customerView.label.LabelView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A missing id or a wrong view type stops binding with an error naming the field.
    target.mIvLabel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_label, "field 'mIvLabel'"), R.id.iv_label, "field 'mIvLabel'");
    target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mName'"), R.id.tv_name, "field 'mName'");
    target.mContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.label.LabelView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The unbinder can clear only once: the target is dropped after the first call, so a repeat
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      target.mIvLabel = null;
      target.mName = null;
      target.mContainer = null;
    }
  }
}
