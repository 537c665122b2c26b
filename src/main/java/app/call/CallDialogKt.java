/*
 * Shows a call-type choice when a user starts a call from a view. showCallOptions reads
 * isAliasUser once: alias users below level 1 get the locked list, and everyone else gets the
 * price list. That same flag goes to showCallPriceDialog as authMode, so the locked check and the
 * earning labels always agree. In the price list, tapping an item runs the video or audio
 * callback. In the locked list, a tap only calls showCpCallLocked and never starts a call.
 */
package app.call;

import widget.ChatRestrictionToastsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.session.ImIdHelper;
import app.util.DoubleClickGuard;
import app.util.ViewClickKt;
import kotlin.Unit;

import android.content.Context;
import android.view.View;

import com.welvidor.rongim.R;

import org.jetbrains.annotations.NotNull;

public final class CallDialogKt {
    public static final void showCallOptions(@NotNull View view, int level, @NotNull String imUserId, boolean isCp, int audioPrice, @NotNull String audioPriceString, int videoPrice, @NotNull String videoPriceString, @NotNull Function0<Unit> onAudioCall, @NotNull Function0<Unit> onVideoCall) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(imUserId, "imUserId");
        Intrinsics.checkNotNullParameter(audioPriceString, "audioPriceString");
        Intrinsics.checkNotNullParameter(videoPriceString, "videoPriceString");
        Intrinsics.checkNotNullParameter(onAudioCall, "onAudioCall");
        Intrinsics.checkNotNullParameter(onVideoCall, "onVideoCall");
        // Read once here and handed down as authMode, so the price dialog does not query the
        // helper again.
        boolean authMode = ImIdHelper.INSTANCE.isAliasUser();
        // Level 0 or below with authMode returns after the locked dialog. For example, level 0
        // stops here while level 1 goes on to the price dialog, and a non-alias user at level 0
        // also goes on.
        if (authMode && level < 1) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            showCallTypeDialog(context, isCp);
            return;
        }
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        showCallPriceDialog(context2, level, imUserId, authMode, isCp, audioPrice, audioPriceString, videoPrice, videoPriceString, onAudioCall, onVideoCall);
    }

    public static final void showCallPriceDialog(Context context, int level, String imUserId, boolean authMode, boolean isCp, int audioPrice, String audioPriceString, int videoPrice, String videoPriceString, final Function0<Unit> onAudioCall, final Function0<Unit> onVideoCall) {
        String audio;
        String video;
        boolean isSystemOrNotice = ImIdHelper.INSTANCE.isSystemOrNoticeUser(imUserId);
        // CP partners and system or notice accounts get plain labels with no amount. This check
        // comes before the level check, so a level-7 CP still sees the plain audio label.
        if (isCp || isSystemOrNotice) {
            audio = context.getString(R.string.call_item_audio);
        } else if (level >= 7) {
            audio = context.getString(R.string.call_item_audio_free);
        } else if (authMode) {
            // Alias users see 72% of the int price, truncated by the cast. For example, audioPrice
            // 50 gives 36.0, which becomes 36, and 55 gives 39.6, which becomes 39.
            audio = context.getString(R.string.call_item_audio_earning, Integer.valueOf((int) (audioPrice * 0.72d)));
        } else {
            // Paying users see the preformatted price string, not the int price.
            audio = context.getString(R.string.call_item_audio_cost, audioPriceString);
        }
        Intrinsics.checkNotNullExpressionValue(audio, "when {\n        authMode \u2026ceString)\n        }\n    }");
        if (isCp || isSystemOrNotice) {
            video = context.getString(R.string.call_item_video);
        } else if (authMode) {
            video = context.getString(R.string.call_item_video_earning, Integer.valueOf((int) (videoPrice * 0.72d)));
        } else {
            video = context.getString(R.string.call_item_video_cost, videoPriceString);
        }
        Intrinsics.checkNotNullExpressionValue(video, "when {\n        authMode \u2026ceString)\n        }\n    }");
        // The video label is passed before the audio label, which matches the listener's mapping
        // of index 0 to video and 1 to audio. Any other index runs neither callback and only
        // dismisses.
        new cn.j_2.b_2(context).j(video, true).j(audio, true).i("取消").s((dialog, view, index, text) -> {
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // The callback and the dismiss both happen only when noFastClick runs this block.
            ViewClickKt.noFastClick(view, () -> {
                // Item 0 is the video call, item 1 the audio call
                switch (index) {
                    case 0:
                        onVideoCall.invoke();
                        break;
                    case 1:
                        onAudioCall.invoke();
                        break;
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            });
        }).k().show();
    }

    /**
     * Both entries carry the call_lock icon. A tap passes index == 0 as the video flag to
     * showCpCallLocked, together with isCp.
     */
    public static final void showCallTypeDialog(final Context context, final boolean isCp) {
        int callLock = R.drawable.call_lock;
        new cn.j_2.b_2(context).h(callLock, " 视频畅聊").h(callLock, " 语音畅聊").i("取消").s((dialog, view, index, text) -> {
            // A fast second tap returns before dismiss, so the dialog stays open.
            if (DoubleClickGuard.isFastDoubleClick()) {
                return;
            }
            // Only indexes 0 and 1 reach showCpCallLocked; any other index just dismisses.
            if (index == 0 || index == 1) {
                ChatRestrictionToastsKt.showCpCallLocked(context, index == 0, isCp);
            }
            dialog.dismiss();
        }).k().show();
    }
}
