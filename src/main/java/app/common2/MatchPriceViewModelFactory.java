/*
 * Dagger factory whose get() builds a new MatchPriceViewModel on every call. One shared factory
 * instance is held in the nested holder class and is created the first time getInstance touches
 * it.
 */
package app.common2;

import com.welvidor.natives.ivp.common.MatchPriceViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchPriceViewModelFactory implements Factory<MatchPriceViewModel> {

    @Override
    public MatchPriceViewModel get() {
        return provideMatchPriceViewModel();
    }

    public static MatchPriceViewModel provideMatchPriceViewModel() {
        return new MatchPriceViewModel();
    }

    public static MatchPriceViewModelFactory getInstance() {
        return MatchPriceViewModelHolder.getInstance();
    }

    /**
     * The JVM runs this class's static initializer once, on first use, so INSTANCE is created
     * lazily and every caller shares it.
     */
    public static final class MatchPriceViewModelHolder {
        public static final MatchPriceViewModelFactory INSTANCE = new MatchPriceViewModelFactory();

        public static MatchPriceViewModelFactory getInstance() {
            return MatchPriceViewModelHolder.INSTANCE;
        }
    }
}
