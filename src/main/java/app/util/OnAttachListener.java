/*
 * Waits for a view to be attached to a window and then registers a one-shot draw callback through
 * OnDrawOnceListener's companion, which installs this listener when the view is not yet attached.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OnAttachListener implements View.OnAttachStateChangeListener
{
    public final View view;
    public final Function0<Unit> callback;
    
    @Override
    public void onViewAttachedToWindow(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        OnDrawOnceListener.Companion.accessAddDrawListener(OnDrawOnceListener.Companion, this.view, this.callback);
        // Removing itself makes registration happen only on the first attach; later attaches add
        // no more draw listeners.
        this.view.removeOnAttachStateChangeListener(this);
    }
    
    public OnAttachListener(final View view, final Function0<Unit> callback) {
        this.view = view;
        this.callback = callback;
    }
    
    @Override
    public void onViewDetachedFromWindow(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
