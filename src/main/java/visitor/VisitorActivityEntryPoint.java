package visitor;

import com.welvidor.natives.ivp.member.visit.VisitorActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component used to inject the members of VisitorActivity.
 */
@OriginatingElement(topLevelClass = VisitorActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface VisitorActivityEntryPoint {
    void injectVisitorActivity(VisitorActivity visitorActivity);
}
