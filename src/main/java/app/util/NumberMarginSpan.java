/*
 * Leading-margin span that paints a given label string in the margin beside a paragraph. The
 * layout asks getLeadingMargin for the indent and calls drawLeadingMargin for each line; the label
 * is drawn only on the line where the span begins, in an optional color, and the paint is restored
 * afterward so the text keeps its own style.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Px;
import androidx.annotation.VisibleForTesting;

public class NumberMarginSpan implements LeadingMarginSpan
{
    @VisibleForTesting
    public static final float DEFAULT_SIZE = 15.0f;
    public static Path cachedPath;
    @ColorInt
    public int color;
    @Px
    public int gapWidth;
    public final String number;
    
    public NumberMarginSpan(final String number) {
        this.gapWidth = 4;
        // -1 marks no override: the paint's current color is used when drawing.
        this.color = -1;
        this.number = number;
    }
    
    public NumberMarginSpan(final String number, @Px final int gapWidth) {
        this.color = -1;
        this.number = number;
        this.gapWidth = gapWidth;
    }
    
    public NumberMarginSpan(final String number, @Px final int gapWidth, @ColorInt final int color) {
        this.number = number;
        this.gapWidth = gapWidth;
        this.color = color;
    }
    
    @Override
    public void drawLeadingMargin(final Canvas canvas, final Paint paint, final int x, final int dir, final int top, final int baseline, final int bottom, final CharSequence text, final int start, final int end, final boolean first, final Layout layout) {
        // Draw the number only on the first line of the span
        if (((Spanned)text).getSpanStart(this) == start) {
            // Style and color are saved because the Paint is shared with the text drawing that
            // follows; without the restore the paragraph would inherit FILL and the label color.
            final Paint.Style style = paint.getStyle();
            final int color = paint.getColor();
            if (this.color != -1) {
                paint.setColor(this.color);
            }
            paint.setStyle(Paint.Style.FILL);
            // Drawn at the canvas's x 0 on the line's baseline; the x and dir arguments are not
            // used.
            canvas.drawText(this.number, 0, this.number.length(), 0.0f, baseline, paint);
            paint.setColor(color);
            paint.setStyle(style);
        }
    }
    
    @Override
    public int getLeadingMargin(final boolean first) {
        // Fixed width, the same for every line: with the default gap of 4 the margin is 4 * 2 + 30
        // = 38 px.
        return this.gapWidth * 2 + 30;
    }
}
