/*
 * Shows a full-screen popup where the user types at most MAX_COUNT (20) characters and submits the
 * text through an IdentityEditListener. The constructor inflates the layout, wires the submit,
 * cancel, text-watcher and outside-touch handlers, then sets up the window. showAtLocation dims
 * the host Activity's window before the popup appears. preDismiss restores full opacity and clears
 * the dim flag before dismissing. The stored Activity is what lets both steps act on the same
 * window attributes.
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.listener.IdentityEditListener;
import com.dalvavan.utils.ToastUtils;

public class IdentityFeedBackPopWindow extends PopupWindow {

    private Activity context;
    private View mMenuView;
    /**
     * The character limit, used both for the max-count label and for cutting back input in
     * onTextChanged.
     */
    private static int MAX_COUNT = 20;
    /**
     * The last accepted input length shown in mCount; it starts at 0, so the label reads "0"
     * before any typing.
     */
    private int currentCount = 0;

    public IdentityFeedBackPopWindow(Activity context, final IdentityEditListener callback) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_identity_feedback, null);
        TextView cancelView = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        final EditText mInput = (EditText) mMenuView.findViewById(R.id.ed_input);
        final TextView mCount = (TextView) mMenuView.findViewById(R.id.tv_count);
        TextView maxView = (TextView) mMenuView.findViewById(R.id.tv_max);
        // The label comes from a format string with MAX_COUNT filled in, so with 20 it shows that
        // number.
        maxView.setText(String.format(context.getString(R.string.input_max_count), MAX_COUNT));
        TextView mSubmit = (TextView) mMenuView.findViewById(R.id.tv_submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a toast and skips the callback; this listener never dismisses
                // the popup in either case.
                if (TextUtils.isEmpty(mInput.getText().toString())) {
                    ToastUtils.showShortSafe(R.string.identity_cannot_be_empty);
                } else if (null != callback) {
                    callback.onSubmit(mInput.getText().toString());
                }
            }
        });

        mCount.setText("" + currentCount);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If a change pushes the text past MAX_COUNT, for example pasting 25 characters,
                // the text is cut to the first 20. setText fires this watcher again with 20
                // characters, which takes the else branch and updates the count to 20.
                if (s.length() > MAX_COUNT) {
                    mInput.setText(s.subSequence(0, MAX_COUNT));//截取前MAX_COUNT个字符
                    // Puts the cursor after the last kept character, since replacing the text
                    // resets the selection.
                    mInput.setSelection(mInput.getText().length());
                } else {
                    currentCount = s.length();
                    mCount.setText("" + currentCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //取消按钮
        cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                preDismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        // A ColorDrawable of colour 0 is fully transparent, so the popup shows no background of
        // its own.
        this.setBackgroundDrawable(new ColorDrawable(0));
        //mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The touch y is in mMenuView coordinates, so releasing a finger above the top
                // edge of pop_layout closes the popup. Returning true consumes every touch on the
                // root view.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        preDismiss();
                    }
                }
                return true;
            }
        });
        //响应返回键消失
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissals from any source, such as the back key, pass through preDismiss so the
                // host window's dimming is undone.
                preDismiss();
            }
        });
    }

    /**
     * Lowers the host window's alpha to 0.4 and sets FLAG_DIM_BEHIND; it is called only from
     * showAtLocation.
     */
    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(wl);
    }

    /**
     * Reverses preShow by restoring alpha 1 and clearing the dim flag, then dismisses. The cancel
     * button, the outside-tap check and the dismiss listener all use it.
     */
    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1f;
        window.setAttributes(wl);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming is applied before the popup is added, so the darkened window and the popup
        // appear together. This is the only show method that dims.
        this.preShow();
        super.showAtLocation(parent, gravity, x, y);
    }
}
