/*
 * Wraps the AppBarBackIcon and AppBarContent singletons in composable lambda instances once, when
 * the class loads, and exposes them through getters. Each integer key matches the one the wrapped
 * lambda passes to its own trace call.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class AppBarComposables {
    @NotNull
    public static final AppBarComposables INSTANCE = new AppBarComposables();
    @NotNull
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
        7481536, false, AppBarBackIcon.INSTANCE
    );
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> contentLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
        1005767425, false, AppBarContent.INSTANCE
    );

    /**
     * Both getters read the static fields directly; those fields are public and non-final, so any
     * reassignment changes what later callers receive.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return AppBarComposables.backIconLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getContentLambda() {
        return AppBarComposables.contentLambda;
    }
}
