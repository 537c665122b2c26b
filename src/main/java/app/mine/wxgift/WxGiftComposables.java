/*
 * Holds two shared composable lambdas, one wrapping WxGiftTitleComposable and one wrapping
 * WxGiftBackComposable. Each is created once during static initialization and exposed through a
 * getter. The key given to composableLambdaInstance for each lambda equals the key that lambda
 * passes to traceEventStart, and the false argument creates each one untracked.
 */
package app.mine.wxgift;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class WxGiftComposables {
   @NotNull
   public static final WxGiftComposables INSTANCE = new WxGiftComposables();
   @NotNull
   public static Function2<Composer, Integer, Unit> titleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1547219475, false, WxGiftTitleComposable.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> backLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-610969845, false, WxGiftBackComposable.INSTANCE);

   @NotNull
   public final Function2<Composer, Integer, Unit> getBackLambda() {
      return backLambda;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getTitleLambda() {
      return titleLambda;
   }
}
