/*
 * Connects a HotTeacherView to its layout. bind stores the teacher and outer containers in the
 * view's fields and sends clicks on the change button to the view's onClick. The change button is
 * kept only on the unbinder, which later removes its listener and nulls both containers.
 */
package com.dalvavan.customerView.hotTeacher;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class HotTeacherView$$ViewBinder<T extends HotTeacherView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTeacherContainer = finder.castView(finder.findRequiredView(source, R.id.ll_teacher_container, "field 'mTeacherContainer'"), R.id.ll_teacher_container, "field 'mTeacherContainer'");
    target.mOutContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'mOutContainer'"), R.id.ll_container, "field 'mOutContainer'");
    View view;
    // The change button has no field on the target, but the lookup still fails if the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.ll_change, "method 'onClick'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HotTeacherView> implements Unbinder {
    private T target;

    View changeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because target is cleared after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTeacherContainer = null;
      target.mOutContainer = null;
      changeView.setOnClickListener(null);
    }
  }
}
