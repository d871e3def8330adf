package com.dalvavan.utils;

/**
 * 单个方法的防抖记录
 */
public class OneClickUtil {

    /**
     * Clicks closer together than this are repeats.
     */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime = 0;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * True for a repeat click, which the caller should ignore; false for a click that counts, whose
     * time is then recorded.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return false;
        }
        return true;
    }
}
