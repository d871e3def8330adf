/*
 * Builds a full-screen bottom menu from a list of ButtonsEntity: the constructor adds one TextView
 * row per entry into ll_menu_buttons, separated by one-pixel dividers, and gives every row the
 * caller's single click listener. The host activity's window is shared state: showAtLocation dims
 * it and the dismiss listener brings it back to full opacity. Row clicks go only to the caller's
 * listener, which must dismiss the popup itself if the menu should close.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.ButtonsEntity;
import com.dalvavan.utils.DimenUtil;

import java.util.List;

/***
 * 问答操作菜单弹窗：每个按钮一行，底部是取消
 */
public class QaDeletePopWindow extends PopupWindow {
    private View mMenuView;
    /**
     * Host activity whose window is dimmed while the menu shows.
     */
    private Activity context;

    /**
     * Each entry becomes a row whose view id is R.id.btn_&lt;type&gt; (top, delete, feature or
     * remove), so the caller's listener tells them apart by id. An empty color keeps the default
     * text color. Cancel only dismisses.
     */
    public QaDeletePopWindow(Activity context, View.OnClickListener itemsOnClick, List<ButtonsEntity> buttons) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_qa_delete, null);
        LinearLayout mButtons = (LinearLayout) mMenuView.findViewById(R.id.ll_menu_buttons);
        // A null list leaves the menu with only the cancel button.
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                ButtonsEntity entity = buttons.get(i);
                // A divider goes before every row but the first, so n buttons get n − 1 lines;
                // three buttons give two dividers, each 1 pixel high.
                if (i > 0) {
                    View line = new View(context);
                    line.setBackgroundColor(context.getResources().getColor(R.color.divider));
                    mButtons.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                TextView button = new TextView(context);
                // Unknown types get View.NO_ID, so the listener cannot tell those rows apart by
                // id; two entries of the same type share one id.
                button.setId(getButtonId(entity.getType()));
                button.setText(entity.getTitle());
                // The single-argument setTextSize takes scaled pixels (sp).
                button.setTextSize(16);
                button.setGravity(Gravity.CENTER);
                button.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (!TextUtils.isEmpty(entity.getColor())) {
                    // Color.parseColor throws IllegalArgumentException for a non-empty string it
                    // cannot parse, such as a color name it does not know; "#FF0000" parses to
                    // red.
                    button.setTextColor(Color.parseColor(entity.getColor()));
                } else {
                    button.setTextColor(context.getResources().getColor(R.color.text_main));
                }
                button.setOnClickListener(itemsOnClick);
                // Each row is 52dp converted to pixels; three buttons take 3 × 52dp plus two
                // 1-pixel dividers.
                mButtons.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DimenUtil.dp2px(52)));
            }
        }
        mMenuView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.headerTakerStyle);
        // Transparent, so the dim seen behind the menu comes from the host window.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A tap above pop_layout counts as outside and closes the menu.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consumes every touch that reaches the root, including ones inside pop_layout
                // that no child handles.
                return true;
            }
        });
        // Every dismissal, including back press, undoes the dimming.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = QaDeletePopWindow.this.context.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }

    /**
     * Maps a type string to a fixed id; each comparison calls equals on the literal, so a null
     * type falls through to NO_ID without throwing.
     */
    private static int getButtonId(String type) {
        if ("top".equals(type)) {
            return R.id.btn_top;
        } else if ("delete".equals(type)) {
            return R.id.btn_delete;
        } else if ("feature".equals(type)) {
            return R.id.btn_feature;
        } else if ("remove".equals(type)) {
            return R.id.btn_remove;
        }
        return View.NO_ID;
    }

    /**
     * Dims the host window before showing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is dimmed before super shows the popup; other inherited show methods skip
        // this, though dismissal still restores the window.
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.4f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
        super.showAtLocation(parent, gravity, x, y);
    }
}
