/*
 * Screen-facing entry points for blocking users. isBlocked answers from the local ShieldStore.
 * toggleBlock asks the server to flip the current state and leaves the local update to
 * BlockToggleObserver. fetchBlackList resyncs the store from the server.
 */
package im.shield;

import androidx.compose.runtime.internal.StabilityInferred;

import app.http.call.ApiServiceProvider;
import app.session.ImIdHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class BlacklistViewModel extends ViewModel {

    public static final int $stable = 0;

    public final boolean isBlocked(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return ShieldStore.INSTANCE.isShielded(userId);
    }

    public final void toggleBlock(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        boolean block = !isBlocked(userId);
        // An empty action requests a block and "del" requests removal. For example, a user already
        // in the store gives block false and action "del".
        String action = block ? "" : "del";
        int etpFlag = ImIdHelper.INSTANCE.getEtpFlag(userId);
        // Observing on the main thread means BlockToggleObserver's toasts, store writes and event
        // post all run on that thread.
        ApiServiceProvider.Companion.getImService().updateBlackList(action, userId, etpFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockToggleObserver(block, userId));
    }

    public final void fetchBlackList() {
        ApiServiceProvider.Companion.getImService().getBlackList().subscribe(new BlacklistFetchObserver());
    }
}
