/*
 * Small popup offering two choices, uncompleted and completed, reported to the caller's listener
 * as index 0 or 1. Size, outside-touch dismissal and focus are set before the content view from
 * alert_train_status is attached. Each option calls the callback and then dismisses the window.
 */
package com.dalvavan.customerView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.listener.OnItemClickListener;

public class TrainStatusPopWindow extends PopupWindow {
    private Activity context;

    public TrainStatusPopWindow(Activity context, final OnItemClickListener callback) {
        super(context);
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        setFocusable(true);

        // 设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0));

        View view = LayoutInflater.from(context).inflate(R.layout.alert_train_status, null, false);
        setContentView(view);
        TextView tv_uncompleted = (TextView) view.findViewById(R.id.tv_uncompleted);
        TextView tv_completed = (TextView) view.findViewById(R.id.tv_completed);

        tv_uncompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller handles the choice while the
                // popup is still showing; a null callback would throw here.
                callback.onItemClick(0);
                dismiss();
            }
        });
        tv_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onItemClick(1);
                dismiss();
            }
        });
    }
}
