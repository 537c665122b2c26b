/*
 * Builds Glide requests that fill an ImageView from a URL, a resource or a GIF, and converts
 * bitmaps to and from JPEG files, byte arrays and Base64 text. Most public loaders delegate to
 * load, loadAvatar or loadGif. Each placeholder variant goes through withPlaceholder, which uses
 * one drawable both while loading and after a failure. loadBitmap is the only blocking call. The
 * conversion methods at the end do not use Glide. The class keeps no state of its own.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import app.util.AppLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

/**
 * Image loading through Glide (plain, avatar, rounded, GIF) and bitmap to bytes conversions.
 */
public final class ImageLoader {

    /**
     * Needed only because loadRoundCorner is an instance method. The private constructor means
     * this is the only instance.
     */
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static void load(Context context, ImageView view, String url) {
        // Glide's into(view) drops any request still pending on the same view, so a reused view
        // never ends up showing an older URL's image.
        Glide.with(context).load(url).into(view);
    }

    /** The placeholder shows while loading and stays when the load fails. */
    public static void load(Context context, ImageView view, String url, int placeholderRes) {
        withPlaceholder(Glide.with(context).load(url), placeholderRes).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    public static void loadImage(Context context, ImageView view, String url, int placeholderRes) {
        load(context, view, url, placeholderRes);
    }

    /**
     * Loading a resource id through Glide, rather than setting it directly, also cancels any URL
     * request still pending on the view.
     */
    public static void loadImage(Context context, ImageView view, int drawableRes) {
        Glide.with(context).load(drawableRes).into(view);
    }

    public static void loadWithPlaceholder(Context context, ImageView view, String url, int placeholderRes) {
        load(context, view, url, placeholderRes);
    }

    public static void displayImage(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    /** Avatars are cropped to a circle. */
    public static void loadAvatar(Context context, ImageView view, String url) {
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void loadAvatar(Context context, ImageView view, String url, int placeholderRes) {
        withPlaceholder(Glide.with(context).load(url), placeholderRes).circleCrop().into(view);
    }

    public static void displayAvatar(Context context, ImageView view, String url, int placeholderRes) {
        loadAvatar(context, view, url, placeholderRes);
    }

    public static void loadRounded(Context context, ImageView view, String url) {
        // Like loadAvatar, this crops to a full circle, not to rounded corners. loadRoundCorner
        // gives a corner radius.
        Glide.with(context).load(url).circleCrop().into(view);
    }

    public static void loadRounded(Context context, ImageView view, String url, int placeholderRes) {
        withPlaceholder(Glide.with(context).load(url), placeholderRes).circleCrop().into(view);
    }

    /** Centre-cropped, with corners of radiusPx pixels. */
    public void loadRoundCorner(Context context, ImageView view, int radiusPx, String url) {
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // Glide's RoundedCorners rejects a radius of zero or less, so those values fall back to a
        // plain centre crop.
        if (radiusPx > 0) {
            // MultiTransformation applies its list in order. With radiusPx 12, the bitmap is first
            // cropped to the view's bounds and then its corners are cut by 12 px, so the curves
            // land at the visible edges.
            request = request.transform(new MultiTransformation<>(
                    Arrays.<Transformation<Bitmap>>asList(new CenterCrop(), new RoundedCorners(radiusPx))));
        } else {
            request = request.centerCrop();
        }
        request.into(view);
    }

    public static void loadGif(Context context, ImageView view, String url) {
        // asGif decodes only GIF data, so a still image at this URL fails. displayVipEmotion
        // accepts both kinds.
        Glide.with(context).asGif().load(url).into(view);
    }

    public static void loadGifEmotion(Context context, ImageView view, int gifRes) {
        Glide.with(context).asGif().load(gifRes).into(view);
    }

    public static void displayEmotion(Context context, ImageView view, String url) {
        loadGif(context, view, url);
    }

    /** Still or animated: Glide picks the decoder from the data. */
    public static void displayVipEmotion(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    /** Blocks until loaded, so call it off the main thread; null when the load fails. */
    public static Bitmap loadBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (ExecutionException e) {
            AppLog.x("loadBitmap failed: " + url, e);
            return null;
        } catch (InterruptedException e) {
            // Restores the interrupt flag cleared by the exception, so code further up still sees
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Writes the bitmap as JPEG to fileName in the app's external cache directory. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        File file = new File(context.getApplicationContext().getExternalCacheDir(), fileName);
        // FileOutputStream overwrites any existing file of the same name. Try-with-resources
        // closes the stream even when compress returns false.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha channel, so transparent pixels do not survive. bitmapToBytes uses
            // PNG to keep them.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            AppLog.x("saveBitmap failed: " + file, e);
            return false;
        }
    }

    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The boolean result of compress is not checked. If encoding fails, the array holds
        // whatever was written, which may be nothing.
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }

    /** Lossless PNG, which keeps transparency. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // PNG ignores the quality value, so 100 has no effect here.
        return compressBitmap(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    /** Decodes Base64 image data, with or without a "data:image/...;base64," prefix. */
    public static Bitmap decodeBitmap(String base64) {
        String data = base64;
        if (data.startsWith("data:")) {
            // For "data:image/png;base64,AAAA", only the text after the first comma is decoded. If
            // there is no comma, indexOf gives -1 and substring(0) keeps the whole string.
            data = data.substring(data.indexOf(',') + 1);
        }
        // Android's Base64.decode throws IllegalArgumentException on malformed input.
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        // Returns null when the bytes are not an image format BitmapFactory can read.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static <T> RequestBuilder<T> withPlaceholder(RequestBuilder<T> request, int placeholderRes) {
        // Using the same drawable for error as for placeholder means a failed load looks the same
        // as one still in progress.
        return request.placeholder(placeholderRes).error(placeholderRes);
    }
}
