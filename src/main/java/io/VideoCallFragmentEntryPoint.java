/*
 * Declares the method the fragment component exposes for injecting a VideoCallFragment. The
 * fragment base casts its component to this interface to set the fragment's fields.
 */
package io;

import com.welvidor.natives.ivp.audio.video.VideoCallFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoCallFragment.class
)
public interface VideoCallFragmentEntryPoint {
  void injectFragment(VideoCallFragment videoCallFragment);
}
