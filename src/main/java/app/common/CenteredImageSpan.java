/*
 * Draws the span's drawable with the bottom of its bounds sitting bottomPadding above the line
 * bottom. With baseline alignment it is lifted further by the font descent when the whole text
 * passed to draw holds any letter or digit.
 */
package app.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public final int bottomPadding;

    public CenteredImageSpan(Drawable drawable, int verticalAlignment, int bottomPadding) {
        super(drawable, verticalAlignment);
        this.bottomPadding = bottomPadding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // image to draw
        Drawable b = getDrawable();
        // Save and restore keep the translation from leaking into later drawing on the shared
        // canvas.
        canvas.save();
        // For example, line bottom 60, bounds bottom 40 and padding 4 give transY 16, before any
        // descent shift.
        int transY = bottom - b.getBounds().bottom - bottomPadding;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // shift up by the descent when the text has a letter or digit
            int length = text.length();
            for (int index = 0; index < length; index++) {
                if (Character.isLetterOrDigit(text.charAt(index))) {
                    transY -= paint.getFontMetricsInt().descent;
                    break;
                }
            }
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
