/*
 * Lets the activity component fill ReportActivity's injected fields; FeedbackBaseActivity casts
 * its generated component to this interface and calls it.
 */
package com.welvidor.rongim.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ReportActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ReportActivityEntryPoint {
    void injectReportActivity(ReportActivity activity);
}
