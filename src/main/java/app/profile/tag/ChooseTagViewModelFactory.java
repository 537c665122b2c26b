/*
 * Creates a new ChooseTagViewModel on each get(), taking the CoroutineScope from the stored
 * provider at that moment. newInstance is the single call site of the ViewModel constructor and
 * can also be called with a scope directly, without a provider.
 */
package app.profile.tag;

import com.welvidor.natives.ivp.profile.tag.ChooseTagViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseTagViewModelFactory implements Factory<ChooseTagViewModel> {
    public final Provider<CoroutineScope> appScopeProvider;

    public ChooseTagViewModelFactory(Provider<CoroutineScope> appScopeProvider) {
        this.appScopeProvider = appScopeProvider;
    }

    @Override
    public ChooseTagViewModel get() {
        // Nothing is cached, so two get() calls return two separate ViewModels.
        return newInstance(appScopeProvider.get());
    }

    public static ChooseTagViewModelFactory create(Provider<CoroutineScope> appScopeProvider) {
        return new ChooseTagViewModelFactory(appScopeProvider);
    }

    public static ChooseTagViewModel newInstance(CoroutineScope appScope) {
        return new ChooseTagViewModel(appScope);
    }
}
