/*
 * Starts and stops AudioRingService from an Activity. The static AppPrefs.pendingConfigLoad flag
 * serves as a ringing marker, so a repeated start or stop sends no second intent.
 * isZegoEngineReady reads the same flag and reports false while it is set.
 */
package solmevex;

import android.app.Activity;
import android.content.Intent;

import com.welvidor.ivp.core.AudioRingService;

import org.jetbrains.annotations.NotNull;

import app.common2.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

/**
 * 启动/停止语音通话铃声服务
 */
public final class AudioRingServiceExtKt {

    public static final void startAudioRingService(@NotNull Activity $this$startAudioRingService, boolean isVibrate) {
        Intrinsics.checkNotNullParameter($this$startAudioRingService, "<this>");
        // The flag is set before startService. A second call made while ringing is already on
        // skips the intent, and its isVibrate value is ignored.
        if (!AppPrefs.pendingConfigLoad) {
            AppPrefs.pendingConfigLoad = true;
            Intent intent = new Intent($this$startAudioRingService, AudioRingService.class);
            intent.putExtra("vibrate", isVibrate);
            $this$startAudioRingService.startService(intent);
        }
    }

    public static final void stopAudioRingService(@NotNull Activity $this$stopAudioRingService) {
        Intrinsics.checkNotNullParameter($this$stopAudioRingService, "<this>");
        // Stop only acts if a start set the flag. The flag is cleared before stopService, so a
        // stop with nothing ringing does nothing.
        if (AppPrefs.pendingConfigLoad) {
            AppPrefs.pendingConfigLoad = false;
            $this$stopAudioRingService.stopService(new Intent($this$stopAudioRingService, AudioRingService.class));
        }
    }
}
