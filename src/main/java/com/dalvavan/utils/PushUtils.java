package com.dalvavan.utils;

/**
 * Holds two mutable static values shared across the app, with no logic of its own.
 */
public class PushUtils {

    public static boolean isRtcCall;
    public static int type;
}
