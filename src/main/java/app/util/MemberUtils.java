package app.util;

import android.view.View;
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
