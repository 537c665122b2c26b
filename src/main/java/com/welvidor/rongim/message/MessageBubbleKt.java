/*
 * Styles chat message views by setting background drawables and padding. The chosen drawable
 * depends on a user's activity level, on the female flag, and for chat rooms on membership.
 * Red-packet messages use separate backgrounds, one set for system packets and one for user
 * packets, and these calls leave padding unchanged.
 */
package com.welvidor.rongim.message;

import app.util.DensityUtils;
import app.util.DisplayUtils;

import android.view.View;

import com.welvidor.rongim.R;

import org.jetbrains.annotations.NotNull;

public final class MessageBubbleKt {
    public static final void showMessageBubble(@NotNull View messageView, int activityLevel, boolean female) {
        int drawableRes;
        // Levels below 2 get no bubble. Levels 2 and 3 share the lv2 art, and each level from 4 to
        // 12 has its own art.
        if (activityLevel < 2) {
            drawableRes = 0;
        } else if (activityLevel < 4) {
            drawableRes = female ? R.drawable.chat_bubble_lv2_female : R.drawable.chat_bubble_lv2_male;
        } else if (activityLevel == 4) {
            drawableRes = female ? R.drawable.chat_bubble_lv4_female : R.drawable.chat_bubble_lv4_male;
        } else if (activityLevel == 5) {
            drawableRes = female ? R.drawable.chat_bubble_lv5_female : R.drawable.chat_bubble_lv5_male;
        } else if (activityLevel == 6) {
            drawableRes = female ? R.drawable.chat_bubble_lv6_female : R.drawable.chat_bubble_lv6_male;
        } else if (activityLevel == 7) {
            drawableRes = female ? R.drawable.chat_bubble_lv7_female : R.drawable.chat_bubble_lv7_male;
        } else if (activityLevel == 8) {
            drawableRes = female ? R.drawable.chat_bubble_lv8_female : R.drawable.chat_bubble_lv8_male;
        } else if (activityLevel == 9) {
            drawableRes = female ? R.drawable.chat_bubble_lv9_female : R.drawable.chat_bubble_lv9_male;
        } else if (activityLevel == 10) {
            drawableRes = female ? R.drawable.chat_bubble_lv10_female : R.drawable.chat_bubble_lv10_male;
        } else if (activityLevel == 11) {
            drawableRes = female ? R.drawable.chat_bubble_lv11_female : R.drawable.chat_bubble_lv11_male;
        } else if (activityLevel == 12) {
            drawableRes = female ? R.drawable.chat_bubble_lv12_female : R.drawable.chat_bubble_lv12_male;
        } else {
            drawableRes = female ? R.drawable.chat_bubble_lv13_female : R.drawable.chat_bubble_lv13_male;
        }
        // With no drawable chosen, the view's current background and padding are not changed.
        if (drawableRes > 0) {
            // Vertical padding is 8 dp and horizontal padding is twice that, 16 dp, on each side.
            int padding = DisplayUtils.dpToPx(8);
            messageView.setBackgroundResource(drawableRes);
            messageView.setPadding(2 * padding, padding, 2 * padding, padding);
        }
    }

    /**
     * A true female flag selects the peer drawable, and false selects the mine drawable;
     * showRedPacketBubbleByUser follows the same rule.
     */
    public static final void showRedPacketBubbleBySystem(@NotNull View messageView, boolean female) {
        messageView.setBackgroundResource(female ? R.drawable.red_packet_msg_bg_system_peer : R.drawable.red_packet_msg_bg_system_mine);
    }

    public static final void showRedPacketBubbleByUser(@NotNull View messageView, boolean female) {
        messageView.setBackgroundResource(female ? R.drawable.red_packet_msg_bg_user_peer : R.drawable.red_packet_msg_bg_user_mine);
    }

    public static final void showChatRoomBubble(@NotNull View messageView, boolean female, boolean isMember) {
        if (isMember) {
            showChatRoomMemberBubble(messageView, female);
        } else {
            showChatRoomNotMemberBubble(messageView, female);
        }
    }

    public static final void showChatRoomNotMemberBubble(@NotNull View messageView, boolean female) {
        int drawableRes =
                female ? R.drawable.im_bubble_peer_normal : R.drawable.im_bubble_mine_normal;
        // Non-member bubbles use 16 dp horizontal and 14 dp vertical padding, converted without
        // the view's context.
        int paddingHorizontal = DisplayUtils.dpToPx(16);
        int paddingVertical = DisplayUtils.dpToPx(14);
        messageView.setBackgroundResource(drawableRes);
        messageView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    public static final void showChatRoomMemberBubble(@NotNull View messageView, boolean female) {
        int drawableRes =
                female ? R.drawable.im_bubble_peer_member : R.drawable.im_bubble_mine_member;
        // Same 16 dp and 14 dp padding as non-members, but converted through the view's own
        // context.
        int paddingHorizontal = DensityUtils.dpToPx(messageView.getContext(), 16f);
        int paddingVertical = DensityUtils.dpToPx(messageView.getContext(), 14f);
        messageView.setBackgroundResource(drawableRes);
        messageView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    }

    private static final void setBubble(View view, int drawableRes) {
        int paddingVertical = DensityUtils.dpToPx(view.getContext(), 8f);
        view.setBackgroundResource(drawableRes);
        view.setPadding(2 * paddingVertical, paddingVertical, 2 * paddingVertical, paddingVertical);
    }
}
