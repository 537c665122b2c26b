package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's ImageView, which no registry here serves: the plain
 * widget it extends, without Carbon's corners and shadows. The stroke is drawn as a plain
 * rectangle along the bounds once a stroke colour is set; a width of 0 draws a hairline.
 */
public class ImageView extends androidx.appcompat.widget.AppCompatImageView {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList stroke;
    private float strokeWidth;

    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStroke(ColorStateList stroke) {
        this.stroke = stroke;
        invalidate();
    }

    public void setStroke(int color) {
        setStroke(ColorStateList.valueOf(color));
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stroke == null) {
            return;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(stroke.getColorForState(getDrawableState(), stroke.getDefaultColor()));
        float inset = strokeWidth / 2f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, strokePaint);
    }
}
