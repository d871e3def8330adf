/*
 * Turns prices stored as strings of cents into two-decimal yuan text. It also builds a "limited
 * time" label while a promotion window is open.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvavan.R;

import java.text.DecimalFormat;
import java.util.Date;

public class PriceUtils {


    public static String getLimitPrice(String price, String vipPrice, String preferentialType, long preferentialStartTime, long preferentialEndTime, Context context) {

        // Type "1" shows a free label and type "2" shows the formatted price; any other type
        // returns "". Both window ends are exclusive, so a time equal to the start or the end gets
        // "".
        if ("1".equals(preferentialType)) {
            long currentTime = new Date().getTime();
            if (currentTime < preferentialEndTime && currentTime > preferentialStartTime) {

                return context.getString(R.string.limit_time) + " ¥0.00";
            }
        } else if ("2".equals(preferentialType)) {
            long currentTime = new Date().getTime();
            if (currentTime < preferentialEndTime && currentTime > preferentialStartTime) {

                return context.getString(R.string.limit_time) + " ¥" + priceFormat(price);
            }
        }
        return "";
    }

    /**
     * 价格格式化
     *
     * @param price
     * @return
     */
    public static String priceFormat(String price) {

        // Both "0" and an empty or null string give "0.00". Other text is parsed as cents, so
        // "1999" becomes 19.99 and prints "19.99". Non-numeric text throws NumberFormatException.
        if ("0".equals(price) || TextUtils.isEmpty(price)) {
            return "0.00";
        }

        float priceOfYuan = Float.parseFloat(price) / 100;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//使用一个格式模式
        return decimalFormat.format(priceOfYuan);

    }
}
