package common;

import android.text.TextUtils;
import android.util.Base64;

import app.common.AesUtils;
import app.common.PreferenceStore;

import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * Encrypts the passwords of saved accounts (AccountInfo.password) with the app's AES
 * (AesUtils.crypt). The key is random, made on first use and kept in the app's private
 * preferences; no key is built into the app.
 */
public final class PasswordCipher {
    private static final String KEY_PREFERENCE = "saved_account_cipher_key";

    private PasswordCipher() {
    }

    public static byte[] encrypt(byte[] plain) {
        return crypt(plain, Cipher.ENCRYPT_MODE);
    }

    public static byte[] decrypt(byte[] encrypted) {
        return crypt(encrypted, Cipher.DECRYPT_MODE);
    }

    private static byte[] crypt(byte[] data, int opmode) {
        try {
            return AesUtils.crypt(getKey(), data, opmode);
        } catch (Exception e) {
            throw new IllegalStateException("password cipher failed", e);
        }
    }

    private static synchronized byte[] getKey() {
        String stored = PreferenceStore.getString(KEY_PREFERENCE);
        if (TextUtils.isEmpty(stored)) {
            byte[] key = new byte[AesUtils.KEY_LENGTH];
            new SecureRandom().nextBytes(key);
            PreferenceStore.putString(KEY_PREFERENCE, Base64.encodeToString(key, Base64.NO_WRAP));
            return key;
        }
        return Base64.decode(stored, Base64.NO_WRAP);
    }
}
