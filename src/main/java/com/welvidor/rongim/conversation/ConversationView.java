/*
 * Callbacks through which conversation logic drives a screen's loading state, its time and notice
 * updates, and the display of each message kind along with user and red packet details.
 */
package com.welvidor.rongim.conversation;

import android.widget.ImageView;

import com.welvidor.rongim.message.parse.ExtraUserInfo;
import com.welvidor.rongim.redpacket.RedPacketInfo;

import org.jetbrains.annotations.NotNull;

public interface ConversationView {

    void onLoadStart();

    void onLoadEnd();

    void onTimeUpdated(long time);

    void onNoticeShown(int loopCount, @NotNull String notice);

    void onReset();

    void showText(@NotNull String plainText);

    void onImageDisplay(@NotNull String originUrl, int width, int height, @NotNull ImageView imageView);

    void showGift(int imAnimId, @NotNull String imgUrl, boolean isCompose);

    void showAvatar(@NotNull String avatarUrl, @NotNull ImageView imageView, int drawableResId);

    void onClick();

    void showProgress(int percent);

    void showUserInfo(@NotNull ExtraUserInfo hasReceive);

    void showRedPacket(boolean hasReceive, @NotNull RedPacketInfo redPacketInfo, @NotNull ExtraUserInfo extraUserInfo);

    final class DefaultImpls {
        // Applies default width and height for onImageDisplay
        public static void onImageDisplayDefault(ConversationView view, String originUrl, int width, int height, ImageView imageView, int mask, Object superCall) {
            // A non-null superCall is rejected. Otherwise bit 2 of mask replaces width with 0 and
            // bit 4 replaces height with 0, then the call goes to the implementation's
            // onImageDisplay.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onImageDisplay");
            }
            view.onImageDisplay(originUrl, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height, imageView);
        }
    }
}
