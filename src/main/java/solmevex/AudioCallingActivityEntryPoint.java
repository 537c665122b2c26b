package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

/**
 * HiltAudioCallingActivity.inject() casts o() to this interface; it is installed in rw.a_2.
 */
@OriginatingElement(
    topLevelClass = AudioCallingActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface AudioCallingActivityEntryPoint {
  void inject(AudioCallingActivity activity);
}
