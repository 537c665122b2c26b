/*
 * Binds chat message views for images, videos and voice clips. Each binder fills the view, then
 * sets a click listener that forwards to the optional OnMessageActionListener and does nothing
 * when it is null. Images load through Glide with a started spinner as placeholder. When a
 * thumbnail exists, the full image is preloaded and the thumbnail is displayed. loadLocalImage and
 * formatDuration support the binders, and the Default methods fill omitted arguments from a bit
 * mask before delegating.
 */
package app.call;

import app.util.DensityUtils;
import app.util.Dp;
import app.util.LoadingDrawableFactory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.welvidor.rongim.R;
import com.welvidor.rongim.conversation.MessageUiModel;

import io.rong.imlib.model.Message;

import message.OnMessageActionListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageLoader;

/**
 * Helpers that bind image, voice and video message views.
 */
public final class MessageMediaKt {

    public static final void bindImageMessage(@NotNull ImageView imageView, @Nullable String thumb, @NotNull String url, boolean isMe, boolean isAvatarGift, boolean showGiftBubble, @Nullable OnMessageActionListener listener) {
        String display;

        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(url, "url");
        // Clearing first stops a reused view from showing the previous message's image while the
        // new load runs.
        imageView.setImageDrawable(null);
        // A null or empty thumb falls back to the full url, and no preload happens.
        if (thumb == null || thumb.length() == 0) {
            display = url;
        } else {
            // Preload the full image while the thumbnail is shown
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).dontTransform()).preload();
            display = thumb;
        }
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "imageView.context");
        // The spinner has to be started, or the placeholder would sit still while loading.
        CircularProgressDrawable loading = LoadingDrawableFactory.createLoadingDrawableDefault(context, 0, 2, null);
        loading.start();
        ((RequestBuilder) Glide.with(imageView.getContext()).load(display).placeholder(loading)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // For own non-gift images, the loaded drawable is set and display is decoded
                // as a file path scaled to 120dp wide. If decoding fails, the drawable stays.
                if (isMe && !isAvatarGift) {
                    imageView.setImageDrawable(resource);
                    MessageMediaKt.loadLocalImage(imageView, display, Dp.constructorImpl(120));
                } else {
                    imageView.setImageDrawable(resource);
                }
                if (showGiftBubble) {
                    // Posting runs onImageLoaded on a later pass of the view's message queue,
                    // after the new drawable has been set.
                    imageView.post(() -> {
                        if (listener != null) {
                            listener.onImageLoaded();
                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        imageView.setOnClickListener(view -> {
            if (listener != null) {
                // The viewer is always given the full url, never the thumb.
                OnMessageActionListener.DefaultImpls.showImageDefault(listener, url, 0, 0, imageView, 6, null);
            }
        });
    }

    public static void bindImageMessageDefault(ImageView imageView, String thumb, String url, boolean isMe, boolean isAvatarGift, boolean showGiftBubble, OnMessageActionListener listener, int mask, Object marker) {
        // Bits 2, 8 and 32 default thumb to null, and isMe and showGiftBubble to false. For
        // example, mask 10 gives a null thumb and isMe false, while showGiftBubble keeps its
        // argument.
        bindImageMessage(imageView, (mask & 2) != 0 ? null : thumb, url, (mask & 8) != 0 ? false : isMe, isAvatarGift, (mask & 32) != 0 ? false : showGiftBubble, listener);
    }

    public static final void bindVideoMessage(@NotNull FrameLayout videoLayout, @NotNull ImageView coverView, @NotNull String cover, @NotNull String url, @Nullable OnMessageActionListener listener) {
        Intrinsics.checkNotNullParameter(videoLayout, "videoLayout");
        Intrinsics.checkNotNullParameter(coverView, "coverView");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty cover uses the video url itself as the poster source.
        String poster = cover.length() == 0 ? url : cover;
        Context context = coverView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "coverView.context");
        ImageLoader.loadImage(context, coverView, poster);
        videoLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.playVideo(url);
            }
        });
    }

    public static void bindVideoMessageDefault(FrameLayout videoLayout, ImageView coverView, String cover, String url, OnMessageActionListener listener, int mask, Object marker) {
        // Bit 4 defaults cover to empty, which bindVideoMessage then replaces with url.
        if ((mask & 4) != 0) {
            cover = "";
        }
        bindVideoMessage(videoLayout, coverView, cover, url, listener);
    }

    public static final void bindVoiceMessage(@NotNull LinearLayout voiceLayout, @NotNull ImageView iconView, @NotNull TextView durationView, @NotNull String url, int duration, boolean isMe, int voiceMessagePosition, @Nullable OnMessageActionListener listener) {
        Intrinsics.checkNotNullParameter(voiceLayout, "voiceLayout");
        Intrinsics.checkNotNullParameter(iconView, "iconView");
        Intrinsics.checkNotNullParameter(durationView, "durationView");
        Intrinsics.checkNotNullParameter(url, "url");
        // Own and peer messages differ only in the layout background and the icon background.
        if (isMe) {
            voiceLayout.setBackgroundResource(R.drawable.im_voice_message_bg_mine);
            iconView.setBackgroundResource(R.drawable.im_sound_mine);
        } else {
            voiceLayout.setBackgroundResource(R.drawable.im_voice_message_bg_peer);
            iconView.setBackgroundResource(R.drawable.im_sound_peer);
        }
        // A duration of 0 shows an empty label.
        durationView.setText(formatDuration(duration));
        voiceLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.playVoice(url, iconView, voiceMessagePosition);
            }
        });
    }

    public static final void loadLocalImage(@NotNull ImageView imageView, @Nullable String path, int widthDp) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (path == null) {
            return;
        }
        // decodeFile returns null when the path is not a decodable local file, such as a remote
        // url. In that case the method returns and the current image stays.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        int targetWidth = DensityUtils.dpToPx(imageView.getContext(), widthDp);
        // Keep the aspect ratio of the original bitmap
        int targetHeight = originalHeight * targetWidth / originalWidth;
        // A filter value of false means nearest-neighbour scaling, with no smoothing.
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
        imageView.setImageBitmap(bitmapScaled);
    }

    @NotNull
    public static final String formatDuration(int seconds) {
        // For example, 15 becomes 15 followed by a double quote, and 0 becomes empty.
        return seconds == 0 ? "" : seconds + "\"";
    }

    public static final boolean isMessageIdEmpty(@NotNull MessageUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Message message = model.getMessage();
        // A null message, or a null or empty UId, counts as empty.
        CharSequence uId = message == null ? null : message.getUId();
        return uId == null || uId.length() == 0;
    }
}
