package com.dalvavan.utils;

import java.util.Calendar;

/**
 * 星座工具类
 */
public class ConstellationUtils {

    /**
     * Each sign starts on the day given for its month: before that day the previous month's sign
     * applies.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] NAMES = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * @param birth 出生时间（毫秒）
     */
    public static String getConstellation(long birth) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(birth);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day < START_DAYS[month] ? NAMES[month] : NAMES[month + 1];
    }
}
