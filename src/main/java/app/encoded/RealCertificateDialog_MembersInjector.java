/*
 * Dagger members injector for RealCertificateDialog. injectMembers takes a RealCertStatusManager
 * from its provider and stores it in the dialog's realCertStatusManager field.
 */
package app.encoded;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import inject.Provider;

import membersinjection.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RealCertificateDialog_MembersInjector implements MembersInjector<RealCertificateDialog> {
  public final Provider<RealCertStatusManager> realCertStatusManagerProvider;

  public RealCertificateDialog_MembersInjector(
      Provider<RealCertStatusManager> realCertStatusManagerProvider) {
    this.realCertStatusManagerProvider = realCertStatusManagerProvider;
  }

  public static MembersInjector<RealCertificateDialog> create(
      Provider<RealCertStatusManager> realCertStatusManagerProvider) {
    return new RealCertificateDialog_MembersInjector(realCertStatusManagerProvider);
  }

  @Override
  public void injectMembers(RealCertificateDialog instance) {
    // The provider is asked again on every injection; whether the same manager comes back depends
    // on how it is bound.
    injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.realperson.RealCertificateDialog.realCertStatusManager")
  public static void injectRealCertStatusManager(RealCertificateDialog instance,
      RealCertStatusManager realCertStatusManager) {
    // Writes the public field directly; the dialog's field stays null until injection, which
    // HiltFragment triggers from onAttach.
    instance.realCertStatusManager = realCertStatusManager;
  }
}
