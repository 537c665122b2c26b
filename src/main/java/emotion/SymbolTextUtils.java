package emotion;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * Emotion symbols in text: a key such as "[name]" stands for an emotion image. emojiKeys and
 * vipExpressionKeys run in step with the emotion icon arrays; GIF emotions are keys of gifKeys, and
 * a text that is one GIF key alone is shown as that GIF. The first commit ships no emotion set: the
 * standard set is eight placeholder emoji, the VIP and GIF tables are empty.
 */
public final class SymbolTextUtils {

    public static String[] emojiKeys = {"[微笑]", "[大笑]", "[害羞]", "[流泪]", "[生气]", "[爱心]", "[玫瑰]", "[再见]"};
    public static int[] emojiIcons = {
            com.chuliao.chuliao.R.drawable.emoji_smile, com.chuliao.chuliao.R.drawable.emoji_laugh,
            com.chuliao.chuliao.R.drawable.emoji_shy, com.chuliao.chuliao.R.drawable.emoji_tears,
            com.chuliao.chuliao.R.drawable.emoji_angry, com.chuliao.chuliao.R.drawable.emoji_heart,
            com.chuliao.chuliao.R.drawable.emoji_rose, com.chuliao.chuliao.R.drawable.emoji_bye};
    public static String[] vipExpressionKeys = new String[0];
    public static String[] vipExpressionUrls = new String[0];
    public static String[] gifKeys = new String[0];
    public static int[] gifIds = new int[0];

    private SymbolTextUtils() {
    }

    /** The GIF resource of a text that is one GIF emotion key alone, else 0. */
    public static int getEmotionGifId(String content) {
        for (int i = 0; i < gifKeys.length; i++) {
            if (gifKeys[i].equals(content)) {
                return gifIds[i];
            }
        }
        return 0;
    }

    /** The image of a text that is one VIP emotion key alone, else "". */
    public static String getVipEmotionUrl(String content) {
        for (int i = 0; i < vipExpressionKeys.length && i < vipExpressionUrls.length; i++) {
            if (vipExpressionKeys[i].equals(content)) {
                return vipExpressionUrls[i];
            }
        }
        return "";
    }

    /** 1 + the position of a text that is one GIF emotion key alone, else 0. */
    public static int getEmotionIndex(String content) {
        for (int i = 0; i < gifKeys.length; i++) {
            if (gifKeys[i].equals(content)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The text with each known emotion key shown as its image. */
    public static CharSequence parseEmotionText(Resources res, String content) {
        if (content == null) {
            return "";
        }
        SpannableString text = new SpannableString(content);
        int start = content.indexOf('[');
        while (start >= 0) {
            int end = content.indexOf(']', start);
            if (end < 0) {
                break;
            }
            int icon = iconOf(content.substring(start, end + 1));
            if (icon != 0) {
                setImage(res, text, icon, start, end + 1);
            }
            start = content.indexOf('[', end + 1);
        }
        return text;
    }

    /** One emotion key as a span to insert into an edit box; an unknown key stays plain text. */
    public static CharSequence toSpannable(Resources res, String symbol, int start) {
        SpannableString text = new SpannableString(symbol);
        int icon = iconOf(symbol);
        if (icon != 0) {
            setImage(res, text, icon, start, symbol.length());
        }
        return text;
    }

    private static int iconOf(String key) {
        for (int i = 0; i < emojiKeys.length && i < emojiIcons.length; i++) {
            if (emojiKeys[i].equals(key)) {
                return emojiIcons[i];
            }
        }
        return 0;
    }

    private static void setImage(Resources res, SpannableString text, int icon, int start, int end) {
        Drawable drawable = res.getDrawable(icon, null);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        text.setSpan(new ImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
