package common;

import android.text.TextUtils;

/**
 * The flag saved with an account (AccountInfo.isMobile), derived from the account string alone:
 * whether the account the user signed in with is a mobile number rather than a user id. A phone
 * registration passes true directly.
 */
public final class AccountKeyGenerator {
    private static final int MOBILE_LENGTH = 11;

    private AccountKeyGenerator() {
    }

    /**
     * True for a mainland mobile number: 11 digits starting with 1.
     */
    public static boolean generateKey(String account) {
        if (TextUtils.isEmpty(account) || account.length() != MOBILE_LENGTH || account.charAt(0) != '1') {
            return false;
        }
        for (int i = 0; i < account.length(); i++) {
            char c = account.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
