package app.call;

import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.rongim.message.SignalMessageConverter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import ua.a_2;

/**
 * Navigation entry for audio/video and invite-call activities.
 */
public final class CallNavigator {
    @NotNull
    public static final CallNavigator INSTANCE = new CallNavigator();

    public final void navigateToAudioCall(@NotNull AudioCallInfo info, boolean isClient) {
        Intrinsics.checkNotNullParameter(info, "info");
        SignalMessageConverter.AudioIdentity identity = isClient ? SignalMessageConverter.AudioIdentity.AUDIO_CLIENT : SignalMessageConverter.AudioIdentity.AUDIO_HOST;

        a_2.j().d("/app/activity/audio_calling")
                .withParcelable("CALL_INFO", info)
                .withSerializable("AUDIO_IDENTITY", identity)
                .navigation();
    }

    /**
     * If bit 2 of mask is set, isClient becomes true whatever was passed. The marker argument is
     * ignored.
     */
    public static void navigateToAudioCallDefault(CallNavigator callNavigator, AudioCallInfo audioCallInfo, boolean isClient, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isClient = true;
        }
        callNavigator.navigateToAudioCall(audioCallInfo, isClient);
    }

    public final void navigateToCall(@NotNull AudioCallInfo info, boolean isClient) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The video flag alone picks the route. For video calls isClient is not used.
        if (info.getVideo()) {
            navigateToVideoCall(info);
        } else {
            navigateToAudioCall(info, isClient);
        }
    }

    /**
     * Same defaulting rule: bit 2 of mask forces isClient to true.
     */
    public static void navigateToCallDefault(CallNavigator callNavigator, AudioCallInfo audioCallInfo, boolean isClient, int mask, Object marker) {
        if ((mask & 2) != 0) {
            isClient = true;
        }
        callNavigator.navigateToCall(audioCallInfo, isClient);
    }

    public final void navigateToInviteCall(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        a_2.j().d("/app/activity/invite_call").withParcelable("CALL_INFO", info).navigation();
    }

    public final void navigateToVideoCall(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        a_2.j().d("/app/activity/video_calling").withParcelable("CALL_INFO", info).navigation();
    }
}
