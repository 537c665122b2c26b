/*
 * Builds the diamond exchange screen in Jetpack Compose. DiamondExchangeList lays out a column
 * holding a lazy vertical grid, and the grid's per-index content calls DiamondExchangeItem for
 * each model. Each item draws a card with a coin icon, two amount texts and a tappable button that
 * hands its model to onExchange. Every composable opens a restart group, opens and closes nested
 * replaceable groups and nodes in strict last-in-first-out order, and registers a restart lambda
 * that calls it again with the captured arguments. The changed bit flags pass each parameter's
 * known state from parent to child so unchanged items can skip.
 */
package app.account;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.JvmCompose;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static composables and keeps no instance state.
 */
public final class ExchangeScreen {
    /**
     * The changed flags use three bits per parameter: bits 1–3 for model and bits 4–6 for
     * onExchange, while bit 0 forces recomposition.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DiamondExchangeItem(@NotNull DiamondExchangeModel model,
            @NotNull kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> onExchange, @Nullable androidx.compose.runtime.Composer composer, int changed) {
        // Example: changed = 0 with the same model and the same handler instance gives dirty =
        // 2|16 = 18, and 18 & 0x5b = 18, so the body is skipped; with a different model, dirty =
        // 4|16 = 20, 20 & 0x5b = 16, and the body runs.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onExchange, "onExchange");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-969429750);
        // Bits 1–3 are zero when the caller knows nothing about model, so the composer compares it
        // with the stored value.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(model) ? 4 : 2) | changed;
        }
        // changedInstance compares by identity, so a new lambda with the same behaviour still
        // counts as changed.
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onExchange) ? 32 : 16;
        }
        // Skip when neither argument changed since the last composition
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-969429750, dirty, -1,
                        "com.welvidor.natives.ivp.income.exchange.DiamondExchangeItem (ExchangeScreen.kt:50)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // One corner radius feeds both the card's clip and the top border shape, so their
            // outlines match.
            float corner = 10;
            // The card is clipped to rounded corners and fixed at 171dp high, and content outside
            // the clip is not drawn.
            Modifier cardModifier = JvmCompose.height(ClipKt.clip(companion, JvmCompose.RoundedCornerShape(DpKt.getDp(corner))), DpKt.getDp(171));
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment applies to children without their own alignment; the button
            // overrides it with align.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read on each pass and pushed
            // into the node below.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(cardModifier);
            // Stops composition through invalidApplier when the composer's applier is not an
            // Applier.
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // T creates the node from the factory on first insertion, and y reuses the existing
            // one. The four updaterSet calls run on both paths, so policy, density, layout direction
            // and view configuration follow every pass.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.compose.runtime.Composer boxUpdater = JvmCompose.updater(restartComposer);
            JvmCompose.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            JvmCompose.updaterSet(boxUpdater, density, uiNode.getSetDensity());
            JvmCompose.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            JvmCompose.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Applies cardModifier to the node that was just created or reused, so this must come
            // after the node is set up.
            boxContent.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // Upper section: full width, 136dp high, with a 1dp border whose shape gives the
            // corner radius only to its first two corner arguments and 0 to the rest.
            Modifier borderModifier = JvmCompose.border(JvmCompose.height(SizeKt.fillMaxWidth(companion, 1.0F), DpKt.getDp(136)), DpKt.getDp(1),
                    ColorKt.Color(4292269782L), JvmCompose.RoundedCornerShape(DpKt.getDp(corner), DpKt.getDp(corner), 0.0F, 0.0F, 12, null));
            // The white background is chained after the border, on the same 136dp area.
            Modifier topModifier = JvmCompose.backgroundDefault(borderModifier, JvmCompose.getWhite(), null, 2, null);
            // Upper part: coin icon and the two amounts
            restartComposer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centres each one horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(topModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.compose.runtime.Composer columnUpdater = JvmCompose.updater(restartComposer);
            JvmCompose.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            JvmCompose.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
            JvmCompose.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            JvmCompose.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            columnContent.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // An 18dp gap sits above the icon.
            SpacerKt.Spacer(JvmCompose.height(companion, DpKt.getDp(18)), restartComposer, 6);
            // The drawable resource id comes from model.getIcon(), and the image is drawn at
            // 73×71dp.
            ImageKt.Image(PainterResources_androidKt.painterResource(model.getIcon(), restartComposer, 0), "coin icon", JvmCompose.size(companion, DpKt.getDp(73), DpKt.getDp(71)),
                    null, null, 0.0F, null, restartComposer, 440, 120);
            SpacerKt.Spacer(JvmCompose.height(companion, DpKt.getDp(8)), restartComposer, 6);
            // The amount is concatenated ahead of the unit suffix; for example, 5000 gives "5000"
            // followed by the suffix.
            String coinText = model.getCoinAmount() + "金豆";
            long coinTextSize = TextUnitKt.getSp(12);
            JvmCompose.Text(coinText, null, JvmCompose.getBlack(), coinTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, restartComposer, 3456, 0, 65522);
            // The diamond line uses the same 12sp size as the coin line but a different colour.
            String diamondText = model.getDiamondAmount() + "钻石";
            long diamondTextSize = TextUnitKt.getSp(12);
            JvmCompose.Text(diamondText, null, ColorKt.Color(4293104128L), diamondTextSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, restartComposer, 3456, 0, 65522);
            // The closing calls mirror the openings in reverse: content group, node, layout group,
            // then the column's outer group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Exchange button
            Alignment buttonAlignment = alignment.getCenter();
            // The button is placed through the Box scope at alignment.getBottomCenter() and takes its background
            // from the two listed colours.
            Modifier buttonModifier = BackgroundKt.background(
                    JvmCompose.height(SizeKt.fillMaxWidth(boxScope.align(companion, alignment.getBottomCenter()), 1.0F), DpKt.getDp(36)),
                    JvmCompose.horizontalGradient((List) CollectionsKt.listOf(JvmCompose.boxColor(ColorKt.Color(4294726769L)), JvmCompose.boxColor(ColorKt.Color(4294946326L)))),
                    RectangleShapeKt.getRectangleShape(), 1.0F);
            restartComposer.startReplaceableGroup(511388516);
            // Uses | rather than || so both changed calls always run; each reads and stores its
            // own slot, and short-circuiting would shift the slots between passes.
            boolean inputsChanged = restartComposer.changed(onExchange) | restartComposer.changed(model);
            // Holds Composer.Empty on the first composition, which forces the handler to be
            // created.
            Object onClick = restartComposer.rememberedValue();
            // Remember the click handler until the model or the callback changes
            if (inputsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Captures this call's model and onExchange; a new instance is created only when
                // either of them changes, so the clickable modifier otherwise sees the same
                // object.
                final class ExchangeClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onExchange.invoke(model);
                    }

                    public ExchangeClick() {
                        super(0);
                    }
                }
                onClick = new ExchangeClick();
                // Stores the handler in the slot so the next pass can read it back through
                // rememberedValue.
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // The click area is the whole button strip, because buttonModifier already carries the
            // full width, the 36dp height and the bottom-centre alignment.
            Modifier clickableModifier = JvmCompose.clickableEnabledDefault(buttonModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy buttonPolicy = BoxKt.rememberBoxMeasurePolicy(buttonAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density buttonDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection buttonLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration buttonViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0<ComposeUiNode> buttonFactory = uiNode.getConstructor();
            // Applies the clickable, gradient-filled modifier to the button's own Box node.
            kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> buttonContent = LayoutKt.materializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(buttonFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            androidx.compose.runtime.Composer buttonUpdater = JvmCompose.updater(restartComposer);
            JvmCompose.updaterSet(buttonUpdater, buttonPolicy, uiNode.getSetMeasurePolicy());
            JvmCompose.updaterSet(buttonUpdater, buttonDensity, uiNode.getSetDensity());
            JvmCompose.updaterSet(buttonUpdater, buttonLayoutDirection, uiNode.getSetLayoutDirection());
            JvmCompose.updaterSet(buttonUpdater, buttonViewConfiguration, uiNode.getSetViewConfiguration());
            restartComposer.enableReusing();
            buttonContent.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            long buttonTextSize = TextUnitKt.getSp(14);
            // White 14sp label centred by buttonPolicy.
            JvmCompose.Text("立即兑换", null, JvmCompose.getWhite(), buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, restartComposer, 3462, 0, 65522);
            // Closes the button's content group, node, layout group and Box group, then the outer
            // card's content group, node, layout group and Box group, in exactly the reverse of
            // their openings.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // Registers a restart lambda only when the group has a scope to restart.
        if (scope != null) {
            // Captures model, onExchange and the original changed flags so recomposition can call
            // this composable again on its own.
            final class ItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public ItemRestart() {
                    super(2);
                }

                public final void restart(@Nullable androidx.compose.runtime.Composer nextComposer, int i) {
                    // Passes the original changed with bit 0 set, not dirty. Once bit 0 survives
                    // updateChangedFlags, the skip test cannot equal 18, so the restarted call recomposes.
                    ExchangeScreen.DiamondExchangeItem(model, onExchange, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The registered lambda becomes the entry point the runtime calls when this item alone
            // is recomposed.
            scope.updateScope(new ItemRestart());
        }
    }

    /**
     * Has no skip test, so the body runs on every call; changed is only forwarded to the items and
     * the restart lambda.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DiamondExchangeList(@NotNull List<DiamondExchangeModel> exchangeModelList,
            @NotNull kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> onExchange, @Nullable androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(exchangeModelList, "exchangeModelList");
        Intrinsics.checkNotNullParameter(onExchange, "onExchange");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1704154453);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1704154453, changed, -1,
                    "com.welvidor.natives.ivp.income.exchange.DiamondExchangeList (ExchangeScreen.kt:26)");
        }
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        // Top arrangement and start alignment for the column's single child, the grid.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
        // The column's node takes the bare Modifier companion, so it gets no size or padding of
        // its own.
        kotlin.jvm.functions.Function3<SkippableUpdater<ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        androidx.compose.runtime.Composer columnUpdater = JvmCompose.updater(restartComposer);
        JvmCompose.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        JvmCompose.updaterSet(columnUpdater, density, uiNode.getSetDensity());
        JvmCompose.updaterSet(columnUpdater, layoutDirection, uiNode.getSetLayoutDirection());
        JvmCompose.updaterSet(columnUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
        restartComposer.enableReusing();
        columnContent.invoke(JvmCompose.boxSkippableUpdater(JvmCompose.skippableUpdater(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // Grid columns are built by gridCellsAdaptive from a 162dp value.
        GridCells columns = JvmCompose.gridCellsAdaptive(DpKt.getDp(162));
        // The 12dp value feeds both the content padding and the horizontal gap between cells.
        float spacing = 12;
        PaddingValues contentPadding = JvmCompose.PaddingValuesDefault(DpKt.getDp(spacing), 0.0F, 2, null);
        Arrangement.HorizontalOrVertical horizontalSpacing = JvmCompose.spacedBy(DpKt.getDp(spacing));
        Arrangement.HorizontalOrVertical verticalSpacing = JvmCompose.spacedBy(DpKt.getDp(8));
        // Adds one grid item per exchange model
        final class GridContent extends Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * Runs whenever the grid builds its content: the item count is list.size(), so an
             * empty list produces no cells and renderItem is never invoked.
             */
            public final void build(@NotNull LazyGridScope $this$LazyVerticalGrid) {
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                List<DiamondExchangeModel> list = exchangeModelList;
                kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> itemClick = onExchange;
                // Passes the outer changed flags through to ExchangeListItemContent, which
                // forwards the onExchange bits to each item.
                int parentChanged = changed;
                // Wrapped in ExchangeListKeyFn and passed fourth, which is the contentType
                // argument of LazyGridScope.items, so every index gets a null content type; key
                // and span are passed as null.
                ExchangeListNullKeyFn nullContentType = ExchangeListNullKeyFn.INSTANCE;
                $this$LazyVerticalGrid.items(list.size(), null, null, new ExchangeListKeyFn(nullContentType, list),
                        (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ExchangeListItemContent(list, itemClick, parentChanged)));
            }

