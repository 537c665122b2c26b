/*
 * Shared zero-argument callback that does nothing and returns Unit; a preview passes it as the
 * item's action.
 */
package app.login.info;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
