/*
 * A full-screen popup where the user types appeal text of at most 100 characters and submits it to
 * an AppealListener. The constructor inflates the layout and wires a live character counter, the
 * submit and cancel buttons and a tap-outside handler, then configures the popup. Showing through
 * showAtLocation dims the host activity's window first. Every close path goes through preDismiss,
 * which restores the window before dismissing.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.listener.AppealListener;
import com.dalvavan.utils.ToastUtils;

public class AppealPopWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    /**
     * Length of the input as last shown in the counter; it starts at 0 to match the empty field.
     */
    private int currentCount = 0;
    private static int MAX_COUNT = 100;

    public AppealPopWindow(Activity context,AppealListener callback) {
        super(context);
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.alert_appeal, null);
        TextView cancel=mMenuView.findViewById(R.id.tv_cancel);
        EditText mInput = mMenuView.findViewById(R.id.ed_input);
        TextView mCount= mMenuView.findViewById(R.id.tv_count);
        TextView appeal = mMenuView.findViewById(R.id.tv_appeal);
        // Shows the starting counter, 0/100, before anything is typed.
        mCount.setText(currentCount+"/"+MAX_COUNT);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input over the limit is cut back to the first MAX_COUNT characters and the
                // cursor is moved to the end. For example, a paste that turns 98 characters into
                // 105 leaves 100. setText then fires this method again with length 100, so the
                // else branch updates the counter to 100/100.
                if (s.length()>MAX_COUNT){
                    mInput.setText(s.subSequence(0,MAX_COUNT));
                    mInput.setSelection(mInput.getText().length());
                }else {
                    currentCount = s.length();
                    mCount.setText(currentCount+"/"+MAX_COUNT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only shows a toast and non-empty text goes to the callback; the
                // popup stays open in both cases.
                if (TextUtils.isEmpty(mInput.getText().toString())){
                    ToastUtils.showShortSafe(R.string.appeal_content_cannot_be_empty);
                }else {
                    callback.onAppeal(mInput.getText().toString());
                }
            }
        });


        this.setContentView(mMenuView);// Set the popup's child View
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);// Set the popup's width
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);// Set the popup's height
        this.setFocusable(true);// Make the popup focusable
        this.setAnimationStyle(R.style.headerTakerStyle);// Set the popup's start and exit animation

        this.setBackgroundDrawable(new ColorDrawable(0x00000000)); // Transparent background
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preDismiss();
            }
        });

// Dismiss when touching above the popup content
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The top of the content panel, in the root view's coordinates. A finger lifted
                // above it counts as a tap outside the panel and closes the popup. Returning true
                // consumes every touch on the root view.
                int height = mMenuView.findViewById(R.id.pop_layout)
                        .getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });
        // Sends dismissals that start elsewhere, such as the back key, through preDismiss so the
        // window's alpha and dim flag are restored.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    private void preShow(){
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the host activity's window 40% opaque and sets its dim-behind flag; preDismiss
        // reverses both.
        lp.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    private void preDismiss(){
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming happens only here, so the popup has to be shown with showAtLocation to get the
        // dimmed look.
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
