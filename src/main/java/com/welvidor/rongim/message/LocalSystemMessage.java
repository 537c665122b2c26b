/*
 * Builds the localized texts of local system messages from the application context and recognises
 * block and unblock notices. Each text is resolved from string resources on every call, with
 * nothing cached. The checks compare message text against those same resolved strings, so a notice
 * is recognised only if it matches the current resource text.
 */
package com.welvidor.rongim.message;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.rongim.R;
import com.welvidor.rongim.conversation.MessageUiModel;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LocalSystemMessage {
    public static final int $stable = 8;

    @NotNull
    private final Context context;

    @Inject
    public LocalSystemMessage(@ApplicationContext @NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public final String shieldSystemMessage() {
        return context.getString(R.string.shield_success_message);
    }

    @NotNull
    public final String unshieldedSystemMessage() {
        return context.getString(R.string.unshielded_success_message);
    }

    @NotNull
    public final String nearbySystemMessage() {
        return context.getString(R.string.nearby_system_message);
    }

    /**
     * The price string is passed as the format argument of the received-gift resource text.
     */
    @NotNull
    public final String receiveGiftSystemMessage(@NotNull String price) {
        return context.getString(
                R.string.imi_im_gift_received_success,
                price
        );
    }

    @NotNull
    public final String giftSendBackSystemMessage() {
        return context.getString(R.string.im_chat_send_gift_user);
    }

    /**
     * Exact match against either text: a string with extra words around the notice returns false.
     */
    public final boolean isBlockMessage(@NotNull String message) {
        return Objects.equals(message, shieldSystemMessage()) || Objects.equals(message, unshieldedSystemMessage());
    }

    /**
     * True if either the shield check or the unshield check below succeeds.
     */
    public final boolean isBlockMessage(@Nullable MessageUiModel message) {
        return isShieldMessage(message) || isUnshieldedMessage(message);
    }

    public final boolean isShieldMessage(@Nullable MessageUiModel message) {
        if (message == null) {
            return false;
        }
        String msg = shieldSystemMessage();
        // Only System messages can match. The test is a case-sensitive substring search, so
        // content that embeds the notice inside longer text still counts.
        if (message instanceof MessageUiModel.System systemMsg) {
           return StringsKt.contains(systemMsg.getContent(), msg, false);
        }
        return false;
    }

    public final boolean isUnshieldedMessage(@Nullable MessageUiModel message) {
        if (message == null) {
            return false;
        }
        String msg = unshieldedSystemMessage();
        if (message instanceof MessageUiModel.System systemMsg) {
            return StringsKt.contains(systemMsg.getContent(), msg, false);
        }
        return false;
    }
}
