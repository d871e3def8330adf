package com.dalvavan.event;

/**
 * desc:  通知刷新页面
 */
public class PageRefreshEvent {

}
