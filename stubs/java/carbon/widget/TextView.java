package carbon.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

/**
 * Stand-in for the Carbon UI library's TextView, which no registry here serves: the plain
 * widget it extends, without Carbon's corners, shadows and strokes; its tint goes to the compound
 * drawables.
 */
public class TextView extends androidx.appcompat.widget.AppCompatTextView {

    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTint(int color) {
        setCompoundDrawableTintList(ColorStateList.valueOf(color));
    }

    public void setTintMode(PorterDuff.Mode mode) {
        setCompoundDrawableTintMode(mode);
    }
}
