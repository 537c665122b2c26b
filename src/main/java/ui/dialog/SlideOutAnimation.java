package ui.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * Animates a view's bottom margin: a view with a zero bottom margin slides out
 * and is hidden at the end, any other view slides back to a zero margin.
 */

public class SlideOutAnimation extends Animation {

    /**
     * The target's layout params must be RelativeLayout.LayoutParams, otherwise the cast in the
     * constructor throws.
     */
    public final View target;
    public final RelativeLayout.LayoutParams layoutParams;
    public final int hiddenBottomMargin;
    public final int initialBottomMargin;

    public boolean hideOnEnd = false;
    public boolean ended = false;

    /**
     * Constructor
     *
     * @param viewToDismiss     The view to animate
     * @param duration          The duration of the animation
     */
    public SlideOutAnimation(View viewToDismiss, int duration) {
        super();
        this.setDuration(duration);
        target = viewToDismiss;
        layoutParams = (RelativeLayout.LayoutParams) viewToDismiss.getLayoutParams();
        // The direction is fixed at construction. A zero margin means slide out and hide; any
        // other margin means slide back to zero.
        hideOnEnd = layoutParams.bottomMargin == 0;
        initialBottomMargin = layoutParams.bottomMargin;
        // For example, a 120px-high view at margin 0 moves to -120. A view at -120 moves to 0. A
        // view not yet laid out has height 0 and does not move.
        hiddenBottomMargin = initialBottomMargin == 0 ? 0 - viewToDismiss.getHeight() : 0;
        viewToDismiss.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            // Linear step between the two margins. For example, from 0 to -120 at time 0.5 the
            // margin is -60.
            layoutParams.bottomMargin = initialBottomMargin + (int)(((float) hiddenBottomMargin - (float) initialBottomMargin) * interpolatedTime);
            target.requestLayout();
        } else if (!ended) {
            layoutParams.bottomMargin = hiddenBottomMargin;
            target.requestLayout();
            if (hideOnEnd) target.setVisibility(View.GONE);
            ended = true;
        }
    }
}
