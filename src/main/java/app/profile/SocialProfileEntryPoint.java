/*
 * Activity-component entry point that HiltSocialProfileActivity casts its component to, calling
 * injectSocialProfileActivity to fill that activity's injected fields.
 */
package app.profile;

import com.welvidor.natives.ivp.profile.SocialProfileActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SocialProfileActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SocialProfileEntryPoint {
    void injectSocialProfileActivity(SocialProfileActivity activity);
}
