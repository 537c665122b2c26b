package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioUserCallingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

/**
 * HiltAudioUserCallingFragment.inject() casts o() to this interface; it is installed in rw.c_2.
 */
@OriginatingElement(
    topLevelClass = AudioUserCallingFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface AudioUserCallingFragmentEntryPoint {
  void injectAudioUserCallingFragment(AudioUserCallingFragment fragment);
}
