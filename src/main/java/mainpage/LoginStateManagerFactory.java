package mainpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.common2.AuthController;

import hx.e_2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginStateManagerFactory implements e_2<LoginStateManager> {
  public final pz.a_2<AuthController> authControllerProvider;

  public LoginStateManagerFactory(pz.a_2<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public LoginStateManager get() {
    return newInstance(authControllerProvider.get());
  }

  public static LoginStateManagerFactory create(pz.a_2<AuthController> authControllerProvider) {
    // Only stores the provider. AuthController is not resolved until get().
    return new LoginStateManagerFactory(authControllerProvider);
  }

  public static LoginStateManager newInstance(AuthController authController) {
    return new LoginStateManager(authController);
  }
}
