package com.dalvavan.event;

/**
 * desc: 首选项已更改
 */
public class PreferenceChangedEvent {
}
