package com.welvidor.natives.ivp.mainpage.fate.conversation;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets a FateInputView receive its dependencies from ViewComponent.
 */
@OriginatingElement(
    topLevelClass = FateInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FateInputViewInjector {
  /**
   * Fills the injectable members of the given view, userData and authController.
   */
  void inject(FateInputView fateInputView);
}
