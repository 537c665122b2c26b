/*
 * Installs UndeliverableErrorHandler as RxJava's global error handler, replacing any handler set
 * earlier; forwardError is the bridge the installed lambda calls.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxErrorHandlerKt
{
    public static final void installErrorHandler() {
        final Function1 undeliverableErrorHandler = UndeliverableErrorHandler.INSTANCE;
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(error -> forwardError(undeliverableErrorHandler, error));
    }
    
    public static final void forwardError(final Function1 handler, final Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }
}
