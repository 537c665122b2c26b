/*
 * Checks that RollerView runs its cursor around the eight outer cards three times plus the number
 * passed to start, then resets and calls its listener. The test calls onDraw by hand on an
 * offscreen canvas and advances the main looper by each step's delay, since every draw schedules
 * the next step.
 */
package com.welvidor.natives.ivp.game.roller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RollerViewTest {

    @Test
    public void cursorRunsThreeLapsPlusTheOddsThenResets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RollerView roller = new RollerView(activity);
        activity.setContentView(roller);
        AtomicBoolean reset = new AtomicBoolean();
        roller.setListener(() -> reset.set(true));
        // The bitmap takes the view's totalWidth and totalHeight, so every card fits on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(roller.totalWidth, roller.totalHeight, Bitmap.Config.ARGB_8888));

        roller.start(5);
        // Three laps of 8 cards plus the 5 passed to start give 29 steps.
        assertEquals(8 * 3 + 5, roller.totalSteps);
        while (roller.step < roller.totalSteps) {
            // a draw schedules the next step, which runs after its delay (825 ms at most)
            roller.onDraw(canvas);
            ShadowLooper.idleMainLooper(825, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // the clockwise path 0,1,2,5,8,7,6,3 ends its 29th step on card 7
        assertTrue(roller.isCursorOn(7));
        assertFalse(roller.isCursorOn(4));
        assertFalse(roller.isCursorOn(0));
        // One more draw after the last step sets finished; the reset follows within the 1200 ms
        // idled below, calling the listener, setting step back to 0 and clearing running.
        roller.onDraw(canvas);
        assertTrue(roller.finished);
        ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(reset.get());
        assertEquals(0, roller.step);
        assertFalse(roller.running);
    }
}
