/*
 * No-argument Kotlin function that RalsaNiaViewHolder hands to noFastClick for the more-likes
 * view. Invoking it starts StateLikeListActivity from that view's context with the state's id and
 * nickname, then returns Unit. The holder is captured only so the view can be reached through
 * getMoreLikeView.
 */
package ralsania.ui;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;
import com.welvidor.natives.ivp.statedetail.StateLikeListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoreLikeClickAction extends Lambda implements Function0 {
    public final RalsaNiaViewHolder holder;
    public final RalsaNia state;

    public MoreLikeClickAction(RalsaNiaViewHolder holder, RalsaNia state) {
        super(0);
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        StateLikeListActivity.Companion.start(
                RalsaNiaViewHolder.getMoreLikeView(holder).getContext(),
                state.getStateId(),
                state.getNickname()
        );
    }
}
