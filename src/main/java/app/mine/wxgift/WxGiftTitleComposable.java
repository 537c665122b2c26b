package app.mine.wxgift;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.compose.JvmCompose;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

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
      // 11 is binary 1011. The body is skipped and skipToGroupEnd() is called only when those bits of
      // $changed equal exactly 2 and getSkipping() returns true.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         // The two isTraceInProgress() checks use the same condition, which keeps traceEventStart and
         // traceEventEnd paired around the body.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1547219475, $changed, -1, "com.welvidor.natives.ivp.mainpage.mine.ComposableSingletons$WxGiftActivityKt.lambda-1.<anonymous> (WxGiftActivity.kt:125)");
         }

         JvmCompose.Text(StringResources_androidKt.stringResource(com.faceunity.nama.R.string.wx_gift_title, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
