/*
 * Hides and shows the end compound drawable as text comes and goes. The constructor saves that
 * drawable, registers the view as its own TextWatcher, and starts with the drawable hidden.
 * onTextChanged toggles the drawable, and onTouchEvent clears the text when a finger lifts over
 * it.
 */
package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input that shows its end drawable as a clear button while it holds text; tapping it empties
 * the input.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end drawable in relative order (start, top, end, bottom). It stays null
        // when none is set, and the icon then never shows.
        clearDrawable = getCompoundDrawablesRelative()[2];
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes, and the other three drawables are put back as they were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap clears only while the icon shows and lands inside its width from the end padding;
        // e.g. width 600, end padding 20 and icon 40 clear when x > 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearDrawable.getIntrinsicWidth()) {
            setText("");
        }
        // The event still reaches EditText, so the tap keeps its usual cursor and keyboard
        // handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This also runs after setText(""), so clearing the text hides the icon again.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
