/*
 * Provides a click handler for the preview that accepts a DiamondExchangeModel and does nothing
 * with it.
 */
package app.account;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Click handler for the preview that does nothing
public final class ExchangePreviewClickFn extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Single shared instance; DiamondExchangePreview passes it as onExchange.
     */
    public static final ExchangePreviewClickFn INSTANCE = new ExchangePreviewClickFn();

    public ExchangePreviewClickFn() {
        super(1);
    }

    public final void onExchange(@NotNull DiamondExchangeModel it) {
        // The only effect: a null model throws before anything else happens.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onExchange((DiamondExchangeModel) obj);
        // Returns Unit because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
