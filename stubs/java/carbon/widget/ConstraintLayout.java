package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's ConstraintLayout, which no registry here serves: the plain
 * widget it extends, without Carbon's corners and shadows. A stroke, once its colour is set, is
 * drawn as a plain rectangle along the bounds.
 */
public class ConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList stroke;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorStateList getStroke() {
        return stroke;
    }

    public void setStroke(int color) {
        stroke = ColorStateList.valueOf(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stroke == null) {
            return;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(stroke.getColorForState(getDrawableState(), stroke.getDefaultColor()));
        canvas.drawRect(0, 0, getWidth(), getHeight(), strokePaint);
    }
}