            public GridContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                build((LazyGridScope) o);
                return Unit.INSTANCE;
            }
        }
        // Argument positions follow LazyVerticalGrid: contentPadding is 4th, the 8dp arrangement
        // is 6th (vertical) and the 12dp arrangement is 7th (horizontal); the grid wraps its
        // height.
        LazyGridDslKt.LazyVerticalGrid(columns, SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), null, contentPadding, false, verticalSpacing,
                horizontalSpacing, null, false, new GridContent(), restartComposer, 1772592, 404);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // Re-invoke this composable when its scope is recomposed
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Calls DiamondExchangeList again with the same list and handler captured from this
            // call.
            final class ListRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public ListRestart() {
                    super(2);
                }

                public final void restart(@Nullable androidx.compose.runtime.Composer nextComposer, int i) {
                    // Sets bit 0 on the original changed flags before passing them to
                    // updateChangedFlags.
                    ExchangeScreen.DiamondExchangeList(exchangeModelList, onExchange, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListRestart());
        }
    }

    /**
     * Preview entry with no parameters, so changed carries only the force bit and its skip test is
     * simply changed == 0.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void DiamondExchangePreview(@Nullable androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1037154920);
        // Skips only when the caller passed no flags and the composer allows skipping.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1037154920, changed, -1,
                        "com.welvidor.natives.ivp.income.exchange.DiamondExchangePreview (ExchangeScreen.kt:105)");
            }
            // Four sample models with equal coin and diamond amounts from 5000 to 500000, each
            // with its own coin drawable; a list of four fills at most four cells.
            DiamondExchangeList(CollectionsKt.listOf(new DiamondExchangeModel[]{
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_1, 5000, 5000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_2, 10000, 10000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_3, 50000, 50000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_4, 500000, 500000)}),
                    ExchangePreviewClickFn.INSTANCE, restartComposer, 48);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class PreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public PreviewRestart() {
                    super(2);
                }

                public final void restart(@Nullable androidx.compose.runtime.Composer nextComposer, int i) {
                    // changed | 1 is never 0, so the value passed on always has bit 0 set.
                    ExchangeScreen.DiamondExchangePreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new PreviewRestart());
        }
    }
}
