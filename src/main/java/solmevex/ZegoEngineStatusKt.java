/*
 * Reports ready only when ZegoExpressEngine has an engine and AppPrefs.pendingConfigLoad is false,
 * a flag the ring service helpers set while ringing.
 */
package solmevex;

import im.zego.zegoexpress.ZegoExpressEngine;

import app.common2.AppPrefs;

// ============== 引擎状态检查 ==============

/**
 * 检查 Zego 引擎是否就绪
 */
public final class ZegoEngineStatusKt {
    public static final boolean isZegoEngineReady() {
        return ZegoExpressEngine.getEngine() != null && !AppPrefs.pendingConfigLoad;
    }
}
