package emotion;

/**
 * Hears the emotion panel: a tapped emoji goes into the input, the panel's send button sends the
 * named emotion on its own.
 */
public interface OnEmotionListener {

    void onSend(CharSequence emojiName);

    void onEmojiSelected(CharSequence symbolName);
}
