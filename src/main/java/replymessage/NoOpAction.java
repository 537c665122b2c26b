/*
 * Supplies one shared no-argument function, created in the static block, whose invoke does nothing
 * and returns Unit; the preview hands it to replyMessageHint as the reply callback.
 */
package replymessage;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction shared;

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    static {
        shared = new NoOpAction();
    }
}
