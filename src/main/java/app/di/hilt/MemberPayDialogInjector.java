/*
 * A fragment-component entry point: HiltMemberPayDialog.inject casts its generated component to
 * this interface and calls inject at most once.
 */
package app.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MemberPayDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberPayDialogInjector {
  void inject(MemberPayDialog dialog);
}
