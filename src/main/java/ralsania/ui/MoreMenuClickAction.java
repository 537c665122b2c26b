/*
 * No-argument Kotlin function that RalsaNiaViewHolder.onMoreMenuClick hands to noFastClick.
 * Invoking it calls onItemAdded on the captured listener with the state's id and returns Unit; a
 * null listener skips the call.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreMenuClickAction extends Lambda implements Function0 {
    public final RalsaNiaListener listener;
    public final RalsaNia state;

    public MoreMenuClickAction(RalsaNiaListener listener, RalsaNia state) {
        super(0);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        RalsaNiaListener listener = this.listener;
        if (listener != null) {
            listener.onItemAdded(state.getStateId());
        }
    }
}
