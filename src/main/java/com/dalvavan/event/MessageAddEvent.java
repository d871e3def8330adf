package com.dalvavan.event;

/**
 * Marker event with no fields: a new message arrived.
 */
public class MessageAddEvent {
}
