/*
 * Dagger members injector that fills SocialProfileActivity's authController field. The provider is
 * stored at construction. Each injectMembers call asks it for an AuthController and writes that
 * into the field through injectAuthController, so whether instances are shared depends on the
 * provider's scope.
 */
package app.profile;

import com.welvidor.natives.ivp.profile.SocialProfileActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.common2.AuthController;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialProfileActivityInjector implements MembersInjector<SocialProfileActivity> {
    public final Provider<AuthController> authControllerProvider;

    public SocialProfileActivityInjector(Provider<AuthController> authControllerProvider) {
        this.authControllerProvider = authControllerProvider;
    }

    public static MembersInjector<SocialProfileActivity> create(Provider<AuthController> authControllerProvider) {
        return new SocialProfileActivityInjector(authControllerProvider);
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.profile.SocialProfileActivity.authController")
    public static void injectAuthController(SocialProfileActivity instance, AuthController authController) {
        instance.authController = authController;
    }

    @Override
    public void injectMembers(SocialProfileActivity instance) {
        injectAuthController(instance, this.authControllerProvider.get());
    }
}
