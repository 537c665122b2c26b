package common;

import android.text.TextUtils;
import android.util.Base64;

import app.common.PreferenceStore;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the passwords of saved accounts (AccountInfo.password) with AES-GCM. The key is a
 * random 256-bit AES key made on first use and kept in the app's private preferences; no key is
 * built into the app. Each result is the 12-byte IV followed by the ciphertext and its tag.
 */
public final class PasswordCipher {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final String KEY_PREFERENCE = "saved_account_cipher_key";
    private static final int KEY_BITS = 256;
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private static SecretKey key;

    private PasswordCipher() {
    }

    public static byte[] encrypt(byte[] plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain);
            byte[] result = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, result, IV_LENGTH, sealed.length);
            return result;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("password encryption failed", e);
        }
    }

    /**
     * The inverse of encrypt. Bytes not made by encrypt with this device's key fail the tag check
     * and throw.
     */
    public static byte[] decrypt(byte[] encrypted) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, encrypted, 0, IV_LENGTH));
            return cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("password decryption failed", e);
        }
    }

    private static synchronized SecretKey getKey() throws GeneralSecurityException {
        if (key == null) {
            String stored = PreferenceStore.getString(KEY_PREFERENCE);
            if (TextUtils.isEmpty(stored)) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(KEY_BITS, new SecureRandom());
                key = generator.generateKey();
                PreferenceStore.putString(KEY_PREFERENCE, Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP));
            } else {
                key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
        }
        return key;
    }
}
