/*
 * Entry point installed in the activity component. HiltChooseTagActivity casts its generated
 * component to this interface and calls inject to fill the fields of ChooseTagActivity.
 */
package app.profile.tag;

import com.welvidor.natives.ivp.profile.tag.ChooseTagActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ChooseTagActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseTagActivityEntryPoint {
    void inject(ChooseTagActivity chooseTagActivity);
}
