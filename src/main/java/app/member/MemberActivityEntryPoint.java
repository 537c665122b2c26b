package app.member;

import com.welvidor.natives.ivp.member.MemberActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

/**
 * MemberActivityBase.inject casts its component to this interface to inject MemberActivity.
 */
@InstallIn(a_2.class)
@OriginatingElement(
    topLevelClass = MemberActivity.class
)
@GeneratedEntryPoint
public interface MemberActivityEntryPoint {
  void injectMemberActivity(MemberActivity activity);
}
