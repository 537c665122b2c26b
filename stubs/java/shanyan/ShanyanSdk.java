package shanyan;

/**
 * Stand-in for the carrier one-key-login SDK, which is not served and asks the mobile carrier for
 * the SIM's number. Here the number is whatever was set with setPhoneNumber (none by default): the
 * number prefetch succeeds (code 1022) only when one is set.
 */
public class ShanyanSdk {
    public static final int CODE_SUCCESS = 1022;
    public static final int CODE_FAILED = 1023;

    private static final ShanyanSdk INSTANCE = new ShanyanSdk();
    private String phoneNumber;

    public interface GetPhoneInfoListener {
        void getPhoneInfoStatus(int code, String result);
    }

    public static ShanyanSdk getInstance() {
        return INSTANCE;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            listener.getPhoneInfoStatus(CODE_FAILED, "{\"message\":\"no SIM number\"}");
        } else {
            String masked = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
            listener.getPhoneInfoStatus(CODE_SUCCESS, "{\"number\":\"" + masked + "\"}");
        }
    }
}
