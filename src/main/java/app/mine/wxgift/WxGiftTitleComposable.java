package app.mine.wxgift;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;

import f1.Composer;
import f1.ComposerKt;

import org.jetbrains.annotations.Nullable;

import r00.Function2;

import s00.Lambda;

import v0.TextKt;

import v2.StringResources_androidKt;

import vz.Unit;

/**
 * Renders the title text and has no captured state, so a single INSTANCE serves every call site.
 */
public final class WxGiftTitleComposable extends Lambda implements Function2 {
   public static final WxGiftTitleComposable INSTANCE = new WxGiftTitleComposable();

   public WxGiftTitleComposable() {
      super(2);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void invoke(@Nullable Composer $composer, int $changed) {
      // 11 is binary 1011. The body is skipped and W() is called only when those bits of $changed
      // equal exactly 2 and p() returns true.
      if (($changed & 11) != 2 || !$composer.p()) {
         // The two g0() checks use the same condition, which keeps w0 and v0 paired around the
         // body.
         if (ComposerKt.g0()) {
            ComposerKt.w0(-1547219475, $changed, -1, "com.welvidor.natives.ivp.mainpage.mine.ComposableSingletons$WxGiftActivityKt.lambda-1.<anonymous> (WxGiftActivity.kt:125)");
         }

         TextKt.c(StringResources_androidKt.d(com.faceunity.nama.R.string.wx_gift_title, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
         if (ComposerKt.g0()) {
            ComposerKt.v0();
         }
      } else {
         $composer.W();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
