package message;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * Actions on a message row's media: play a voice or video message, show an image full size, and
 * the image-loaded callback for rows that show a gift bubble.
 */
public interface OnMessageActionListener {

    void playVoice(@NotNull String url, @NotNull ImageView icon, int position);

    void playVideo(@NotNull String url);

    void showImage(@NotNull String url, int width, int height, @NotNull ImageView imageView);

    default void onImageLoaded() {
    }

    final class DefaultImpls {
        // Applies default width and height for showImage
        public static void showImageDefault(OnMessageActionListener listener, String url, int width, int height, ImageView imageView, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showImage");
            }
            // Bit 2 of mask replaces width with 0, and bit 4 replaces height with 0.
            listener.showImage(url, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height, imageView);
        }
    }
}
