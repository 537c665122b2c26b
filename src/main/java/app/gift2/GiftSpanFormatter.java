/*
 * Builds the styled text lines for gift and membership announcements through one shared instance.
 * Colors and the icon size are fixed once when the class loads. Each build call chains appends on
 * a new SpanUtils, colors each segment right after appending it, and returns the builder for the
 * caller to use.
 */
package app.gift2;

import app.util.AppContext;
import app.util.DensityUtils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.CallGift;
import com.welvidor.ivp.core.data.MemberMessage;
import com.welvidor.natives.ivp.common.util.SpanUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class GiftSpanFormatter {

    public static final int STABILITY_FLAGS = 0;

    @NotNull
    public static final GiftSpanFormatter instance = new GiftSpanFormatter();

    /**
     * Pixel size of the square gift icon, converted from 22dp; on a 3x density screen that is 66
     * pixels.
     */
    public static final int giftDrawableSize;

    public static final int highlightColor;

    public static final int normalColor;

    public static final int countColor;

    public static final int giftNameColor;

    @NotNull
    public final SpanUtils buildGiftText(@NotNull CallGift gift, @NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // The quantity segment is always the literal "1" whatever the gift, and the drawable is
        // appended last with equal width and height of giftDrawableSize.
        SpanUtils builder = new SpanUtils().append(gift.getSender()).setForegroundColor(highlightColor).append("送给").setForegroundColor(normalColor).append(gift.getReceiver()).setForegroundColor(highlightColor).append("1").setForegroundColor(countColor).append("个").setForegroundColor(normalColor).append(gift.getGiftName()).setForegroundColor(giftNameColor).appendImage(drawable, giftDrawableSize, giftDrawableSize);
        // Asserts that the chained builder call did not return null before it is handed out as a
        // non-null result.
        Intrinsics.checkNotNullExpressionValue(builder, "SpanUtils()\n            …leSize, giftDrawableSize)");
        return builder;
    }

    @NotNull
    public final SpanUtils buildMemberText(@NotNull MemberMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        SpanUtils builder = new SpanUtils().append(message.getSender()).setForegroundColor(highlightColor).append("开通了会员，尊贵身份显露无遗").setForegroundColor(normalColor);
        Intrinsics.checkNotNullExpressionValue(builder, "SpanUtils()\n            …egroundColor(normalColor)");
        return builder;
    }

    static {
        // Computed in the static initializer, so the application context from AppContext must
        // already be available the first time this class is used.
        giftDrawableSize = DensityUtils.dp2px(AppContext.getContext(), 22.0f);
        highlightColor = Color.parseColor("#FF3636");
        normalColor = Color.parseColor("#6D7278");
        countColor = Color.parseColor("#32C5FF");
        giftNameColor = Color.parseColor("#FF00B3");
    }
}
