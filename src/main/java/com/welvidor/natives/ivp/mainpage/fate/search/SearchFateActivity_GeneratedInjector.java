/*
 * Entry point in the activity component through which Hilt_SearchFateActivity injects
 * SearchFateActivity's fields.
 */
package com.welvidor.natives.ivp.mainpage.fate.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchFateActivity_GeneratedInjector {
    void injectSearchFateActivity(SearchFateActivity activity);
}
