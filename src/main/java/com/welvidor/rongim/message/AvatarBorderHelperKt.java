/*
 * Shows a couple-avatar border on an SVGA view according to a level and a female flag. Levels up
 * to 5 set a static drawable at once. Higher levels decode an animation from assets
 * asynchronously. The weak map records the file last requested per view so a late decode cannot
 * replace a newer choice. Each call to showAvatarBorder first drops that record, so a static
 * border also cancels any animation still decoding.
 */
package com.welvidor.rongim.message;

import app.util.Logger2;

import com.welvidor.rongim.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.WeakHashMap;

public final class AvatarBorderHelperKt {
    /**
     * Maps each view to the asset it currently wants animated; weak keys let a discarded view's
     * entry disappear with it.
     */
    private static final Map<SVGAImageView, String> pendingSvga = new WeakHashMap<>();
    public static final void showAvatarBorder(@NotNull SVGAImageView borderView, int level, boolean female) {
        // Without this, an animation decode started by an earlier call could finish later and
        // overwrite the static border set below.
        pendingSvga.remove(borderView);
        // Zero or negative levels clear the border by setting resource 0.
        if (level <= 0) {
            borderView.setImageResource(0);
        } else if (level <= 2) {
            borderView.setImageResource(female ? R.drawable.couple_avatar_lv1_female : R.drawable.couple_avatar_lv1_male);
        } else if (level <= 4) {
            borderView.setImageResource(female ? R.drawable.couple_avatar_lv3_female : R.drawable.couple_avatar_lv3_male);
        } else if (level == 5) {
            borderView.setImageResource(female ? R.drawable.couple_avatar_lv5_female : R.drawable.couple_avatar_lv5_male);
        } else if (level == 6) {
            playAvatarSvga(borderView, female ? "chat_svga_lv6_female.svga" : "chat_svga_lv6_male.svga");
        } else if (level == 7) {
            playAvatarSvga(borderView, female ? "chat_svga_lv7_female.svga" : "chat_svga_lv7_male.svga");
        } else if (level == 8) {
            playAvatarSvga(borderView, female ? "chat_svga_lv8_female.svga" : "chat_svga_lv8_male.svga");
        } else if (level == 9) {
            playAvatarSvga(borderView, female ? "chat_svga_lv9_female.svga" : "chat_svga_lv9_male.svga");
        } else if (level == 10) {
            playAvatarSvga(borderView, female ? "chat_svga_lv10_female.svga" : "chat_svga_lv10_male.svga");
        } else if (level == 11) {
            playAvatarSvga(borderView, female ? "chat_svga_lv11_female.svga" : "chat_svga_lv11_male.svga");
        } else if (level == 12) {
            playAvatarSvga(borderView, female ? "chat_svga_lv12_female.svga" : "chat_svga_lv12_male.svga");
        } else {
            playAvatarSvga(borderView, female ? "chat_svga_lv13_female.svga" : "chat_svga_lv13_male.svga");
        }
    }

    public static final void playAvatarSvga(@NotNull SVGAImageView borderView, @NotNull String fileName) {
        // Decoding runs asynchronously. The view changes only when onComplete fires, so it keeps
        // its previous image until then. A result no longer requested for the view is dropped.
        pendingSvga.put(borderView, fileName);
        SVGAParser.Companion.shareParser().decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                // If lv6 is requested and then lv7 before lv6 finishes decoding, the map holds the
                // lv7 file, so the lv6 result is discarded here.
                if (!fileName.equals(pendingSvga.get(borderView))) {
                    return;
                }
                Logger2.info("play svga " + fileName);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                borderView.setImageDrawable(drawable);
                borderView.startAnimation();
            }

            @Override
            public void onError() {
                Logger2.error("onError when play file " + fileName);
            }
        }, null);
    }
}
