package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import member.MemberType;

/**
 * Membership checks on a member type code.
 */
public final class MemberUtils {

    private MemberUtils() {
    }

    public static boolean isMember(int memberType) {
        return memberType != MemberType.NONE.getValue();
    }

    public static boolean isVip(int vipType) {
        return isMember(vipType);
    }

    /**
     * Shows the VIP or SVIP tag image for a member, hides the view otherwise.
     */
    public static void showVipTag(ImageView tagView, int vipType) {
        if (!isMember(vipType)) {
            tagView.setVisibility(View.GONE);
            return;
        }
        tagView.setVisibility(View.VISIBLE);
        tagView.setImageResource(vipType == MemberType.SVIP.getValue() ? com.chuliao.chuliao.R.drawable.svip_tag : com.chuliao.chuliao.R.drawable.vip_tag);
    }

    /**
     * Shows tagView with VIP or SVIP in textView for a member, hides it otherwise.
     */
    public static void bindVipTag(View tagView, TextView textView, int vipType) {
        if (!isMember(vipType)) {
            tagView.setVisibility(View.GONE);
            return;
        }
        tagView.setVisibility(View.VISIBLE);
        textView.setText(vipType == MemberType.SVIP.getValue() ? "SVIP" : "VIP");
    }
}
