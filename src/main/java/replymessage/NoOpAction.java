package replymessage;

import s00.n0_2;

import vz.r1_2;

/**
 * A callback that does nothing. The preview uses its shared instance so taps have no effect.
 */
public final class NoOpAction extends n0_2 implements r00.a_2 {
    public static final NoOpAction shared;

    @Override
    public Object invoke() {
        this.doNothing();
        return r1_2.a;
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
