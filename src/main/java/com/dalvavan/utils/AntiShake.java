/*
 * Debounces repeated calls by keeping one OneClickUtil per string key and leaving the decision to
 * its check(). A key is the given object's toString(). When no object is given, the key is a
 * method name read from a fixed depth of the current thread's stack trace, so the call depth at
 * which check runs matters.
 */
package com.dalvavan.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 防抖
 */
public class AntiShake {


    /**
     * Entries are never removed; the first entry for a key is reused on every later call with that
     * key.
     */
    private List<OneClickUtil> utils = new ArrayList<>();


    /**
     * 判断是否需要防抖
     *
     * @param obj 防抖标识（可传Null，此时使用调用方的方法名）
     */
    public boolean check(Object obj) {
        String methodName;
        if (obj == null) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            methodName = caller.getMethodName();
        } else {
            methodName = obj.toString();
        }
        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(methodName)) {
                return util.check();
            }
        }
        OneClickUtil oneClickUtil = new OneClickUtil(methodName);
        utils.add(oneClickUtil);
        return oneClickUtil.check();
    }


    /**
     * 方法防抖
     */
    public boolean check() {
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }


}
