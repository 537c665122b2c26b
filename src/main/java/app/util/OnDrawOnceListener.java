/*
 * Runs a callback once, on the first draw pass of a view after registration.
 * addDrawListenerWhenAttached is the entry point: for a view already attached with a live tree
 * observer it adds the draw listener now, otherwise it defers through OnAttachListener until
 * attach. onDraw sets a flag, invokes the callback during the draw pass, and posts the listener's
 * own removal to the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener
{
    @NotNull
    public static final Companion Companion;
    public static final int STABILITY_FLAG;
    @NotNull
    public final Function0<Unit> callback;
    /**
     * Guards against onDraw calls that arrive before the posted removal runs; without it the
     * callback could fire again on each frame in between.
     */
    public boolean drawn;
    @NotNull
    public final Handler handler;
    @NotNull
    public final View view;
    
    static {
        Companion = new Companion(null);
        STABILITY_FLAG = 8;
    }
    
    public OnDrawOnceListener(@NotNull final View view, @NotNull final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "onDrawCallback");
        this.view = view;
        this.callback = callback;
        // Main looper, so the removal runs on the UI thread after the current draw pass has
        // returned.
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    public void onDraw() {
        if (this.drawn) {
            return;
        }
        this.drawn = true;
        this.callback.invoke();
        // Removal is posted because listeners must not be removed while the draw pass runs
        this.handler.post(() -> removeListener(this));
    }
    
    public static final void removeListener(final OnDrawOnceListener onDrawOnceListener) {
        Intrinsics.checkNotNullParameter(onDrawOnceListener, "this$0");
        // Removing from an observer that is no longer alive throws IllegalStateException, so a
        // dead observer is left alone.
        if (onDrawOnceListener.view.getViewTreeObserver().isAlive()) {
            onDrawOnceListener.view.getViewTreeObserver().removeOnDrawListener(onDrawOnceListener);
        }
    }
    
    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }
    
    @NotNull
    public final Function0<Unit> getCallback() {
        return this.callback;
    }
    
    @NotNull
    public final View getView() {
        return this.view;
    }
    
    public static final class Companion
    {
        public Companion() {
        }
        
        public final void addDrawListener(final View view, final Function0<Unit> function0) {
            view.getViewTreeObserver().addOnDrawListener(new OnDrawOnceListener(view, function0));
        }
        
        public final void addDrawListenerWhenAttached(@NotNull final View view, @NotNull final Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(view, "<this>");
            Intrinsics.checkNotNullParameter(function0, "onDrawCallback");
            // Both conditions must hold; a detached view, or one whose observer is dead, gets the
            // attach listener instead.
            if (view.getViewTreeObserver().isAlive() && view.isAttachedToWindow()) {
                this.addDrawListener(view, function0);
            }
            else {
                view.addOnAttachStateChangeListener(new OnAttachListener(view, function0));
            }
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Static bridge that OnAttachListener calls to reach addDrawListener.
         */
        public static final void accessAddDrawListener(final Companion companion, final View view, final Function0 function0) {
            companion.addDrawListener(view, function0);
        }
    }
}
