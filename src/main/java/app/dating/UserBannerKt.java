/*
 * Builds a horizontal row of social feature banners in Jetpack Compose. userBannerList supplies
 * five fixed SocialBannerModel entries. UserSocialBanner shows them in a LazyRow only while
 * firstVisible holds FALSE, and each cell, through LazyRowItemContent, may turn on a red dot from
 * pointVisible or count before SocialBannerItem draws the icon, dot and title and reports the
 * model id on click. Each composable follows the restart-group pattern: it builds a dirty mask,
 * skips its body when nothing changed, and registers a restart lambda that calls it again with bit
 * 0 of changed set. Two previews feed fixed data and no-op callbacks.
 */
package app.dating;

import androidx.compose.ui.graphics.ColorKt;

import app.compose.JvmCompose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.tooling.preview.Preview;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.AppPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Holds only static members, and ids 0 to 4 also equal each model's position in userBannerList.
 */
public final class UserBannerKt {

    /**
     * 每日任务
     */
    public static final int taskId = 0;
    /**
     * 视频速配
     */
    public static final int videoMatchId = 1;
    /**
     * 夫妻相
     */
    public static final int coupleId = 2;
    /**
     * 同生缘
     */
    public static final int sameBirthId = 3;
    /**
     * 一键寻缘
     */
    public static final int fateId = 4;

