/*
 * Holds five ready-made composable lambdas for the couple level screen, each created once in a
 * static field from a stateless singleton Lambda and handed out through a getter, so callers of a
 * getter share one instance. Two draw fixed images, the level guide icon and the level list
 * indicator, the latter as AnimatedVisibility content. The other three render fixed sample data: a
 * LevelList whose click only shows a toast, and single LevelItem rows for a current and a next
 * level. All five are created with tracking turned off.
 */
package app.couple.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.welvidor.natives.ivp.sdk.R;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ToastUtils;

public final class CoupleTopSingletons {
    public static final CoupleTopSingletons INSTANCE = new CoupleTopSingletons();
    /**
     * Each field passes composableLambdaInstance a key equal to the one its lambda reports in
     * traceEventStart, and tracking off, since the wrapped singletons hold no fields that could
     * change.
     */
    public static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(866246839, false, CoupleLevelGuideIcon.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> indicatorLambda = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-624207985, false, LevelIndicatorLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> clickGuideLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-541784400, false, ClickGuideLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> currentLevelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-471854326, false, CurrentLevelItemLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> nextLevelLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2035892700, false, NextLevelItemLambda.INSTANCE);

    /**
     * The getters return the shared static instances rather than building new lambdas, so the
     * lambda identity stays the same across compositions.
     */
    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getIndicatorLambda() {
        return indicatorLambda;
    }

    public final Function2<Composer, Integer, Unit> getClickGuideLambda() {
        return clickGuideLambda;
    }

    public final Function2<Composer, Integer, Unit> getCurrentLevelLambda() {
        return currentLevelLambda;
    }

    public final Function2<Composer, Integer, Unit> getNextLevelLambda() {
        return nextLevelLambda;
    }

    public static final class CoupleLevelGuideIcon extends Lambda implements Function2 {
        public static final CoupleLevelGuideIcon INSTANCE = new CoupleLevelGuideIcon();

        public CoupleLevelGuideIcon() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(
                applier = "androidx.compose.ui.UiComposable"
        )
        public final void invoke(@Nullable Composer composer, int i) {
            // Skips the image when the change bits show nothing changed and the composer allows
            // skipping, as the other two-argument lambdas here also do.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(866246839, i, -1, "com.welvidor.natives.ivp.couple.ComposableSingletons$CoupleTopScreenKt.lambda-1.<anonymous> (CoupleTopScreen.kt:79)");
                }
                // Draws the couple_level_question drawable with a content description for
                // accessibility and no modifier, so the image takes the painter's own size.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.couple_level_question, composer, 0), "couple level guide", null, null, null, 0.0f, null, composer, 56, 124);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    /**
     * Three-argument form that takes an AnimatedVisibilityScope as its receiver, matching the
     * content slot of AnimatedVisibility; unlike the other lambdas here it has no early skip check
     * and runs its body on every invocation.
     */
    public static final class LevelIndicatorLambda extends Lambda implements Function3 {
        public static final LevelIndicatorLambda INSTANCE = new LevelIndicatorLambda();

        public LevelIndicatorLambda() {
            super(3);
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            invoke((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(
                applier = "androidx.compose.ui.UiComposable"
        )
        public final void invoke(@NotNull AnimatedVisibilityScope animatedVisibilityScope, @Nullable Composer composer, int i) {
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-624207985, i, -1, "com.welvidor.natives.ivp.couple.ComposableSingletons$CoupleTopScreenKt.lambda-2.<anonymous> (CoupleTopScreen.kt:142)");
            }
            // Fills the available width and wraps its height, centered vertically, so the
            // indicator spans the row while its height comes from the image.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.couple_level_list_indicator, composer, 0), "level list indicator", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), null, null, 0.0f, null, composer, 440, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public static final class ClickGuideLambda extends Lambda implements Function2 {
        public static final ClickGuideLambda INSTANCE = new ClickGuideLambda();

        /**
         * Click handler for the sample list: shows a short toast and does nothing else.
         */
        public static final class ClickGuideAction extends Lambda implements Function0 {
            public static final ClickGuideAction INSTANCE = new ClickGuideAction();

            public ClickGuideAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                ToastUtils.showShortToast("click guide");
            }
        }

        public ClickGuideLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(
                applier = "androidx.compose.ui.UiComposable"
        )
        public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-541784400, i, -1, "com.welvidor.natives.ivp.couple.ComposableSingletons$CoupleTopScreenKt.lambda-3.<anonymous> (CoupleTopScreen.kt:158)");
                }
                // Fixed sample page: CoupleLevelPageModel takes level, value, remaining and
                // progress in the order CoupleLevelDialog uses, so this shows level 2 with value
                // 297, 3 left and the bar at 0.95, with items built for level 3.
                CoupleLevelComponents.LevelList(new CoupleLevelPageModel(2, 297.0d, 3.0d, 0.95f), ClickGuideAction.INSTANCE, CoupleLevelUtils.buildLevelItems(3), composer, 560);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public static final class CurrentLevelItemLambda extends Lambda implements Function2 {
        public static final CurrentLevelItemLambda INSTANCE = new CurrentLevelItemLambda();

        public CurrentLevelItemLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(
                applier = "androidx.compose.ui.UiComposable"
        )
        public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-471854326, i, -1, "com.welvidor.natives.ivp.couple.ComposableSingletons$CoupleTopScreenKt.lambda-4.<anonymous> (CoupleTopScreen.kt:241)");
                }
                // Mask 384 sets bits 128 and 256 of the mask constructor, so the null highlight
                // becomes an empty string and highlightColor is forced to 0 before the non-null
                // checks run; desc and tag are passed in full.
                CoupleLevelComponents.LevelItem(new CoupleItemModel(1, R.drawable.couple_level_current, "成为 亲密聊友", R.color.couple_current_or_next_level_text, R.color.couple_current_level_background, "当前", R.color.couple_current_level_tag_background, null, 0L, 384, null), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

    public static final class NextLevelItemLambda extends Lambda implements Function2 {
        public static final NextLevelItemLambda INSTANCE = new NextLevelItemLambda();

        public NextLevelItemLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(
                applier = "androidx.compose.ui.UiComposable"
        )
        public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2035892700, i, -1, "com.welvidor.natives.ivp.couple.ComposableSingletons$CoupleTopScreenKt.lambda-5.<anonymous> (CoupleTopScreen.kt:259)");
                }
                // Same mask 384 defaults as the current-level row; this row differs in level 2,
                // the next-level icon, and the next-level background and tag colors.
                CoupleLevelComponents.LevelItem(new CoupleItemModel(2, R.drawable.couple_level_next, "获得  情窦初开 称号", R.color.couple_current_or_next_level_text, R.color.couple_next_level_background, "下级", R.color.couple_next_level_tag_background, null, 0L, 384, null), composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }

}
