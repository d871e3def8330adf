/*
 * Wires the card's three layout views into an ApplicationCard and later releases them. bind looks
 * up each view by id in the source, casts it to the field's type and stores it in the matching
 * package-visible field, then returns an unbinder that holds the target. That unbinder's unbind
 * nulls the same three fields and may be called only once.
 */
package com.dalvavan.customerView.applicationCard;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class ApplicationCard$$ViewBinder<T extends com.dalvavan.customerView.applicationCard.ApplicationCard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup is required, so a layout that lacks one of these ids fails here with the quoted
    // field name in the message.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recyclerView'"), R.id.recycle, "field 'recyclerView'");
    target.mContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_container, "field 'mContainer'"), R.id.ll_container, "field 'mContainer'");
    target.mCardView = finder.castView((View) finder.findRequiredView(source, R.id.cardView, "field 'mCardView'"), R.id.cardView, "field 'mCardView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.dalvavan.customerView.applicationCard.ApplicationCard> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first call makes a second unbind throw instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.mContainer = null;
      target.mCardView = null;
    }
  }
}
