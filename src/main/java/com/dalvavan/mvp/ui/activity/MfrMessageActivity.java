/*
 * Holds only a private tag string and defines no behaviour.
 */
package com.dalvavan.mvp.ui.activity;

public class MfrMessageActivity  {
    private static final String TAG = "UPush";
}
