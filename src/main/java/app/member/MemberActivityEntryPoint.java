/*
 * Entry point installed in ActivityComponent whose single method injects a MemberActivity;
 * MemberActivityBase.inject reaches it by casting the generated component.
 */
package app.member;

import com.welvidor.natives.ivp.member.MemberActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MemberActivity.class
)
@GeneratedEntryPoint
public interface MemberActivityEntryPoint {
  void injectMemberActivity(MemberActivity activity);
}
