/*
 * Hilt entry point in the fragment component; the fragment's component is cast to this interface
 * so its single method can inject RalsaNiaFragment.
 */
package com.welvidor.natives.ivp.ralsania;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RalsaNiaFragment.class
)
public interface RalsaNiaFragment_GeneratedInjector {
    /**
     * Fills RalsaNiaFragment's injected fields. Called once from BaseSocialStateFragment.inject.
     */
    void injectRalsaNiaFragment(RalsaNiaFragment ralsaNiaFragment);
}
