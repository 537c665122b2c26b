/*
 * Callback for a combined permission answer. true runs onGranted; false shows the given message as
 * a toast and then runs onDenied if one was supplied.
 */
package chatmedia;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RequestResultHandler extends Lambda implements Function1 {
    private final Function0<Unit> onGranted;
    private final String message;
    private final Function0<Unit> onDenied;

    public RequestResultHandler(Function0<Unit> onGranted, String message, Function0<Unit> onDenied) {
        super(1);
        this.onGranted = onGranted;
        this.message = message;
        this.onDenied = onDenied;
    }

    public final void onGrantResult(Boolean granted) {
        // A null Boolean fails here with an exception instead of counting as a denial.
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        if (granted.booleanValue()) {
            onGranted.invoke();
            // Returns early so that a grant never shows the message.
            return;
        }
        ToastUtils.showShortToast(message);
        Function0<Unit> callback = onDenied;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public Object invoke(Object p1) {
        onGrantResult((Boolean) p1);
        return Unit.INSTANCE;
    }
}
