/*
 * Every constructor hands its arguments to LinearLayout first and then calls inject(), so
 * IMInputView's fields are filled before its own constructor body runs; inject() reaches the
 * component through the lazily created ViewComponentManager.
 */
package com.welvidor.rongim.widget.input;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base view that injects IMInputView from its constructor, using the component reached
 * through componentManager().
 */
public abstract class Hilt_IMInputView extends LinearLayout implements
        GeneratedComponentManagerHolder {
    /**
     * Null until componentManager() first runs and fills it.
     */
    public ViewComponentManager componentManager;

    public boolean injected = false;

    public Hilt_IMInputView(Context context) {
        super(context);
        inject();
    }

    public Hilt_IMInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_IMInputView(Context context, @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21; older devices must use
     * the other three.
     */
    @TargetApi(21)
    public Hilt_IMInputView(Context context, AttributeSet attrs, int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        // false tells Hilt's ViewComponentManager that the view uses no fragment bindings, so its
        // component is built from the hosting activity's component.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a second inject() call, or one after a failed
            // injection, does nothing.
            injected = true;
            // The cast throws ClassCastException if the component is not a
            // IMInputViewInjector.
            IMInputViewInjector injector = (IMInputViewInjector) generatedComponent();
            injector.inject(UnsafeCasts.<IMInputView>unsafeCast(this));
        }
    }
}
