/*
 * Opens the privacy policy or user agreement in the in-app web view and builds clickable spans
 * that do the same. Each open method gets its URL from UrlConfig and passes it to openWebView,
 * which routes through ARouter to the web view activity. When clicked, a span picks the page by
 * type code (1 for the privacy policy, 2 for the user agreement) and can optionally recolor the
 * link text.
 */
package app.launch;

import app.util.AppLog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import app.request.UrlConfig;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Helper for generating clickable spans and opening protocol URLs (user agreement / privacy policy).
 */
@StabilityInferred(parameters = 0)
public final class ProtocolUrlHelper {
    /**
     * onClick compares against the literals 1 and 2, so changing these constants without also
     * updating createClickableSpan breaks the mapping.
     */
    public static final int TYPE_PRIVACY_POLICY = 1;
    public static final int TYPE_USER_AGREEMENT = 2;
    public static final int STABILITY_BITS = 0;

    @NotNull
    public static final ProtocolUrlHelper INSTANCE = new ProtocolUrlHelper();

    /**
     * Open user agreement page
     */
    @JvmStatic
    public static final void openUserAgreement(@Nullable Context context) {
        String url = UrlConfig.getUserAgreementUrl(context);
        INSTANCE.openWebView(url);
    }

    /**
     * Open privacy policy page
     */
    @JvmStatic
    public static final void openPrivacyPolicy(@Nullable Context context) {
        String url = UrlConfig.getPrivacyPolicyUrl(context);
        INSTANCE.openWebView(url);
    }

    public final void openWebView(@NotNull String url) {
        AppLog.i("protocol url: " + url);
        // add_params is always false, and the URL travels in the actUrl extra; the route path must
        // match the path the web view activity is registered under.
        ARouter.getInstance().build("/sdk/activity/webview").withBoolean("add_params", false).withString("actUrl", url).navigation();
    }

    /**
     * Create a clickable span for [type] colored blue
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final ClickableSpan createLinkSpan(@Nullable Context context, int type) {
        // Passes mask 4, so createClickableSpan$default substitutes Color.BLUE and the 0 given
        // here is ignored.
        return createClickableSpan$default(context, type, 0, 4, null);
    }

    /**
     * Create a clickable span for [type] with optional [textColor] (0 leaves the paint color unchanged)
     */
    @JvmStatic
    @JvmOverloads
    @NotNull
    public static final ClickableSpan createClickableSpan(@Nullable Context context, int type, int textColor) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                // Any type other than 1 or 2 gives a span that does nothing when clicked.
                if (type == 1) {
                    ProtocolUrlHelper.openPrivacyPolicy(context);
                } else if (type == 2) {
                    ProtocolUrlHelper.openUserAgreement(context);
                }
            }

            @Override
            public void updateDrawState(@NotNull TextPaint paint) {
                // This override does not call the ClickableSpan parent, so the default link color
                // and underline are not applied; with textColor 0 the text keeps whatever paint
                // color it already has.
                if (textColor != 0) {
                    paint.setColor(textColor);
                }
            }
        };
    }

    public static ClickableSpan createClickableSpan$default(Context context, int type, int textColor, int defaultsMask, Object marker) {
        // Only bit 4 is read: when it is set, textColor becomes Color.BLUE; otherwise the given
        // color is used, including 0.
        if ((defaultsMask & 4) != 0) {
            textColor = Color.BLUE;
        }
        return createClickableSpan(context, type, textColor);
    }
}
