/*
 * Connects an ImagePreviewView to its inflated layout. bind looks up five views by id in the
 * source, casts each to its field's type and stores it on the target. The returned unbinder later
 * clears those same fields. Both steps write the target's package-private fields, so bind must run
 * after the layout is inflated and before the fields are used.
 */
package com.dalvavan.customerView.imagePreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;

public class ImagePreviewView$$ViewBinder<T extends com.dalvavan.customerView.imagePreview.ImagePreviewView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required: a missing id or a view of the wrong type stops binding with an
    // error naming the field, rather than leaving the field null.
    target.mContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recyclerView'"), R.id.recycle, "field 'recyclerView'");
    target.mSingleImg = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.iv_single_img, "field 'mSingleImg'"), R.id.iv_single_img, "field 'mSingleImg'");
    target.mPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_play, "field 'mPlay'"), R.id.iv_play, "field 'mPlay'");
    target.mFloat = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_float, "field 'mFloat'"), R.id.ll_float, "field 'mFloat'");
    return unbinder;
  }

  /**
   * A subclass of this binder can override this to return its own InnerUnbinder subclass, whose
   * unbind(T) hook can clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.imagePreview.ImagePreviewView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first one drops the target reference after
      // clearing the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      target.mContainer = null;
      target.recyclerView = null;
      target.mSingleImg = null;
      target.mPlay = null;
      target.mFloat = null;
    }
  }
}
