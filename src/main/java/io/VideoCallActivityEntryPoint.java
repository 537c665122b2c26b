/*
 * Declares the method the activity component exposes for injecting a VideoCallActivity. The
 * activity base casts its component to this interface and calls that method.
 */
package io;

import com.welvidor.natives.ivp.audio.video.VideoCallActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoCallActivity.class
)
public interface VideoCallActivityEntryPoint {
  void injectActivity(VideoCallActivity videoCallActivity);
}
