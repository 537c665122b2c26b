/*
 * Builds HTML img tag strings that point at emotion images in the "imifun/img/emo/" folder of the
 * app assets. The CSS class tells regular emotions apart from VIP ones.
 */
package app.chat;

public class EmotionHtmlHelper {
    public static final String TAG = "JavaScriptHelper";

    public static String emotionImageTag(String emotion) {
        return "<img class=\"emotion\" src=\""
                + "file:///android_asset/" + "imifun" + "/img/emo/" + emotion + "";
    }

    public static String vipEmotionImageTag(String emotion) {
        return "<img class=\"vipEmotion\" src=\""
                + "file:///android_asset/" + "imifun" + "/img/emo/" + emotion + "";
    }

}
