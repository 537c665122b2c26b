/*
 * Hilt entry point on the fragment component. Hilt_CoupleUpgradeDialog.inject casts the generated
 * component to this type and calls inject to fill the dialog's fields.
 */
package app.couple.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CoupleUpgradeDialog.class)
@GeneratedEntryPoint
public interface CoupleUpgradeDialogInjector {
    void inject(CoupleUpgradeDialog dialog);
}
