package com.welvidor.rongim.widget.input;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets a IMInputView receive its dependencies from ViewComponent.
 */
@OriginatingElement(
    topLevelClass = IMInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface IMInputViewInjector {
  /**
   * Fills the injectable members of the given view, userData and authController.
   */
  void inject(IMInputView inputView);
}
