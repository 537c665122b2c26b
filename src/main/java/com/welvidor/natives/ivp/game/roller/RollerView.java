/*
 * Draws a 3x3 grid of card bitmaps and moves a highlight frame clockwise around the eight outer
 * cards, slowing down until it stops. start sets totalSteps and running. Each onDraw then draws
 * the cards, frames the card whose path position equals step % 8, and posts stepRunnable to
 * advance step and redraw after a delay that grows with progress. Once step reaches totalSteps,
 * the view waits about a second. ResetRunnable then clears the state and notifies the
 * OnResetListener.
 */
package com.welvidor.natives.ivp.game.roller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.DisplayUtils;
import app.util.Logger2;

import com.welvidor.natives.ivp.sdk.R;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RollerView extends View {

    public static final Companion Companion = new Companion();

    public final float cornerRadius = DisplayUtils.dpToPx(10);
    public final float strokeWidth = DisplayUtils.dpToPx(5);

    public static final int ROW_COUNT = 3; // row count
    public static final int COLUMN_COUNT = 3; // column count

    /**
     * finished marks that the final step was reached and stops further stepping until
     * ResetRunnable clears it.
     */
    public boolean finished;
    public boolean running;
    public boolean initialized;

    public int paddingLeft; // 卡牌之间的水平间距
    public int paddingTop; // 卡牌之间的垂直间距

    public float cardWidth; // 卡牌图片的宽度
    public float cardHeight; // 卡牌图片的高度

    public int totalWidth; // 总宽度
    public int totalHeight; // 总高度

    /**
     * Drawable ids for the nine cells in row-major order; the centre cell uses 0. The null check
     * in drawCards skips any cell whose bitmap does not decode.
     */
    public int[] mCardBackgrounds;

    public Paint cursorPaint;
    public Paint bitmapPaint;

    /**
     * step counts cursor moves since start; totalSteps is the step where the cursor stops.
     */
    public int step = 0;
    public int totalSteps = 0;

    /**
     * Keeps repeated redraws from posting more than one stepRunnable at a time.
     */
    private boolean stepPending;

    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            // Advancing and invalidating here makes onDraw schedule the next step, so the
            // animation runs as a chain of posts.
            step++;
            stepPending = false;
            invalidate();
        }
    };

    public OnResetListener listener;

    @JvmOverloads
    public RollerView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public RollerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public RollerView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        loadDimensions();
        initCardBackgrounds();
        bitmapPaint = new Paint();
        cursorPaint = new Paint();
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(strokeWidth);
        cursorPaint.setColor(Color.parseColor("#FF1ED8"));
    }

    public final void loadDimensions() {
        paddingLeft = (int) getContext().getResources().getDimension(R.dimen.roller_left_padding);
        paddingTop = (int) getContext().getResources().getDimension(R.dimen.roller_top_padding);
        cardWidth = getContext().getResources().getDimension(R.dimen.roller_card_width);
        cardHeight = getContext().getResources().getDimension(R.dimen.roller_card_height);
        // Two gaps separate the three columns, so the width is 2 gaps plus 3 cards; the height is
        // built the same way from the rows.
        totalWidth = (int) (paddingLeft * 2 + cardWidth * COLUMN_COUNT);
        totalHeight = (int) (paddingTop * 2 + cardHeight * ROW_COUNT);
    }

    public final void initCardBackgrounds() {
        mCardBackgrounds = new int[]{
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg,
                0,
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg,
                R.drawable.roller_item_bg
        };
    }

    public final void drawCards(Canvas canvas) {
        int count = mCardBackgrounds.length; //number of cards
        for (int i = 0; i < count; i++) {
            // Cell i sits at column i % 3 and row i / 3. For example, i = 5 gives column 2, row 1,
            // and left = 2 × (paddingLeft + cardWidth).
            float left = paddingLeft * (i % COLUMN_COUNT) + cardWidth * (i % COLUMN_COUNT);
            float top = paddingTop * (i / COLUMN_COUNT) + cardHeight * (i / COLUMN_COUNT);

            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), mCardBackgrounds[i]);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, left, top, bitmapPaint);
            }
        }
    }

    public final void drawCursorFrame(Canvas canvas) {
        if (running && !finished) {
            // 在光标所在的卡片上画边框
            for (int i = 0; i < mCardBackgrounds.length; i++) {
                float left = paddingLeft * (i % COLUMN_COUNT) + cardWidth * (i % COLUMN_COUNT);
                float top = paddingTop * (i / COLUMN_COUNT) + cardHeight * (i / COLUMN_COUNT);

                // inset by half the stroke width so the frame stays inside the card
                if (isCursorOn(i)) {
                    canvas.drawRoundRect(
                            left + strokeWidth / 2, top + strokeWidth / 2,
                            left + cardWidth - strokeWidth / 2,
                            top + cardHeight - strokeWidth / 2, cornerRadius, cornerRadius,
                            cursorPaint);
                }
            }

            // On the last step the frame is still drawn on this pass. The delayed redraw at 1000
            // ms runs with finished set and draws no frame, and the reset follows at 1100 ms.
            if (step == totalSteps) {
                finished = true;
                postInvalidateDelayed(1000);
                postDelayed(new ResetRunnable(), 1100);
            } else if (!stepPending) {
                stepPending = true;
                int next = step + 1;

                // progress of the slowdown after the first cycle
                float input = (next - getCycleLength()) / ((float) totalSteps - getCycleLength());

                Logger2.i("input: " + input);
                // The first lap moves at a flat 25 ms per step. Later steps add input^4 scaled by
                // 500 ms in the second lap and by 800 ms after it, so with totalSteps 29 the final
                // step waits 25 + 800 = 825 ms.
                if (next <= getCycleLength()) {
                    postDelayed(stepRunnable, 25);
                } else if (next <= getCycleLength() * 2) {
                    postDelayed(stepRunnable, (long)(25 + Math.pow(input, 4.0) * 500));
                } else {
                    postDelayed(stepRunnable, (long)(25 + Math.pow(input, 4.0) * 800));
                }
            }
        }
    }

    public final boolean isCursorOn(int i) {
        // Only the eight border cells can be lit; cell 4 is not listed, so the centre is never
        // framed. For example, step 11 gives 11 % 8 = 3, which lights cell 5, the right middle
        // card.
        return step % getCycleLength() == mapCardIndex(i) && i == 0
                || step % getCycleLength() == mapCardIndex(i) && i == 1
                || step % getCycleLength() == mapCardIndex(i) && i == 2
                || step % getCycleLength() == mapCardIndex(i) && i == 5
                || step % getCycleLength() == mapCardIndex(i) && i == 8
                || step % getCycleLength() == mapCardIndex(i) && i == 7
                || step % getCycleLength() == mapCardIndex(i) && i == 6
                || step % getCycleLength() == mapCardIndex(i) && i == 3;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        drawCards(canvas);

        drawCursorFrame(canvas);
    }

    public final void start(int odds) {
        if ((totalSteps == (double) 0) || initialized) {
            // Three full laps plus odds extra moves, so odds picks where the cursor stops: odds 5
            // gives totalSteps 29, ending on path position 5, which is cell 7.
            totalSteps = getCycleLength() * 3 + odds;
            initialized = true;
        }
        running = true;
        invalidate();
    }

    // position of each card along the clockwise cursor path
    public final int mapCardIndex(int i) {
        switch (i) {
            case 0:
            default:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 7;
            case 5:
                return 3;
            case 6:
                return 6;
            case 7:
                return 5;
            case 8:
                return 4;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the dimension resources alone; the parent's measure specs are
        // ignored.
        setMeasuredDimension(totalWidth, totalHeight);
    }

    public final class ResetRunnable implements Runnable {
        @Override
        public void run() {
            // Clearing initialized and totalSteps lets the next start compute a new totalSteps.
            finished = false;
            running = false;
            step = 0;
            totalSteps = 0;
            initialized = false;
            if (listener != null) {
                listener.onReset();
            }
        }
    }

    public final void setListener(@NotNull OnResetListener listener) {
        this.listener = listener;
    }

    public interface OnResetListener {
        void onReset();
    }

    /**
     * Number of positions on the clockwise path around the grid.
     */
    public final int getCycleLength() {
        return 8;
    }

    public static final class Companion {
    }
}
