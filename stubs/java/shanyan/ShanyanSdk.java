package shanyan;

import shanyanui.ShanyanConfig;

/**
 * Stand-in for the carrier one-key-login SDK, which is not served and asks the mobile carrier for
 * the SIM's number. Here the number is whatever was set with setPhoneNumber (none by default): the
 * number prefetch succeeds (code 1022) only when one is set. The auth page has no screen of its
 * own: openLoginAuth opens it (code 1000) when a number is set, and performLoginClick is the tap on
 * its login button, which hands back the carrier token set with setLoginToken (code 1000). The app
 * server turns that token into the number; a test gives the API stand-in the same pair
 * (ApiStandIn.addCarrierToken).
 */
public class ShanyanSdk {
    public static final int CODE_SUCCESS = 1022;
    public static final int CODE_FAILED = 1023;
    public static final int CODE_AUTH_SUCCESS = 1000;
    // Theme-config action 3 is the login button tap; result 0 means the privacy box is unchecked.
    public static final int ACTION_LOGIN_CLICK = 3;

    private static final ShanyanSdk INSTANCE = new ShanyanSdk();
    private String phoneNumber;
    private String loginToken;
    private boolean privacyChecked;
    private boolean authPageOpen;
    private ShanyanConfig uiConfig;
    private AuthThemeConfigListener themeConfigListener;
    private OneKeyLoginListener oneKeyLoginListener;
    private final PrivacyCheckBox privacyCheckBox = new PrivacyCheckBox();

    public interface GetPhoneInfoListener {
        void getPhoneInfoStatus(int code, String result);
    }

    public interface OpenLoginAuthListener {
        void getOpenLoginAuthStatus(int code, String result);
    }

    public interface OneKeyLoginListener {
        void getOneKeyLoginStatus(int code, String result);
    }

    public interface AuthThemeConfigListener {
        void onAction(int type, int code, String message);
    }

    /** The auth page's privacy check box, checked only through setPrivacyChecked. */
    public final class PrivacyCheckBox {
        public boolean isChecked() {
            return privacyChecked;
        }
    }

    public static ShanyanSdk getInstance() {
        return INSTANCE;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            listener.getPhoneInfoStatus(CODE_FAILED, "{\"message\":\"no SIM number\"}");
        } else {
            String masked = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
            listener.getPhoneInfoStatus(CODE_SUCCESS, "{\"number\":\"" + masked + "\"}");
        }
    }

    public void setUiConfig(ShanyanConfig portrait, ShanyanConfig landscape) {
        this.uiConfig = portrait;
    }

    public ShanyanConfig getUiConfig() {
        return uiConfig;
    }

    public void setAuthThemeConfigListener(AuthThemeConfigListener listener) {
        this.themeConfigListener = listener;
    }

    public void setPrivacyChecked(boolean checked) {
        this.privacyChecked = checked;
    }

    public PrivacyCheckBox getPrivacyCheckBox() {
        return privacyCheckBox;
    }

    public boolean isAuthPageOpen() {
        return authPageOpen;
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            openListener.getOpenLoginAuthStatus(CODE_FAILED, "{\"message\":\"no SIM number\"}");
            return;
        }
        authPageOpen = true;
        oneKeyLoginListener = loginListener;
        openListener.getOpenLoginAuthStatus(CODE_AUTH_SUCCESS, "{\"message\":\"auth page open\"}");
    }

    /** The tap on the auth page's login button. */
    public void performLoginClick() {
        if (!authPageOpen || oneKeyLoginListener == null) {
            return;
        }
        if (!privacyChecked) {
            if (themeConfigListener != null) {
                themeConfigListener.onAction(ACTION_LOGIN_CLICK, 0, "privacy not checked");
            }
            return;
        }
        if (loginToken == null || loginToken.isEmpty()) {
            oneKeyLoginListener.getOneKeyLoginStatus(CODE_FAILED, "{\"message\":\"carrier gave no token\"}");
            return;
        }
        oneKeyLoginListener.getOneKeyLoginStatus(CODE_AUTH_SUCCESS, "{\"token\":\"" + loginToken + "\"}");
    }

    public void finishAuthPage() {
        authPageOpen = false;
    }

    public void removeAllListeners() {
        themeConfigListener = null;
        oneKeyLoginListener = null;
    }
}
