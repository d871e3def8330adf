/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalvavan.test.wxapi;

public class WXEntryActivity {
}
