/*
 * Connects a TrainHomeActivity layout to its activity. It sets the title text field and routes
 * clicks from eight views to the activity's single onClick, and it can undo both. Each clickable
 * view is looked up as required and saved into its own InnerUnbinder field. It then gets a
 * DebouncingOnClickListener that forwards the clicked view. The unbinder holds the target until
 * unbind nulls mMidText, clears all eight listeners and drops the target. A second unbind call
 * throws IllegalStateException.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dalvavan.R;

public class TrainHomeActivity$$ViewBinder<T extends TrainHomeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so each clickable view can be recorded on it as soon as it is found. A
        // subclass can override createUnbinder to supply its own.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.midText, "field 'mMidText'");
        target.mMidText = (TextView) finder.castView(view, R.id.midText, "field 'mMidText'");
        // These lookups describe a method rather than a field because the views are not stored on
        // the activity. The text appears in findRequiredView's error if the id is missing from the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.ll_my_train, "method 'onClick'");
        unbinder.myTrainView = view;
        // Every listener forwards the clicked view itself, so onClick can tell the rows apart by
        // getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_learn_coin, "method 'onClick'");
        unbinder.learnCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_my_order, "method 'onClick'");
        unbinder.myOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_my_invoice, "method 'onClick'");
        unbinder.myInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_my_voucher, "method 'onClick'");
        unbinder.myVoucherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_my_certificate, "method 'onClick'");
        unbinder.myCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view shares the same onClick, where its case finishes the activity.
        view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_shopping_car, "method 'onClick'");
        unbinder.shoppingCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps references to the eight clickable views, since only mMidText is stored on the target.
     * Without them unbind could not clear their listeners.
     */
    protected static class InnerUnbinder<T extends TrainHomeActivity> implements Unbinder {
        private T target;

        View myTrainView;

        View learnCoinView;

        View myOrderView;

        View myInvoiceView;

        View myVoucherView;

        View myCertificateView;

        View backView;

        View shoppingCarView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // A null target means unbind has already run.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target only after unbind(target) finishes makes the public unbind one-shot.
            this.target = null;
        }

        protected void unbind(T target) {
            target.mMidText = null;

            // unbind(T) expects bind to have filled every view field of this unbinder before it
            // runs.
            myTrainView.setOnClickListener(null);
            learnCoinView.setOnClickListener(null);
            myOrderView.setOnClickListener(null);
            myInvoiceView.setOnClickListener(null);
            myVoucherView.setOnClickListener(null);
            myCertificateView.setOnClickListener(null);
            backView.setOnClickListener(null);
            shoppingCarView.setOnClickListener(null);
        }
    }
}
