package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message content base class (not served). The app's own
 * message types extend it.
 */
public abstract class MessageContent {
}
