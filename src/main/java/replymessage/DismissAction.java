/*
 * Wraps a ReplyMessageHintDialogFragment in a no-argument Kotlin function whose invoke dismisses
 * that fragment with dismissAllowingStateLoss and returns Unit, so it can serve as the dialog's
 * reply callback.
 */
package replymessage;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ReplyMessageHintDialogFragment fragment;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.fragment.dismissAllowingStateLoss();
    }

    public DismissAction(ReplyMessageHintDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
