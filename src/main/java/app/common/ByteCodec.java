/*
 * Thin wrappers over android.util.Base64 that pass the flags, such as NO_WRAP, straight through.
 * convert decodes bytes of Base64 text, while encodeToText and encodeToBytes encode to a String or
 * to ASCII bytes.
 */
package app.common;

import android.util.Base64;

/**
 * Base64 steps of AesUtils, with android.util.Base64 flags.
 */
public class ByteCodec {

    /**
     * Malformed Base64 input throws an IllegalArgumentException.
     */
    public static byte[] convert(byte[] input, int flags) {
        return Base64.decode(input, flags);
    }

    public static String encodeToText(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }

    public static byte[] encodeToBytes(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }
}
