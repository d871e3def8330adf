package com.dalvavan.utils;

import android.app.Dialog;
import android.content.Context;

/**
 * 优惠券领取弹窗工具类
 */
public class GetTicketUtils {

    public interface OnPasswordInputListener {
        /**
         * The dialog stays open; the listener closes it when it is done.
         */
        void onPasswordInput(String password, Dialog dialog);
    }

    /**
     * Asks for the coupon's receive password.
     */
    public static void showGetTicketsAlert(Context context, String title, OnPasswordInputListener listener) {
        DialogUtils.create(context).showGetTicketsAlert(title, listener);
    }

    /**
     * Tells the user how many coupons were received and how to use them.
     */
    public static void showUseTicketsAlert(Context context, String title, int number) {
        DialogUtils.create(context).showUseTicketsAlert(title, number);
    }
}
