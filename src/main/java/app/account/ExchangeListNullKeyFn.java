package app.account;

import org.jetbrains.annotations.Nullable;

import s00.n0_2;

// Returns null for every item
public final class ExchangeListNullKeyFn extends n0_2 implements r00.l_2 {
    /**
     * Stateless, so this one shared instance serves every list.
     */
    public static final ExchangeListNullKeyFn INSTANCE = new ExchangeListNullKeyFn();

    public ExchangeListNullKeyFn() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object o) {
        return null;
    }
}
