/*
 * Draws pageCount dots centred in a row, with the dot at current in the active colour. ViewFlow
 * sets current through setViewFlow and onSwitched, and each call redraws.
 */
package com.welvidor.natives.ivp.chatroom.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewFlow, one per page, the page on screen filled.
 */
public class ChgCircleFlowIndicator extends View implements FlowIndicator {

    /**
     * Must be set by the caller; with 0, onDraw draws nothing.
     */
    public int pageCount;
    private int current;
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactive = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChgCircleFlowIndicator(Context context) {
        this(context, null);
    }

    public ChgCircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets up the dots' colours. */
    public void init() {
        // Until init runs, both paints keep Paint's default black, so every dot looks the same.
        active.setColor(Color.parseColor("#FF8886FF"));
        inactive.setColor(Color.parseColor("#FFCCCCCC"));
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        current = view.getSelectedItemPosition();
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        current = position;
        invalidate();
    }

    public int getCurrent() {
        return current;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots are spaced four radii apart centre to centre. Example: height 20, width 100 and 3
        // pages give radius 5, step 20, start 30 and centres at 30, 50 and 70.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (pageCount - 1)) / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(start + i * step, getHeight() / 2f, radius, i == current ? active : inactive);
        }
    }
}
