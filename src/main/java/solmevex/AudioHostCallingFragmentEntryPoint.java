/*
 * Lets FragmentComponent fill the injected fields of an AudioHostCallingFragment.
 * HiltAudioHostCallingFragment reaches this method from both onAttach overloads, and its injected
 * flag limits that to one call per fragment instance.
 */
package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * HiltAudioHostCallingFragment.inject() casts generatedComponent() to this interface; it is installed in FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = AudioHostCallingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioHostCallingFragmentEntryPoint {
  void injectAudioHostCallingFragment(AudioHostCallingFragment fragment);
}
