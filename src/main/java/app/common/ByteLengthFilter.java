/*
 * Caps the text in an Android input field at a weighted length, where characters below 128 count
 * one and all others count two. It first weighs the current text outside the range being replaced,
 * then the incoming text, and returns a shorter prefix once the limit is passed.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

/**
 *  Limits the input length, counting non-ASCII characters as two.
 */
public class ByteLengthFilter implements InputFilter {
    public final int MAX_EN;

    public ByteLengthFilter(int mMAX_EN) {
        this.MAX_EN = mMAX_EN;
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        int keep = MAX_EN;
        int count = 0;
        int dst_index = 0;
        while (count <= keep && dst_index < dst.length()) {
            char temp = dst.charAt(dst_index);
            if (dst_index >= dstart && dst_index < dend) {
                // chars in the replaced range do not count
            } else if (temp < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
            ++dst_index;
        }
        if (count > keep) {
            return dst.subSequence(0, dst_index - 1);
        }
        int src_index = 0;
        while (count <= keep && src_index < src.length()) {
            char temp = src.charAt(src_index);
            if (temp < 128) {
                count = count + 1;
            } else {
                count = count + 2;
            }
            ++src_index;
        }
        if (count > keep) {
            // Example with a limit of 4, existing "ab" and incoming "中中": the first 中 brings the
            // count to 4 and is kept, the second brings it to 6, so only "中" is returned.
            return src.subSequence(0, src_index - 1);
        }
        return src.subSequence(0, src_index);
    }
}
