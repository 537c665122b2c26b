/*
 * Decides what to do with errors RxJava could not deliver: it unwraps UndeliverableException,
 * drops I/O and interruption errors, passes null-pointer, illegal-argument and illegal-state
 * errors to the current thread's uncaught exception handler, and logs the rest. Being a Kotlin
 * Function1, it can be handed to RxErrorHandlerKt as a plain function value.
 */
package app.util;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UndeliverableErrorHandler extends Lambda implements Function1
{
    public static final UndeliverableErrorHandler INSTANCE;
    
    static {
        INSTANCE = new UndeliverableErrorHandler();
    }
    
    public UndeliverableErrorHandler() {
        // Arity 1 for the Lambda base class.
        super(1);
    }
    
    public final void handle(@NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(t, "e");
        // The cause is logged, and the checks below test the cause rather than the wrapper.
        if (t instanceof UndeliverableException) {
            AppLog.f(t.getCause());
            // A wrapper with no cause leaves t null, which matches none of the checks and reaches
            // the final log call.
            t = t.getCause();
        }
        // I/O and interruption errors are ignored
        if (t instanceof IOException) {
            return;
        }
        if (t instanceof InterruptedException) {
            return;
        }
        // Errors that point to bugs go to the thread's uncaught exception handler
        if (t instanceof NullPointerException || t instanceof IllegalArgumentException) {
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
            // With no uncaught handler on this thread the error is dropped without a trace.
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
            }
            return;
        }
        if (t instanceof IllegalStateException) {
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = Thread.currentThread().getUncaughtExceptionHandler();
            if (uncaughtExceptionHandler2 != null) {
                uncaughtExceptionHandler2.uncaughtException(Thread.currentThread(), t);
            }
        }
        else {
            AppLog.x("Undeliverable exception received, not sure what to do", t);
        }
    }
    
    @Override
    public Object invoke(final Object o) {
        this.handle((Throwable)o);
        return Unit.INSTANCE;
    }
}
