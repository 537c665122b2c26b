package app.account;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import org.jetbrains.annotations.NotNull;

import s00.l0_2;
import s00.n0_2;

import vz.r1_2;

// Click handler for the preview that does nothing
public final class ExchangePreviewClickFn extends n0_2 implements r00.l_2 {
    /**
     * One shared instance means the preview passes the same callback on every pass.
     */
    public static final ExchangePreviewClickFn INSTANCE = new ExchangePreviewClickFn();

    public ExchangePreviewClickFn() {
        super(1);
    }

    public final void onExchange(@NotNull DiamondExchangeModel it) {
        // Only the null check runs, so pressing a preview button does nothing.
        l0_2.p(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onExchange((DiamondExchangeModel) obj);
        return r1_2.a;
    }
}
