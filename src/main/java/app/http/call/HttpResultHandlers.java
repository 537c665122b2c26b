/*
 * Dispatches an HttpResult by type: a Success goes to a caller-supplied callback, while any other
 * result is passed to HttpCallHelper.showError by onSuccessOrError and ignored by onSuccess.
 */
package app.http.call;

import com.welvidor.natives.ivp.common.bean.HttpResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HttpResultHandlers {
    /**
     * With a null callback a Success is consumed silently, but a non-success result still reaches
     * showError.
     */
    public static final <R> void onSuccessOrError(@NotNull HttpResult<? extends R> result, @Nullable Function1<? super HttpResult.Success<? extends R>, Unit> callback) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof HttpResult.Success) {
            if (callback != null) {
                ((Function1) callback).invoke(result);
                return;
            }
            return;
        }
        HttpCallHelper.showError(result);
    }

    /**
     * Used when the callback is omitted: bit 1 of the mask (value 2) replaces it with null, so
     * only failures have a visible effect.
     */
    public static void onSuccessOrError$default(HttpResult httpResult, Function1 callback, int i, Object obj) {
        if ((i & 2) != 0) {
            callback = null;
        }
        onSuccessOrError(httpResult, callback);
    }

    /**
     * Non-success results are dropped without any error display.
     */
    public static final <R> void onSuccess(@NotNull HttpResult<? extends R> result, @NotNull Function1<? super HttpResult.Success<? extends R>, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        if (result instanceof HttpResult.Success) {
            ((Function1) onSuccess).invoke(result);
        }
    }
}
