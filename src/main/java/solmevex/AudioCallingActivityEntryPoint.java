package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * HiltAudioCallingActivity.inject() casts o() to this interface; it is installed in ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = AudioCallingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AudioCallingActivityEntryPoint {
  void inject(AudioCallingActivity activity);
}
