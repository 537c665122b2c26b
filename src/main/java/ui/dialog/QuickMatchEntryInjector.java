package ui.dialog;

import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView;

import dagger.hilt.android.components.ViewComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that lets a QuickMatchEntryView receive its dependencies from ViewComponent.
 */
@OriginatingElement(
    topLevelClass = QuickMatchEntryView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface QuickMatchEntryInjector {
  /**
   * Fills the injectable members of the given view, such as avOrderDao.
   */
  void inject(QuickMatchEntryView quickMatchEntryView);
}
