/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * NewPelroTorDialogFragment gets its injected members by injectFragment.
 */
package app.pelrotor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NewPelroTorDialogFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentInjector {
    void injectFragment(NewPelroTorDialogFragment fragment);
}
