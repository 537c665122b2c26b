package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

/**
 * HiltAudioHostCallingFragment.inject() casts o() to this interface; it is installed in rw.c_2.
 */
@OriginatingElement(
    topLevelClass = AudioHostCallingFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface AudioHostCallingFragmentEntryPoint {
  void injectAudioHostCallingFragment(AudioHostCallingFragment fragment);
}
