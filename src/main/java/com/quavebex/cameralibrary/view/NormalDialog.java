/*
 * Shows a confirm/cancel dialog fragment whose title and optional message travel in its arguments
 * bundle under the keys "title" and "message". The static factories fill that bundle, and
 * onCreateView reads it back into the inflated layout. onClick dismisses the dialog for either
 * button and calls the registered OnConfirmListener only on the confirm path. The listener is a
 * plain field, not part of the arguments, so it must be set on the instance after creating it.
 */
package com.quavebex.cameralibrary.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quavebex.cameralibrary.R;

public class NormalDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Only "message" is stored, so getString("title") later returns null and the title view gets
     * empty text.
     */
    public static NormalDialog newInstance(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        NormalDialog fragment = new NormalDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NormalDialog newInstance(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        NormalDialog fragment = new NormalDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private OnConfirmListener mListener;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The default title bar and window background are removed, so only the inflated layout
        // shows, over a transparent window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.dialog_normal, container);
        TextView title = view.findViewById(R.id.normal_title);
        title.setText(getArguments().getString("title"));

        String message = getArguments().getString("message");
        // The message view is made visible only when a non-empty message was passed; otherwise it
        // keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(message)) {
            TextView text = view.findViewById(R.id.normal_message);
            text.setVisibility(View.VISIBLE);
            text.setText(message);
        }

        TextView cancel = view.findViewById(R.id.normal_cancel);
        TextView confirm = view.findViewById(R.id.normal_confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the cancel view counts as confirm, and the dialog is dismissed
        // before the listener runs.
        if (v.getId() == R.id.normal_cancel) {
            dismiss();
        } else {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
