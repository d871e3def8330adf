/*
 * Binds the activity's title text, refresh container and list views by resource id, and connects
 * the back view to the activity's onClick through a debouncing listener. bind returns an unbinder
 * that holds the target and the back view. Its unbind clears the three view fields and removes the
 * back listener. Because the target is set to null after the first unbind, a second call throws.
 */
package com.dalvavan.mvp.ui.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andview.refreshview.XRefreshView;
import com.dalvavan.R;

public class SystemMessageListActivity$$ViewBinder<T extends SystemMessageListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // converts the view to the declared type of the receiving field.
        target.mMidText = finder.castView(finder.findRequiredView(source, R.id.midText, "field 'mMidText'"), R.id.midText, "field 'mMidText'");
        target.xRefreshView = finder.castView(finder.findRequiredView(source, R.id.xrefreshview, "field 'xRefreshView'"), R.id.xrefreshview, "field 'xRefreshView'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        // The back view is stored on the unbinder because the target has no field for it, and
        // unbind needs it later to remove the click listener.
        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        ((View) unbinder.backView).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * This method can be overridden so that a subclass returns its own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SystemMessageListActivity> implements Unbinder {
        private T target;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mMidText = null;
            target.xRefreshView = null;
            target.recyclerView = null;
            backView.setOnClickListener(null);
        }
    }
}
