package replymessage;

import s00.n0_2;

import vz.r1_2;

public final class DismissAction extends n0_2 implements r00.a_2 {
    public final ReplyMessageHintDialogFragment fragment;

    @Override
    public Object invoke() {
        dismiss();
        return r1_2.a;
    }

    /**
     * dismissAllowingStateLoss is used so dismissing after the state is saved does not throw.
     */
    public final void dismiss() {
        this.fragment.dismissAllowingStateLoss();
    }

    public DismissAction(ReplyMessageHintDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
