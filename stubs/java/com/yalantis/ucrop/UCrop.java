// Stand-in for uCrop (com.github.yalantis:ucrop, JitPack only): no crop screen; start() answers at
// once with the source image copied to the destination, returned through onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private final Uri source;
    private final Uri destination;
    private final Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * Intent for UCropActivity, which copies the source to the destination and returns at once.
     */
    public Intent getIntent(android.content.Context context) {
        return new Intent(context, UCropActivity.class)
                .putExtra("source", source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtras(options);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public UCrop withOptions(Options options) {
        this.options.putAll(options.bundle);
        return this;
    }

    /**
     * Aspect ratio and maximum size are only stored in the bundle; the copy in start ignores them,
     * whereas uCrop crops and scales the result to them.
     */
    public UCrop withAspectRatio(float x, float y) {
        options.putFloat("aspect_x", x);
        options.putFloat("aspect_y", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        options.putInt("max_width", width);
        options.putInt("max_height", height);
        return this;
    }

    /**
     * Copies the source to the destination and hands the result straight to the activity.
     */
    public void start(Activity activity) {
        // Unlike uCrop, which opens its crop screen with startActivityForResult, no activity is
        // started here: onActivityResult runs synchronously inside start, before it returns, and a
        // failed copy reports RESULT_CANCELED.
        int resultCode = Activity.RESULT_OK;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            resultCode = Activity.RESULT_CANCELED;
        }
        Intent result = new Intent().putExtra(EXTRA_OUTPUT_URI, destination);
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, REQUEST_CROP, resultCode, result);
        } catch (Exception ignored) {
        }
    }

    public static class Options {
        final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hide_bottom_controls", hide);
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putString("compression_format", format.name());
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("status_bar_color", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbar_color", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbar_widget_color", color);
        }
    }
}
