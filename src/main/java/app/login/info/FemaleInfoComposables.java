/*
 * Holds eight shared composable lambdas, each built once at class load by wrapping one preview
 * lambda singleton with Compose's composableLambdaInstance. The even-numbered entries draw a white
 * Surface and take the entry just before them as content, read through getLambda1, getLambda3,
 * getLambda5 or getLambda7 when they render. So pairs 1-2, 3-4, 5-6 and 7-8 each form one preview:
 * the full layout, a single item, the field list and the invitation code box.
 */
package app.login.info;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * The getters are instance methods reached through INSTANCE, while the values they return live in
 * static fields.
 */
public final class FemaleInfoComposables {
    @NotNull
    public static final FemaleInfoComposables INSTANCE = new FemaleInfoComposables();

    /**
     * The integer key given here is the same number the wrapped lambda's render passes to
     * traceEventStart.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1201951432, false, FemaleInfoPreviewLambda1.INSTANCE);

    /**
     * lambda1 is read only when this entry renders, through getLambda1, so the order of these
     * static initialisers does not affect the Surface content.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2127730180, false, FemaleInfoPreviewLambda2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-922316625, false, FemaleInfoPreviewLambda3.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1105768051, false, FemaleInfoPreviewLambda4.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-803019644, false, FemaleInfoPreviewLambda5.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1225065032, false, FemaleInfoPreviewLambda6.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-96782548, false, FemaleInfoPreviewLambda7.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1452863984, false, FemaleInfoPreviewLambda8.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
