/*
 * Lets FragmentComponent fill the injected fields of an AudioCallingFragment.
 * HiltAudioUserCallingFragment calls this method from onAttach, and its injected flag keeps that
 * to a single time per fragment instance.
 */
package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioCallingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * HiltAudioCallingFragment.inject() casts generatedComponent() to this interface; it is installed in FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = AudioCallingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioUserCallingFragmentEntryPoint {
  void injectAudioUserCallingFragment(AudioCallingFragment fragment);
}
