/*
 * Applies a fetched blacklist to the local ShieldStore. Result 0 replaces the stored entries with
 * the response data, result 1 empties them, and any other result leaves the store as it is.
 */
package im.shield;

import com.welvidor.ivp.core.api.model.IMBlackListResponse;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistFetchObserver extends ErrorObserver<IMBlackListResponse> {
    @Override
    public void onNext(@NotNull IMBlackListResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        switch (response.getResult()) {
            case 0:
                ShieldStore.INSTANCE.replaceShields(response.getData());
                break;
            case 1:
                ShieldStore.INSTANCE.clearShields();
        }
    }
}
