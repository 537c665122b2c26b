/*
 * Hilt entry point installed in the fragment component; HiltFragment.injectOnce casts the
 * generated component to it to inject a RealCertificateDialog.
 */
package app.encoded;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = RealCertificateDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface RealCertificateDialogInjector {
  void injectRealCertificateDialog(RealCertificateDialog realCertificateDialog);
}