    /**
     * 单个社交功能模块UI组件
     *
     * @param model         功能模型
     * @param onItemClick   点击回调
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void SocialBannerItem(@NotNull final SocialBannerModel model,
            @NotNull final Function1<? super Integer, Unit> onItemClick, @Nullable Composer composer, final int changed) {
        // Flags the caller already set in changed are kept as given, and only fields left at zero
        // are filled in below.
        int $dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // This group is always closed by the endRestartGroup call near the end, on the skip path
        // as well as the full path.
        Composer $composer = composer.startRestartGroup(2139535956);
        // Bits 0xe record model as 4 if changed() reports a change and 2 otherwise. They are computed
        // only when the caller has left them unset.
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.changed(model) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // changedInstance compares by identity, so a new lambda object counts as changed even
            // when it behaves the same, giving 32, while the same object gives 16.
            $dirty |= $composer.changedInstance(onItemClick) ? 32 : 16;
        }
        // 0x5b covers both parameter fields and bit 0. The value 18 is 2 | 16, meaning both
        // parameters are unchanged and bit 0 is clear. Only then, and only if getSkipping() also holds, does
        // skipToGroupEnd() replace the body.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2139535956, $dirty, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerItem (UserBanner.kt:68)");
            }
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Modifier.Companion modifier = Modifier.Companion;
            $composer.startReplaceableGroup(-492369756);
            // A new interaction source is built only when rememberedValue() returns Composer.Companion.getEmpty().
            // Otherwise the object returned by rememberedValue() is reused.
            Object interactionSource = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionSource == composerCompanion.getEmpty()) {
                interactionSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(interactionSource);
            }
            $composer.endReplaceableGroup();
            androidx.compose.foundation.interaction.MutableInteractionSource rememberedSource = (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource;
            $composer.startReplaceableGroup(511388516);
            // The non-short-circuit | runs both changed() calls every time, since each one reads
            // and updates its own slot, and || could skip the second.
            boolean invalid = $composer.changed(onItemClick) | $composer.changed(model);
            Object onClick = $composer.rememberedValue();
            // The click lambda captures both model and onItemClick, so it is rebuilt when either
            // one changes. On click it passes the model's id, for example 2 for the couple banner.
            if (invalid || onClick == composerCompanion.getEmpty()) {
                final class ItemClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onItemClick.invoke(model.getIdValue());
                    }

                    public ItemClickLambda() {
                        super(0);
                    }
                }
                onClick = new ItemClickLambda();
                $composer.updateRememberedValue(onClick);
            }
            $composer.endReplaceableGroup();
            // The outer column's modifier carries the click handling, so the whole banner, icon
            // and title together, responds to a tap.
            Modifier container = JvmCompose.clickableDefault(modifier, rememberedSource, null, false, null, null, (Function0) onClick, 28, null);
            $composer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centres them horizontally, which
            // centres the title under the icon.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = androidx.compose.ui.layout.LayoutKt.materializerOf(container);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first composition getInserting() is true and a new layout node is created
            // from factory, while later passes reuse the node already at this position.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = JvmCompose.updater($composer);
            // Each updaterSet pairs a value with the ComposeUiNode setter that applies it to the
            // current node, covering the measure policy, density, layout direction and view
            // configuration.
            JvmCompose.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCompose.updaterSet(updater, density, nodeCompanion.getSetDensity());
            JvmCompose.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            JvmCompose.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            // The materializer applies the container modifier, including the click handling, to
            // the node that was just opened.
            materializer.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceableGroup(733328855);
            // The inner box aligns children to TopStart, so the icon sits at the top left and the
            // dot is placed separately through boxScope.align.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density2 = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = $composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration());
            Function0<androidx.compose.ui.node.ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer2 = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater2 = JvmCompose.updater($composer);
            JvmCompose.updaterSet(updater2, innerPolicy, nodeCompanion.getSetMeasurePolicy());
            JvmCompose.updaterSet(updater2, density2, nodeCompanion.getSetDensity());
            JvmCompose.updaterSet(updater2, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            JvmCompose.updaterSet(updater2, viewConfiguration2, nodeCompanion.getSetViewConfiguration());
            $composer.enableReusing();
            materializer2.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The icon painter comes from model.getIconResId() and has a null content description.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(model.getIconResId(), $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
            // This group is opened whether or not the dot is drawn, which keeps the slot layout of
            // the following calls the same in both cases.
            $composer.startReplaceableGroup(-1517208999);
            if (model.isPoint()) {
                // An 8 dp square clipped with a 4 dp corner radius becomes a circle, placed at the
                // box's TopEnd over the icon's corner.
                androidx.compose.foundation.ImageKt.Image(new androidx.compose.ui.graphics.painter.BrushPainter(JvmCompose.SolidColor(JvmCompose.getRed())), null,
                        boxScope.align(androidx.compose.ui.draw.ClipKt.clip(JvmCompose.size(modifier, androidx.compose.ui.unit.DpKt.getDp(8)), JvmCompose.RoundedCornerShape(androidx.compose.ui.unit.DpKt.getDp(4))), alignment.getTopEnd()), null,
                        null, 0.0F, null, $composer, 56, 120);
            }
            // These calls pair with the startReplaceableGroup() calls above in reverse order. Adding or removing a
            // conditional block must keep every pair balanced.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the box node, so the spacer and title that follow go into the column rather
            // than the box.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Adds 2 dp of vertical space between the icon box and the title.
            SpacerKt.Spacer(JvmCompose.height(modifier, androidx.compose.ui.unit.DpKt.getDp(2)), $composer, 6);
            // The title comes from model.getTitleText() and is drawn at 11 sp in a fixed color.
            JvmCompose.Text(model.getTitleText(), null, ColorKt.Color(4283716692L), TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, $composer, 3456, 0, 65522);
            $composer.endReplaceableGroup();
            // Closes the column node that was opened for the whole banner.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When the result is non-null, the lambda registered here lets the composer rerun this
        // banner on its own with the same model and callback.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SocialBannerItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerItemRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable Composer nextComposer, int i) {
                    // Setting bit 0 of changed marks the call as a forced rerun, and the original
                    // flags pass through updateChangedFlags.
                    UserBannerKt.SocialBannerItem(model, onItemClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((Composer) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SocialBannerItemRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void SocialBannerItemPreview(@Nullable Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(944720159);
        // With changed equal to 0 there are no parameters to compare, so getSkipping() alone decides whether
        // the body is skipped.
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(944720159, changed, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerItemPreview (UserBanner.kt:107)");
            }
            // Index 2 is the coupleId entry because ids match list positions, and the copy forces
            // the dot flag to true so the preview shows the red dot.
            Object model = userBannerList().get(2);
            // The value 48 fills onItemClick's 0x70 field, so SocialBannerItem skips its
            // changedInstance check, and 48 masked with 0x5b gives 16, the unchanged value.
            SocialBannerItem(SocialBannerModel.copy$default((SocialBannerModel) model, 0, 0, null, true, 7, null),
                    PreviewItemClickNoOp.INSTANCE, $composer, 48);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SocialBannerItemPreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerItemPreviewRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable Composer nextComposer, int i) {
                    // Only the composer and the flags are needed, since this preview has no
                    // parameters to capture.
                    UserBannerKt.SocialBannerItemPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((Composer) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SocialBannerItemPreviewRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void SocialBannerPreview(@Nullable Composer composer, final int changed) {
        Composer $composer = composer.startRestartGroup(2000281900);
        if (changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(2000281900, changed, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerPreview (UserBanner.kt:113)");
            }
            $composer.startReplaceableGroup(-492369756);
            // The FALSE state is created once and then reused on later passes, so the preview row
            // stays visible.
            Object state = $composer.rememberedValue();
            if (state == Composer.Companion.getEmpty()) {
                state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(state);
            }
            $composer.endReplaceableGroup();
            // In defaults, 6 sets bits 2 and 4, so UserSocialBanner builds its own states for
            // pointVisible (FALSE) and count (0). The mask 3078 presets the firstVisible and
            // onItemClick fields, and after the two defaulted fields add 16 and 128, the masked
            // dirty value reaches 1170, so the row can skip.
            UserSocialBanner((State) state, null, null, PreviewValueChangeNoOp.INSTANCE, $composer, 3078, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class SocialBannerPreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerPreviewRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable Composer nextComposer, int i) {
                    // The rerun keeps the same flag handling as the other restart lambdas and has
                    // nothing to capture.
                    UserBannerKt.SocialBannerPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((Composer) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new SocialBannerPreviewRestart());
        }
    }

    /**
     * The row is emitted only when firstVisible's value matches Boolean.FALSE. Any other value,
     * including null, produces nothing. Default bits are 1 for firstVisible, 2 for pointVisible, 4
     * for count and 8 for onItemClick.
     */
    // Already in its compiled form (composer and masks as parameters), so Kotlin callers pass the composer: not marked @Composable.
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserSocialBanner(@Nullable State<Boolean> firstVisible, @Nullable State<Boolean> pointVisible,
            @Nullable State<Integer> count, @NotNull final Function1<? super Integer, Unit> onItemClick,
            @Nullable Composer composer, final int changed, final int defaults) {
        int $dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer $composer = composer.startRestartGroup(272952759);
        State firstVisibleState;
        // A parameter that will be replaced by its default is marked 2, unchanged, without
        // comparing it. Otherwise changed() gives 4 for changed or 2 for unchanged, but only when
        // the caller left bits 0xe at zero.
        if ((changed & 0xe) == 0) {
            int flag;
            if ((defaults & 1) == 0) {
                firstVisibleState = firstVisible;
                if ($composer.changed(firstVisible)) {
                    flag = 4;
                } else {
                    flag = 2;
                }
            } else {
                firstVisibleState = firstVisible;
                flag = 2;
            }
            $dirty = flag | changed;
        } else {
            firstVisibleState = firstVisible;
        }
        State pointVisibleState;
        // pointVisible follows the same rule in bits 0x70, giving 32 or 16.
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                pointVisibleState = pointVisible;
                if ($composer.changed(pointVisible)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                pointVisibleState = pointVisible;
                flag = 16;
            }
            $dirty |= flag;
        } else {
            pointVisibleState = pointVisible;
        }
        State countState;
        // count follows the same rule in bits 0x380, giving 256 or 128.
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                countState = count;
                if ($composer.changed(count)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                countState = count;
                flag = 128;
            }
            $dirty |= flag;
        } else {
            countState = count;
        }
        // When bit 8 of defaults is set, onItemClick's field is filled with 0xc00 and no
        // comparison is made. Otherwise changedInstance gives 2048 for a new instance or 1024 for
        // the same one.
        if ((defaults & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning all four parameters are unchanged and bit 0 is
        // clear, and 0x16db masks those fields plus bit 0.
        if (($dirty & 0x16db) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Default values are only computed between startDefaults and endDefaults, so the
            // composer can track whether they need rebuilding.
            $composer.startDefaults();
            // When bit 0 of changed is set and getDefaultsInvalid() is false, no defaults are built. Their dirty
            // fields are still cleared, and the values passed in, which are the ones the restart
            // lambda captured, are kept.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    $dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    $dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    $dirty &= ~0x380;
                }
            } else {
                if ((defaults & 1) != 0) {
                    // Each default is made by calling mutableStateOf directly rather than through
                    // remember, so every pass through this branch makes new State objects. The
                    // firstVisible default reads AppPrefs.Companion.isBannerHidden(), and the row
                    // then appears only if that returns FALSE.
                    firstVisibleState = SnapshotStateKt.mutableStateOf(AppPrefs.Companion.isBannerHidden(), SnapshotStateKt.structuralEqualityPolicy());
                    $dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    pointVisibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    $dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    countState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                    $dirty &= ~0x380;
                }
            }
            $composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(272952759, $dirty, -1,
                        "com.welvidor.natives.ivp.audio.entry.UserSocialBanner (UserBanner.kt:41)");
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(firstVisibleState.getValue(), Boolean.FALSE)) {
                Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
                // The row takes the full width and uses even spacing, so the five banners spread
                // evenly across it.
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                $composer.startReplaceableGroup(1618982084);
                // All three changed() calls always run. The builder is rebuilt when pointVisible,
                // count or onItemClick changes, because it captures all three.
                boolean invalid = $composer.changed(pointVisibleState) | $composer.changed(countState) | $composer.changed(onItemClick);
                Object content = $composer.rememberedValue();
                if (invalid || content == Composer.Companion.getEmpty()) {
                    State pointVisibleArg = pointVisibleState;
                    State countArg = countState;
                    int dirtyArg = $dirty;
                    final class LazyRowBuilder extends Lambda implements Function1 {
                        public final void invoke_2(@NotNull androidx.compose.foundation.lazy.LazyListScope $this$LazyRow) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                            // userBannerList builds a new ArrayList of new models on each call, so
                            // every run of this builder works on fresh items.
                            List list = UserBannerKt.access$userBannerList();
                            State<Boolean> pointVisibleItem = pointVisibleArg;
                            State<Integer> countItem = countArg;
                            Function1<Integer, Unit> clickHandler = (Function1<Integer, Unit>) onItemClick;
                            int dirtyFlags = dirtyArg;
                            NullItemKeyFunction contentTypeDefault = NullItemKeyFunction.INSTANCE;
                            // A null key lets each position act as the item's key. ItemTypeLookup
                            // around NullItemKeyFunction gives every item a null content type, and
                            // the composable lambda wraps LazyRowItemContent so each index renders
                            // as one cell.
                            $this$LazyRow.items(list.size(), null, new ItemTypeLookup(contentTypeDefault, list),
                                    (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                            new LazyRowItemContent(list, pointVisibleItem, countItem, clickHandler, dirtyFlags)));
                        }

                        public LazyRowBuilder() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object object) {
                            invoke_2((androidx.compose.foundation.lazy.LazyListScope) object);
                            return Unit.INSTANCE;
                        }
                    }
                    content = new LazyRowBuilder();
                    $composer.updateRememberedValue(content);
                }
                $composer.endReplaceableGroup();
                // The remembered builder is passed as content, so LazyRow sees the same function
                // object until one of the captured values changes.
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillMaxWidth, null, null, false, spaceEvenly, null, null, false, (Function1) content, $composer, 24582, 238);
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the states resolved in this pass, including any defaults built
            // just now. On the rerun, bit 0 is set, so unless getDefaultsInvalid() holds, the
            // defaults branch keeps these captured values instead of building new ones.
            State firstVisibleArg = firstVisibleState;
            State pointVisibleArg = pointVisibleState;
            State countArg = countState;
            final class UserSocialBannerRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public UserSocialBannerRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable Composer nextComposer, int i) {
                    UserBannerKt.UserSocialBanner(firstVisibleArg, pointVisibleArg, countArg, onItemClick, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((Composer) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new UserSocialBannerRestart());
        }
    }

    /**
     * 社交功能横滑栏：标题 + 图片
     */
    public static final ArrayList<SocialBannerModel> userBannerList() {
        // The models are listed in id order 0 to 4, so each id equals its index, which the item
        // preview relies on for get(2). The mask 8 makes the synthetic constructor use isPoint's
        // declared default in place of the false argument.
        return kotlin.collections.CollectionsKt.arrayListOf(new SocialBannerModel[]{
                new SocialBannerModel(taskId, com.chuliao.chuliao.R.drawable.social_banner_task, "每日福利", false, 8, null),
                new SocialBannerModel(videoMatchId, com.chuliao.chuliao.R.drawable.social_banner_video_match, "视频速配", false, 8, null),
                new SocialBannerModel(coupleId, com.chuliao.chuliao.R.drawable.social_banner_couple_face, "夫妻相", false, 8, null),
                new SocialBannerModel(sameBirthId, com.chuliao.chuliao.R.drawable.social_banner_same_birth, "同生缘", false, 8, null),
                new SocialBannerModel(fateId, com.chuliao.chuliao.R.drawable.social_banner_fate, "一键寻缘", false, 8, null)});
    }

    /**
     * Forwards to userBannerList, and LazyRowBuilder calls this method rather than userBannerList
     * directly.
     */
    public static final ArrayList access$userBannerList() {
        return userBannerList();
    }
}
