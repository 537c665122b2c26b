/*
 * The built config keeps the builder's own lists instead of copies, so adding privacy links or
 * views to the builder after build also changes a config it already built.
 */
package shanyanui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the look of the carrier one-key-login auth page (vendor SDK, not served). The
 * stand-in auth page (shanyan.ShanyanSdk) draws nothing, so the builder keeps only what a test may
 * read back: the texts, the privacy links, the background video and the app's own views; the
 * sizes, colours and offsets are taken and dropped.
 */
public class ShanyanConfig {
    public final String navText;
    public final String loginButtonText;
    public final String authBackgroundVideo;
    public final List<String> privacyNames;
    public final List<String> privacyUrls;
    public final List<View> customViews;
    public final View privacyAlertView;

    ShanyanConfig(Builder builder) {
        navText = builder.navText;
        loginButtonText = builder.loginButtonText;
        authBackgroundVideo = builder.authBackgroundVideo;
        privacyNames = builder.privacyNames;
        privacyUrls = builder.privacyUrls;
        customViews = builder.customViews;
        privacyAlertView = builder.privacyAlertView;
    }

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public static class Builder {
        String navText;
        String loginButtonText;
        String authBackgroundVideo;
        final List<String> privacyNames = new ArrayList<>();
        final List<String> privacyUrls = new ArrayList<>();
        final List<View> customViews = new ArrayList<>();
        View privacyAlertView;

        public Builder setNavText(String text) { navText = text; return this; }
        public Builder setLoginButtonText(String text) { loginButtonText = text; return this; }
        public Builder setAuthBackgroundVideo(String uri) { authBackgroundVideo = uri; return this; }
        /**
         * Both privacy setters append to the same pair of lists, so the entries follow call order;
         * calling one setter twice adds two entries rather than replacing one.
         */
        public Builder setAppPrivacyOneName(String name, String url) { privacyNames.add(name); privacyUrls.add(url); return this; }
        public Builder setAppPrivacyTwoName(String name, String url) { privacyNames.add(name); privacyUrls.add(url); return this; }
        /**
         * Only the view is kept; the click listener and both flags are dropped, so a tap never
         * reaches the listener here, unlike the vendor page.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar, CustomViewListener listener) { customViews.add(view); return this; }
        public Builder addPrivacyAlertView(View view) { privacyAlertView = view; return this; }

        public Builder setBackgroundScale(float scale) { return this; }
        public Builder setAutoScale(boolean auto) { return this; }
        public Builder setAuthBackground(Drawable drawable) { return this; }
        public Builder setVirtualKeyVisible(boolean visible) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavReturnImage(Drawable drawable) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganOffsetY(int offset) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setLogoImage(Drawable drawable) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoOffsetY(int offset) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberOffsetY(int offset) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLoginButtonTextBold(boolean bold) { return this; }
        public Builder setLoginButtonTextColor(int color) { return this; }
        public Builder setLoginButtonBackground(Drawable drawable) { return this; }
        public Builder setLoginButtonWidth(int width) { return this; }
        public Builder setLoginButtonTextSize(int size) { return this; }
        public Builder setLoginButtonOffsetY(int offset) { return this; }
        public Builder setLoginButtonHeight(int height) { return this; }
        public Builder setPrivacyText(String before, String and, String sep1, String sep2, String after) { return this; }
        public Builder setAppPrivacyColor(int textColor, int linkColor) { return this; }
        public Builder setPrivacyOffsetBottom(int offset) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder openAnim(boolean anim) { return this; }
        public Builder setCheckBoxSize(int width, int height) { return this; }
        public Builder setUncheckedImage(Drawable drawable) { return this; }
        public Builder setCheckedImage(Drawable drawable) { return this; }
        public Builder isHiddenCheckBox(boolean hidden) { return this; }
        public Builder setAppPrivacyHintToast(boolean toast) { return this; }
        public Builder setAuthViewInListener(boolean inListener) { return this; }
        public Builder setCancelWithHome(boolean cancel) { return this; }

        public ShanyanConfig build() {
            return new ShanyanConfig(this);
        }
    }
}
