/*
 * Animates a view's translation from a start offset to an end offset for a transition, and picks
 * up from where an interrupted run stopped. The factory a works out the start translation, sets it
 * on the view and builds an ObjectAnimator over TRANSLATION_X and TRANSLATION_Y. It then attaches
 * one a_2 listener to both the animator and the transition. On cancel, that listener writes the
 * view's absolute position into the R.id.transition_position tag of the tag view. The next call to
 * a reads that tag, so the motion resumes without a jump.
 */
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class k_2 {

    /**
     * Restores the translation found before animating when the transition ends and while the
     * animator is paused, and saves the live position to the tag on cancel.
     */
    public static class a_2 extends AnimatorListenerAdapter implements Transition.TransitionListener {

        public final View b;

        public final View a;

        public final int c;

        public final int d;

        public final float h;

        public final float i;

        public int[] e;

        public float f;

        public float g;

        public a_2(View view, View tagView, int positionX, int positionY, float restTranslationX, float restTranslationY) {
            this.b = view;
            this.a = tagView;
            // The constructor runs after a has already set the start translation, so c is the
            // position with translation removed. With viewPosX 100, translation 0 and start -50,
            // positionX is 50 and c is 50 - (-50) = 100.
            this.c = positionX - Math.round(view.getTranslationX());
            this.d = positionY - Math.round(view.getTranslationY());
            this.h = restTranslationX;
            this.i = restTranslationY;
            // Take over a position saved by an interrupted animation
            int[] savedPosition = (int[]) tagView.getTag(R.id.transition_position);
            this.e = savedPosition;
            if (savedPosition != null) {
                // Clearing the tag keeps a later transition from reading this stale array;
                // onAnimationCancel reuses it instead of allocating a new one.
                tagView.setTag(R.id.transition_position, null);
            }
        }

        @Override
        public void onTransitionStart(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionCancel(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionPause(@NonNull Transition transition) {
        }

        @Override
        public void onTransitionEnd(@NonNull Transition transition) {
            this.b.setTranslationX(this.h);
            this.b.setTranslationY(this.i);
            transition.removeListener(this);
        }

        @Override
        public void onTransitionResume(@NonNull Transition transition) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            if (this.e == null) {
                this.e = new int[2];
            }
            // With c = 100 and a translation of -20 at cancel, the saved x is 80. That is an
            // absolute position, not a translation.
            this.e[0] = Math.round(this.c + this.b.getTranslationX());
            this.e[1] = Math.round(this.d + this.b.getTranslationY());
            this.a.setTag(R.id.transition_position, this.e);
        }

        @Override
        public void onAnimationPause(Animator animator) {
            // Keeps the live offsets so onAnimationResume can put them back; while paused, the
            // view shows its rest translation.
            this.f = this.b.getTranslationX();
            this.g = this.b.getTranslationY();
            this.b.setTranslationX(this.h);
            this.b.setTranslationY(this.i);
        }

        @Override
        public void onAnimationResume(Animator animator) {
            this.b.setTranslationX(this.f);
            this.b.setTranslationY(this.g);
        }
    }

    @Nullable
    public static Animator a(@NonNull View view, @NonNull TransitionValues values, int viewPosX, int viewPosY, float startX, float startY, float endX, float endY, @Nullable TimeInterpolator interpolator, @NonNull Transition transition) {
        float currentX = startX;
        float currentY = startY;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // Continue from where an interrupted animation stopped
        int[] savedPosition = (int[]) values.view.getTag(R.id.transition_position);
        if (savedPosition != null) {
            // Turns the saved absolute position back into a translation: saved 80, viewPosX 100
            // and translation 0 give currentX -20.
            currentX = (savedPosition[0] - viewPosX) + translationX;
            currentY = (savedPosition[1] - viewPosY) + translationY;
        }
        int positionX = viewPosX + Math.round(currentX - translationX);
        int positionY = viewPosY + Math.round(currentY - translationY);
        view.setTranslationX(currentX);
        view.setTranslationY(currentY);
        // When nothing is left to animate, no animator or listener is made, but the view keeps the
        // start translation set just above.
        if (currentX == endX && currentY == endY) {
            return null;
        }
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, currentX, endX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, currentY, endY));
        a_2 listener = new a_2(view, values.view, positionX, positionY, translationX, translationY);
        transition.addListener(listener);
        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
