/*
 * Opens call, invite and match screens through ARouter paths, passing the AudioCallInfo as a
 * parcelable under CALL_INFO. navigateToCall picks the video or the audio screen from
 * info.getVideo(). Only the audio path also sends an AudioIdentity. The static Default methods
 * force isClient to true when bit 2 of the mask is set, then delegate to the matching instance
 * method on the given navigator.
 */
package app.call;

import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.rongim.message.SignalMessageConverter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation entry for audio/video and invite-call activities.
 */
public final class CallNavigator {
    @NotNull
    public static final CallNavigator INSTANCE = new CallNavigator();

    public final void navigateToAudioCall(@NotNull AudioCallInfo info, boolean isClient) {
        Intrinsics.checkNotNullParameter(info, "info");
        // isClient true maps to AUDIO_CLIENT and false to AUDIO_HOST. The identity is sent as a
        // Serializable extra.
        SignalMessageConverter.AudioIdentity identity = isClient ? SignalMessageConverter.AudioIdentity.AUDIO_CLIENT : SignalMessageConverter.AudioIdentity.AUDIO_HOST;

        ARouter.getInstance().build("/app/activity/audio_calling")
                .withParcelable("CALL_INFO", info)
                .withSerializable("AUDIO_IDENTITY", identity)
                .navigation();
    }

    public static void navigateToAudioCallDefault(CallNavigator callNavigator, AudioCallInfo audioCallInfo, boolean isClient, int mask, Object marker) {
        // Bit 2 marks isClient as omitted. For example, mask 2 makes it true even if false was
        // passed, while mask 0 keeps the argument.
        if ((mask & 2) != 0) {
            isClient = true;
        }
        callNavigator.navigateToAudioCall(audioCallInfo, isClient);
    }

    public final void navigateToCall(@NotNull AudioCallInfo info, boolean isClient) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The video branch takes no identity, so isClient has no effect when getVideo() is true.
        if (info.getVideo()) {
            navigateToVideoCall(info);
        } else {
            navigateToAudioCall(info, isClient);
        }
    }

    public static void navigateToCallDefault(CallNavigator callNavigator, AudioCallInfo audioCallInfo, boolean isClient, int mask, Object marker) {
        // Same mask rule as navigateToAudioCallDefault: bit 2 forces isClient to true before
        // dispatch.
        if ((mask & 2) != 0) {
            isClient = true;
        }
        callNavigator.navigateToCall(audioCallInfo, isClient);
    }

    public final void navigateToInviteCall(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The invite screen gets only CALL_INFO, with no identity extra.
        ARouter.getInstance().build("/app/activity/invite_call").withParcelable("CALL_INFO", info).navigation();
    }

    /**
     * Opens the quick-match page, for a video match when openVideo is true.
     */
    public final void navigateToQuickMatchPrepare(boolean openVideo) {
        ARouter.getInstance().build("/app/activity/match").withBoolean("match_type", openVideo).navigation();
    }

    public final void navigateToVideoCall(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Only CALL_INFO is sent, so the video screen receives no client or host identity.
        ARouter.getInstance().build("/app/activity/video_calling").withParcelable("CALL_INFO", info).navigation();
    }
}
