/*
 * Base FrameLayout that injects itself as an EnvironmentSwitcher from each of its constructors.
 * inject casts the component of a lazily created ViewComponentManager to
 * EnvironmentSwitcherInjector and passes this view, cast to EnvironmentSwitcher. The injected flag
 * limits injection to one run per instance.
 */
package app.injection;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;


import com.welvidor.natives.ivp.widget.EnvironmentSwitcher;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFrameLayout extends FrameLayout implements GeneratedComponentManagerHolder {
    /**
     * Set once in inject and never reset.
     */
    public boolean injected = false;

    public ViewComponentManager componentManager;

    public InjectableFrameLayout(final Context context) {
        super(context);

        // This runs before any subclass field initializers, so injected fields are ready there but
        // a subclass's own fields are not yet set.
        inject();
    }

    public InjectableFrameLayout(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);

        inject();
    }

    public InjectableFrameLayout(final Context context, @Nullable final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inject();
    }

    @TargetApi(21)
    public InjectableFrameLayout(final Context context, @Nullable final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use, which happens during inject from a constructor.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    /**
     * Subclasses can override this to supply a different manager before the first inject.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so an inject call made during injection does
            // nothing.
            injected = true;
            ((EnvironmentSwitcherInjector) generatedComponent()).inject((EnvironmentSwitcher) UnsafeCasts.unsafeCast(this));
        }
    }
}
