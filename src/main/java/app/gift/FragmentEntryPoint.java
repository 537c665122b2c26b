package app.gift;

import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * HiltBaseFragment.inject() casts generatedComponent() to this interface; it is installed in FragmentComponent.
 */
@OriginatingElement(
    topLevelClass = CallGiftDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentEntryPoint {
  void inject(CallGiftDialogFragment fragment);
}
