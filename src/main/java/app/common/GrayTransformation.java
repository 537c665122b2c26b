/*
 * Glide bitmap transformation that redraws the source into a pooled bitmap of the same size. Rows
 * above height*(1-percent) are drawn through a zero-saturation colour filter, and the rows below
 * are copied unchanged. So percent is the bottom share kept in colour, and 0 grays the whole
 * image.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 灰色处理
 */
public class GrayTransformation implements Transformation<Bitmap> {

    public static final String CACHE_KEY = "com.welvidor.ivp.GrayTransformation";
    public final double percent;

    public GrayTransformation() {
        this(1);
    }

    /**
     * @param percent 底部保持原色的比例[0-1]
     */
    public GrayTransformation(double percent) {
        this.percent = percent;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context t, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.get();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // getConfig returns null when the bitmap's format is not a public config, so the pool
        // bitmap falls back to ARGB_8888.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;

        //生成与传入Bitmap相同大小的Bitmap
        BitmapPool bitmapPool = Glide.get(t).getBitmapPool();
        //通过BitmapPool生成我们需要的Bitmap
        Bitmap matchBitmap = bitmapPool.get(width, height, config);

        //创建画布
        Canvas canvas = new Canvas(matchBitmap);

        //创建颜色矩阵
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance, which turns the drawn area gray.
        cm.setSaturation(0);

        //创建画笔
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        // The split row is truncated to an int: height 200 and percent 0.25 give gray rows 0 to
        // 149 and colour rows 150 to 199, since Rect bottoms are exclusive.
        Rect top = new Rect(0, 0, width, (int) (height * (1 - percent)));

        canvas.drawBitmap(bitmap, top, top, paint);//灰化处理上方区域
        // With percent 0 the top rect already spans the full height, so the second draw is
        // skipped.
        if (percent != 0) {
            Rect bottom = new Rect(0, (int) (height * (1 - percent)), width, height);
            canvas.drawBitmap(bitmap, bottom, bottom, new Paint());//原样画出下方区域
        }

        // The wrapper lets Glide return the new bitmap to the same pool once it is released.
        return BitmapResource.obtain(matchBitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The cache key is the constant combined with percent.
        messageDigest.update((CACHE_KEY + percent).getBytes(Key.CHARSET));
    }

}
