/*
 * Wraps the greet-button action as a no-argument Kotlin function, which
 * RalsaNiaViewHolder.onGreetClick hands to noFastClick. Invoking it calls onRangeChanged on the
 * captured listener with the captured position and the state's user id, then returns Unit.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GreetClickAction extends Lambda implements Function0 {
    public final RalsaNiaListener listener;
    public final RalsaNia state;
    public final int position;

    public GreetClickAction(RalsaNiaListener listener, int position, RalsaNia state) {
        super(0);
        this.listener = listener;
        this.position = position;
        this.state = state;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        RalsaNiaListener listener = this.listener;
        // A null listener makes the tap a no-op.
        if (listener != null) {
            listener.onRangeChanged(position, state.getUserId());
        }
    }
}
