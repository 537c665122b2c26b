/*
 * Dagger members injector that sets CoupleUpgradeDialog.authController from a provider, calling
 * the provider's get once for each injectMembers call.
 */
package app.couple.ui;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CoupleUpgradeDialogMembersInjector implements MembersInjector<CoupleUpgradeDialog> {
    public final javax.inject.Provider<AuthController> authControllerProvider;

    public CoupleUpgradeDialogMembersInjector(javax.inject.Provider<AuthController> authControllerProvider) {
        this.authControllerProvider = authControllerProvider;
    }

    public static MembersInjector<CoupleUpgradeDialog> create(javax.inject.Provider<AuthController> authControllerProvider) {
        return new CoupleUpgradeDialogMembersInjector(authControllerProvider);
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.couple.CoupleUpgradeDialog.authController")
    public static void injectAuthController(CoupleUpgradeDialog instance, AuthController authController) {
        instance.authController = authController;
    }

    @Override
    public void injectMembers(CoupleUpgradeDialog instance) {
        // The provider is resolved at injection time, not at construction, so its scope decides
        // whether dialogs share one AuthController.
        injectAuthController(instance, authControllerProvider.get());
    }
}
