package io.rong.push;

/**
 * Stand-in for the IM SDK's push channel names (RongCloud push): which channel showed a
 * notification.
 */
public enum PushType {
    RONG, HUAWEI, XIAOMI, OPPO, VIVO
}
