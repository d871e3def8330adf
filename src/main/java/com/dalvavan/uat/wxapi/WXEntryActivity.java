/*
 * Declares an empty public class that has no fields or methods.
 */
package com.dalvavan.uat.wxapi;

public class WXEntryActivity {
}
