/*
 * Declares the single method through which MemberFragmentBase.inject fills a MemberFragment's
 * members; the interface is installed in c_2.
 */
package app.member;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

@InstallIn(c_2.class)
@OriginatingElement(
    topLevelClass = MemberFragment.class
)
@GeneratedEntryPoint
public interface MemberFragmentEntryPoint {
  void injectFragment(MemberFragment fragment);
}
