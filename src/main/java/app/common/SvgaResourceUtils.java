/*
 * Helpers for SVGA animations: building a text layer, reading a car id out of a pipe-separated
 * seat string, and forming resource paths for cars and gifts under directories held in AppPrefs.
 * parseCarId returns -1 whenever no usable car is found.
 */
package app.common;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.compose.runtime.internal.StabilityInferred;

import app.common2.AppPrefs;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.welvidor.ivp.core.data.dao.SvgaCarDao;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**SVGA公共方法
 *
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class SvgaResourceUtils {
    public static final int $stable = 0;

    @NotNull
    public static final SvgaResourceUtils INSTANCE = new SvgaResourceUtils();

    /**
     * 生成带有动态文字静态布局的对象，文字以"text"为键
     *
     * @param dynamicText 要展示的内容
     * @param alignment   文字对齐方式
     * @return 包含该静态布局的对象
     */
    @JvmStatic
    public static @Nullable SVGADynamicEntity buildDynamicText(@NotNull String dynamicText, @NotNull Layout.Alignment alignment) {
        // 1) 准备输出容器
        SVGADynamicEntity spannableResult = new SVGADynamicEntity();
        // 2) 静态排版动态文字
        SpannableStringBuilder spanName = new SpannableStringBuilder(dynamicText);
        // 3) 构建 StaticLayout
        TextPaint paint = new TextPaint();
        paint.setColor(Color.parseColor("#8f08d5"));
        paint.setFakeBoldText(true);
        paint.setTextSize(20f);
        // Draws bold 20-pixel text with zero layout width. A spacing multiplier of 1 with 0 extra
        // keeps default line spacing, and the last argument includes font padding.
        StaticLayout staticLayout = new StaticLayout(
                spanName,
                0,
                spanName.length(),
                paint,
                0,
                alignment,
                1f,
                0f,
                true
        );
        // The layout is registered under the key "text", which the animation must use for the slot
        // that shows it.
        spannableResult.setDynamicText(staticLayout, "text");
        return spannableResult;
    }

    /**
     * 解析车座载的车ID
     *
     * @param carSeatStr 以|分隔的车座数据
     * @return 第5位为"1"、车ID无效或本地无该车时返回-1
     */
    @JvmStatic
    public static int parseCarId(@Nullable String carSeatStr) {
        if (carSeatStr == null) return -1;
        // 将车座数据通过|拆分存入下面的string数组
        String[] carSeatData = kotlin.text.StringsKt.split(carSeatStr, new String[]{"|"}, false, 0).toArray(new String[0]);
        // Indexes are zero-based, so index 5 is the sixth field and index 14 the fifteenth. A
        // string with fewer than 15 fields, or a non-numeric id, ends in the catch and yields -1.
        try {
            // 第5位为"1"时无车
            if ("1".equals(carSeatData[5]))
                return -1;
            // 第14位 车辆ID
            int carId = Integer.parseInt(carSeatData[14]);
            // 判断车ID是否存在于SvgaCarDao
            return SvgaCarDao.containsCar(carId) ? carId : -1;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @JvmStatic
    public static @Nullable String carResourceUrl(@NotNull String carId, @NotNull String suffix) {
        // For example, carId "42" with suffix ".svga" gives svgaCarDir + "42/42.svga".
        return AppPrefs.svgaCarDir + carId + "/" + carId + suffix;
    }

    @JvmStatic
    public static @Nullable String giftResourceUrl(@NotNull String giftId, @NotNull String suffix) {
        // Builds the same path shape as carResourceUrl, under svgaGiftDir.
        return AppPrefs.svgaGiftDir + giftId + "/" + giftId + suffix;
    }
}
