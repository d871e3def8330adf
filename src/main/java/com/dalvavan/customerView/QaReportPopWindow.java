/*
 * Shows a full-screen, transparent popup with report and cancel buttons over an activity, and dims
 * that activity while the popup is up. The caller supplies the report button's listener. Cancel, a
 * release above the menu body and any other dismissal all go through preDismiss, which restores
 * the window's alpha and dim flag before closing. Showing must go through the overridden
 * showAtLocation so that the dimming is applied.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvavan.R;

/***
 * 问答举报菜单弹窗
 */
public class QaReportPopWindow extends PopupWindow {
    private View mMenuView;
    private TextView btn_report, btn_cancel;
    private Activity context;

    /**
     * The activity is kept because the dimming changes its window attributes, not the popup's.
     */
    public QaReportPopWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_qa_report, null);
        btn_report = (TextView) mMenuView.findViewById(R.id.btn_report);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preDismiss();
            }
        });

        btn_report.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.headerTakerStyle);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Only a finger release is checked, and its y position is compared with the top of
        // pop_layout, so a release above the menu body counts as outside. Returning true consumes
        // every touch, so nothing passes through to the views underneath.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();//获取触屏y轴
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {//判断是否点在弹窗外部
                        preDismiss();
                    }
                }
                return true;
            }
        });
        // Dismissals not started here, such as a back press or loss of focus, still reset the
        // activity window through preDismiss.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                preDismiss();
            }
        });
    }

    private void preShow() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // An alpha of 0.4 darkens the activity behind the popup, and preDismiss sets it back to 1.
        params.alpha = 0.4f; //设置动画前背景透明度
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

    private void preDismiss() {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f; //动画结束背景透明度为1
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dismiss();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        preShow();
        super.showAtLocation(parent, gravity, x, y);
    }

}
