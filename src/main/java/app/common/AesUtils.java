/*
 * Encrypts and decrypts strings with AES in CBC mode, using a key padded from a seed string.
 * encrypt Base64-encodes the input, AES-encrypts those bytes and Base64-encodes the result, and
 * decrypt runs the same steps in reverse through ByteCodec. Both directions build the cipher in
 * crypt with the same fixed IV, so text produced by encrypt reads back through decrypt with the
 * same seed.
 */
package app.common;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final String PADDING_CHAR = "0";

    public static final int KEY_LENGTH = 16;
    /**
     * 解密过程：
     * 1.Base64解密
     * 2.AES解密
     * 3.Base64解密
     */
    public static String decrypt(String seed, String data) throws Exception {
        // Key bytes come from the platform default charset, so a non-ASCII seed yields more bytes
        // than characters.
        byte[] rawKey = padKey(seed, KEY_LENGTH, PADDING_CHAR).getBytes();
        //Base64解密
        byte[] polishData = ByteCodec.convert(data.getBytes(Charset.defaultCharset()), Base64.NO_WRAP);
        byte[] result = crypt(rawKey, polishData, Cipher.DECRYPT_MODE);
        //Base64解密
        polishData = ByteCodec.convert(result, Base64.NO_WRAP);
        return new String(polishData, StandardCharsets.UTF_8);
    }

    /**
     * 加密过程：
     * 1.Base64加密
     * 2.AES加密
     * 3.Base64加密
     */
    public static String encrypt(String seed, String data) throws Exception {
        byte[] rawKey = padKey(seed, KEY_LENGTH, PADDING_CHAR).getBytes();
        //Base64加密
        String b64Str = ByteCodec.encodeToText(data.getBytes(), Base64.NO_WRAP);
        byte[] polishData = b64Str.getBytes(StandardCharsets.UTF_8);
        //AES加密
        byte[] result = crypt(rawKey, polishData, Cipher.ENCRYPT_MODE);
        //Base64加密
        polishData = ByteCodec.encodeToBytes(result, Base64.NO_WRAP);
        return new String(polishData, Charset.defaultCharset());
    }

    /**
     * Appends paddingChar until the length reaches targetLength. For example, "abc" with 16 and
     * "0" becomes "abc" followed by 13 zeros, and longer strings are returned unchanged.
     */
    public static String padKey(String s, int targetLength, String paddingChar) {
        int currLength = s.length();
        if (currLength < targetLength) {
            StringBuilder sb = new StringBuilder();
            sb.append(s);
            for (int i = 0; i < (targetLength - currLength); i++) {
                sb.append(paddingChar);
            }
            return sb.toString();
        }
        return s;
    }

    public static byte[] crypt(byte[] rawKey, byte[] plainData, int opmode)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        // AES accepts only 16, 24 or 32 key bytes, and any other length makes init throw
        // InvalidKeyException.
        SecretKeySpec ivKey = new SecretKeySpec(rawKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is a zero-filled array of the cipher block size, 16 bytes for AES, and it is
        // identical for both modes.
        byte[] ivByte = new byte[cipher.getBlockSize()];
        IvParameterSpec ivParamsSpec = new IvParameterSpec(ivByte);
        cipher.init(opmode, ivKey, ivParamsSpec);
        return cipher.doFinal(plainData);
    }
}
