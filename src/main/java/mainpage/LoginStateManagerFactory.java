/*
 * Dagger factory for LoginStateManager. get asks the AuthController provider on each call and
 * builds the manager through newInstance. get keeps nothing itself; the singleton scope is only
 * recorded in @ScopeMetadata.
 */
package mainpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.common2.AuthController;

import dagger.internal.Factory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginStateManagerFactory implements Factory<LoginStateManager> {
  public final javax.inject.Provider<AuthController> authControllerProvider;

  public LoginStateManagerFactory(javax.inject.Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public LoginStateManager get() {
    return newInstance(authControllerProvider.get());
  }

  /**
   * Static entry that only wraps the provider; nothing is built until get is called.
   */
  public static LoginStateManagerFactory create(javax.inject.Provider<AuthController> authControllerProvider) {
    return new LoginStateManagerFactory(authControllerProvider);
  }

  public static LoginStateManager newInstance(AuthController authController) {
    return new LoginStateManager(authController);
  }
}
