package app.encoded;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import hiltcomponent.FragmentComponent;

@OriginatingElement(
        topLevelClass = RealCertificateDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RealCertificateDialogInjector {
  void injectRealCertificateDialog(RealCertificateDialog realCertificateDialog);
}
