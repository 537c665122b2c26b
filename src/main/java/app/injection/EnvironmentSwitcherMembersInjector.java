/*
 * Fills EnvironmentSwitcher's mRongIMGlobalManager field from a Provider. injectMembers calls a,
 * which asks the provider for an instance and writes it through the static
 * injectRongIMGlobalManager. create only wraps the constructor.
 */
package app.injection;

import com.welvidor.natives.ivp.widget.EnvironmentSwitcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import contract.RongIMGlobalManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EnvironmentSwitcherMembersInjector implements MembersInjector<EnvironmentSwitcher> {
    public final Provider<RongIMGlobalManager> rongIMGlobalManagerProvider;

    public EnvironmentSwitcherMembersInjector(
            final Provider<RongIMGlobalManager> rongIMGlobalManagerProvider) {
        this.rongIMGlobalManagerProvider = rongIMGlobalManagerProvider;
    }

    public static MembersInjector<EnvironmentSwitcher> create(
            final Provider<RongIMGlobalManager> rongIMGlobalManagerProvider) {
        return new EnvironmentSwitcherMembersInjector(rongIMGlobalManagerProvider);
    }

    public void a(final EnvironmentSwitcher instance) {
        // get() runs on every injection, so whether switchers share one manager depends on the
        // provider, not on this class.
        injectRongIMGlobalManager(instance, rongIMGlobalManagerProvider.get());
    }

    @Override
    public void injectMembers(final EnvironmentSwitcher instance) {
        a(instance);
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.widget.EnvironmentSwitcher.mRongIMGlobalManager")
    public static void injectRongIMGlobalManager(final EnvironmentSwitcher instance,
            final RongIMGlobalManager rongIMGlobalManager) {
        // This is a direct field write, so the field must be visible to this package; a private
        // field would not compile.
        instance.mRongIMGlobalManager = rongIMGlobalManager;
    }
}
