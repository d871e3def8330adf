package com.dalvavan.event;

/**
 * Marker event with no fields: the red point counts changed.
 */
public class RedPointNumberEvent {
}
