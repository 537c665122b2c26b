/*
 * Builds a task-progress panel with Jetpack Compose: NewPelroTorView stacks a withdraw summary, a
 * horizontal row of task items and an action button in one column, all fed the same task list. The
 * summary and the button both sum the amounts of obtained tasks, the summary through
 * earnedTotalAmount and the button inline, and the button compares that sum with withdrawAmount to
 * choose between the withdraw and route callbacks. Each item shows its reward, a status icon
 * between two connector lines, and a status label whose click calls onObtainPrize with the task id
 * only when the task is completed but not yet obtained. Every composable opens a restart group
 * and, when the runtime returns a scope, registers a lambda that calls it again with the same
 * arguments.
 */
package app.pelrotor;

import a2.Brush;
import a2.Color;
import a2.ColorKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.tooling.preview.Preview;

import app.util.Logger2;

import app.widget.GradientButtonKt;

import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel;

import e0.ClickableKt;
import e0.ImageKt;

import e2.ColorPainter;

import f1.Applier;
import f1.ComposablesKt;
import f1.Composer;
import f1.ComposerKt;
import f1.RecomposeScopeImplKt;
import f1.ScopeUpdateScope;
import f1.SkippableUpdater;
import f1.Updater;

import j0.Arrangement;
import j0.BoxKt;
import j0.BoxScopeInstance;
import j0.ColumnKt;
import j0.ColumnScopeInstance;
import j0.RowKt;
import j0.RowScope;
import j0.RowScopeInstance;
import j0.SizeKt;
import j0.SpacerKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import l0.LazyDslKt;
import l0.LazyListScope;

import l3.TextOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p1.ComposableLambdaKt;

import p2.LayoutKt;
import p2.MeasurePolicy;

import r00.Function0;
import r00.Function1;
import r00.Function2;
import r00.Function3;
import r00.Function4;

import r2.ComposeUiNode;

import s0.RoundedCornerShape;
import s0.RoundedCornerShapeKt;

import kotlin.jvm.internal.Intrinsics;
import s00.Lambda;

import s2.CompositionLocalsKt;
import s2.ViewConfiguration;

import t3.Density;
import t3.Dp;
import t3.LayoutDirection;
import t3.TextUnitKt;

import v0.TextKt;

import v1.Alignment;
import v1.Modifier;

import v2.PainterResources_androidKt;

import vz.Unit;

import xz.CollectionsKt;

public final class NewPelroTorListViewKt {

    /**
     * Base sample: NewPelroTorItemPreview shows it directly, and each SAMPLE_TASKS entry is a copy
     * of it with some fields replaced.
     */
    @NotNull
    public static final NewPelroTorItemModel SAMPLE_TASK = new NewPelroTorItemModel(1, false, false, "some task", "task desc", false, 0.82d, false, false, 0, 900, null);

    /**
     * Six copies of SAMPLE_TASK with different field values, read by NewPelroTorListPreview and
     * NewPelroTorViewPreview; being a shared public ArrayList, any change made to it shows in
     * every later preview composition.
     */
    @NotNull
    public static final ArrayList<NewPelroTorItemModel> SAMPLE_TASKS = CollectionsKt.arrayListOf(NewPelroTorItemModel.copy$default(SAMPLE_TASK, 1, true, false, "上传头像", null, false, 0.0d, true, false, 1, 372, null), NewPelroTorItemModel.copy$default(SAMPLE_TASK, 2, true, false, "过长名称测试", null, false, 0.0d, false, false, 2, 436, null), NewPelroTorItemModel.copy$default(SAMPLE_TASK, 3, true, true, "上传招呼", null, false, 0.8d, false, false, 3, 432, null), NewPelroTorItemModel.copy$default(SAMPLE_TASK, 4, true, false, "完善相册", null, false, 0.0d, false, false, 4, 500, null), NewPelroTorItemModel.copy$default(SAMPLE_TASK, 5, false, false, "过长名称测试", "特别特别特别特别长的任务详情", true, 0.0d, false, false, 5, 452, null), NewPelroTorItemModel.copy$default(SAMPLE_TASK, 6, false, false, "语音签名", null, false, 0.0d, false, true, 0, 756, null));

    /**
     * Button under the task row. If the obtained rewards reach withdrawAmount, it shows a
     * withdraw label and calls onNavWithdraw. Otherwise it shows the title and reward of the first
     * current task and passes that task's route to onRoute. If no task is current it falls back to
     * the last task, so the list must not be empty in that case.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NewPelroTorButton(@NotNull final List<NewPelroTorItemModel> list, final int withdrawAmount, @NotNull final Function0<Unit> onNavWithdraw, @NotNull final Function1<? super Integer, Unit> onRoute, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onNavWithdraw, "onNavWithdraw");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        // Opens the restart group that endRestartGroup closes at the end; every group and node
        // started in between must be closed in reverse order before that call.
        Composer restartComposer = composer.startRestartGroup(-2038512751);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2038512751, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorButton (NewPelroTorListView.kt:146)");
        }
        // Filters first and sums next, the same two passes earnedTotalAmount makes, so for one
        // list the button's total equals the figure NewPelroTorWithdrawView shows.
        ArrayList<NewPelroTorItemModel> obtainedTasks = new ArrayList<>();
        for (NewPelroTorItemModel task : list) {
            if (task.isObtained()) {
                obtainedTasks.add(task);
            }
        }
        // The comparison below is inclusive. A total exactly equal to withdrawAmount, such as 6.0
        // against 6, counts as enough and offers withdrawal.
        double obtainedTotal = 0.0d;
        // Sums in list order; with no obtained task the total stays 0.0, so a withdrawAmount of 0
        // or less already counts as enough. Example: obtained 2.5 and 3.0 give 5.5, which is below
        // 6, so a click routes to the task instead.
        for (NewPelroTorItemModel task : obtainedTasks) {
            obtainedTotal += task.getAmount();
        }
        // Enough obtained rewards to withdraw
        final boolean enough = obtainedTotal >= ((double) withdrawAmount);
        // One color for both label branches of ButtonContent, captured as a final local.
        final long textColor = ColorKt.Color(4293724255L);
        // Takes the first task whose isCurrent is true; any later current task is ignored.
        NewPelroTorItemModel currentTask = null;
        for (NewPelroTorItemModel task : list) {
            if (task.isCurrent()) {
                currentTask = task;
                break;
            }
        }
        // Example: for tasks A, B, C with none current, index size minus one is 2, so buttonTask
        // is C and a click sends C's route.
        final NewPelroTorItemModel buttonTask = currentTask == null ? list.get(list.size() - 1) : currentTask;
        Brush brush = Brush.Companion.c(Brush.Companion, CollectionsKt.listOf(Color.n(ColorKt.Color(4294965733L)), Color.n(ColorKt.Color(4294963398L))), 0.0f, 0.0f, 0, 14, null);
        RoundedCornerShape shape = RoundedCornerShapeKt.h(Dp.j(20));
        Modifier buttonModifier = SizeKt.E(Modifier.Companion, Dp.j(208), Dp.j(40));
        // Every value the click lambda reads is a key here, so the remembered lambda is rebuilt as
        // soon as any one of them differs from the last composition.
        Object[] keys = {enough, onNavWithdraw, onRoute, buttonTask};
        // Replaceable group around the remember logic; the endReplaceableGroup below must run
        // whether or not a new lambda was made.
        restartComposer.startReplaceableGroup(-568225417);
        boolean invalid = false;
        // Uses |= instead of a short-circuit so composer.changed runs for all four keys on every
        // pass and the stored key values stay in step.
        for (int index = 0; index < 4; index++) {
            invalid |= restartComposer.changed(keys[index]);
        }
        // On the first composition rememberedValue returns Composer.Companion.getEmpty(), which
        // forces a new lambda to be built.
        Object onClick = restartComposer.rememberedValue();
        if (invalid || onClick == Composer.Companion.getEmpty()) {
            // Reads enough, onNavWithdraw, onRoute and buttonTask as they were when the lambda was
            // built; the key check above keeps those captures current.
            final class ButtonOnClick extends Lambda implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Exactly one callback runs per click: onNavWithdraw when enough, otherwise
                 * onRoute with buttonTask's route boxed as an Integer.
                 */
                public final void handleClick() {
                    if (enough) {
                        onNavWithdraw.invoke();
                    } else {
                        onRoute.invoke(Integer.valueOf(buttonTask.getRoute()));
                    }
                }

                public ButtonOnClick() {
                    super(0);
                }
            }
            onClick = new ButtonOnClick();
            restartComposer.updateRememberedValue(onClick);
        }
        restartComposer.endReplaceableGroup();
        // Label content for GradientButton, wrapped below by composableLambda under the key
        // 1595805477, which its trace event uses too.
        final class ButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
            @Override
            public Unit invoke(Composer innerComposer, Integer innerChanged) {
                invokeContent(innerComposer, innerChanged.intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            private final void invokeContent(Composer innerComposer, int innerChanged) {
                // Skips only when innerChanged masked with 11 equals 2 and the composer allows
                // skipping; any other flag value redraws the label.
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1595805477, innerChanged, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorButton.<anonymous> (NewPelroTorListView.kt:174)");
                }
                // enough picks the branch, and each branch sits in its own replaceable group with
                // a different key, so a switch replaces the old label content instead of reusing
                // it.
                if (enough) {
                    innerComposer.startReplaceableGroup(-1788423226);
                    TextKt.c("立即提现", null, textColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 3462, 0, 65522);
                    innerComposer.endReplaceableGroup();
                } else {
                    // Column holding the task title and, under it, the reward, both in textColor.
                    innerComposer.startReplaceableGroup(-1788423134);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.m();
                    innerComposer.startReplaceableGroup(-483455358);
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.r(), horizontalAlignment, innerComposer, 48);
                    innerComposer.startReplaceableGroup(-1323940314);
                    Density density = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // On the first composition getInserting is true and factory makes the column
                    // node; later compositions move onto the existing node with useNode.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    innerComposer.disableReusing();
                    // Each of the next four calls pairs one value (measure policy, density, layout
                    // direction, view configuration) with the matching ComposeUiNode setter.
                    Composer updater = Updater.b(innerComposer);
                    Updater.j(updater, columnPolicy, node.getSetMeasurePolicy());
                    Updater.j(updater, density, node.getSetDensity());
                    Updater.j(updater, layoutDirection, node.getSetLayoutDirection());
                    Updater.j(updater, viewConfiguration, node.getSetViewConfiguration());
                    innerComposer.enableReusing();
                    content.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextKt.c(buttonTask.getTitle(), null, textColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, TextOverflow.Companion.c(), false, 1, null, null, innerComposer, 3456, 3120, 55282);
                    // The amount is joined by string concatenation, not by the DecimalFormat the
                    // items use, so its digits follow Java's toString: a double 1.0 shows as
                    // (+1.0元) here, while an item using #.## shows +1元.
                    TextKt.c("(+" + buttonTask.getAmount() + "元)", null, textColor, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 3456, 0, 65522);
                    // Closes, in reverse order, the column content group, its node, the two groups
                    // opened before the node, and last the branch group keyed -1788423134.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public ButtonContent() {
                super(2);
            }
        }
        // onClick is cast to Function0 because the remembered slot is typed as Object; it stays
        // the same instance until one of the four keys changes.
        GradientButtonKt.GradientButton(brush, null, shape, buttonModifier, (Function0) onClick, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1595805477, true, new ButtonContent()), restartComposer, 199686, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null; only a non-null scope gets the restart lambda.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures list, withdrawAmount and both callbacks so the runtime can rerun this
            // function on its own with the same arguments.
            final class UpdateButton extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateButton() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    // changed | 1 sets the lowest flag bit before updateChangedFlags adjusts the
                    // rest for the rerun.
                    NewPelroTorListViewKt.NewPelroTorButton(list, withdrawAmount, onNavWithdraw, onRoute, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateButton());
        }
    }

    /**
     * Draws one task: a column holding a box with an image and the formatted reward, then a row of
     * left connector, status icon and right connector, then a status label. The label's modifier
     * receives a remembered click lambda that calls onObtainPrize with model.getId() only when the
     * task is completed and not yet obtained; clicks in any other state do nothing.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NewPelroTorItem(@NotNull final NewPelroTorItemModel model, @NotNull final Function1<? super Integer, Unit> onObtainPrize, @NotNull final DecimalFormat formatter, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onObtainPrize, "onObtainPrize");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        // Nothing here checks changed for skipping, so the whole item is built again on each call;
        // changed only reaches the trace event and the restart lambda.
        Composer restartComposer = composer.startRestartGroup(2021196926);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2021196926, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItem (NewPelroTorListView.kt:26)");
        }
        // Runs on every composition of this item, so each recomposition passes one more string to
        // Logger2.i.
        Logger2.i("compose task " + model);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.m();
        Modifier.Companion modifier = Modifier.Companion;
        Modifier itemModifier = SizeKt.H(modifier, Dp.j(46));
        // Layout nests as outer column, box, inner reward column, then the icon row; each level
        // opens a replaceable group, a -1323940314 group and a node, and its closing sequence must
        // mirror that.
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.r(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(itemModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // The first composition creates the outer column node; later compositions reuse it through
        // useNode.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer columnUpdater = Updater.b(restartComposer);
        Updater.j(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.j(columnUpdater, columnDensity, node.getSetDensity());
        Updater.j(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
        Updater.j(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Alignment boxAlignment = alignment.y();
        restartComposer.startReplaceableGroup(733328855);
        // The box policy comes from rememberBoxMeasurePolicy, so it is kept while boxAlignment
        // stays the same.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        Density boxDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection boxLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer boxUpdater = Updater.b(restartComposer);
        Updater.j(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        Updater.j(boxUpdater, boxDensity, node.getSetDensity());
        Updater.j(boxUpdater, boxLayoutDirection, node.getSetLayoutDirection());
        Updater.j(boxUpdater, boxViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // First child of the box; the reward column opened next is its second child.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.chuliao.chuliao.R.drawable.new_female_task_pop, restartComposer, 0), null, null, null, null, 0.0f, null, restartComposer, 56, 124);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy rewardPolicy = ColumnKt.columnMeasurePolicy(arrangement.r(), alignment.u(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density rewardDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rewardLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rewardViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> rewardFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rewardContent = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rewardFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer rewardUpdater = Updater.b(restartComposer);
        Updater.j(rewardUpdater, rewardPolicy, node.getSetMeasurePolicy());
        Updater.j(rewardUpdater, rewardDensity, node.getSetDensity());
        Updater.j(rewardUpdater, rewardLayoutDirection, node.getSetLayoutDirection());
        Updater.j(rewardUpdater, rewardViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        rewardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // Spacer above the amount inside the reward column.
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(2)), restartComposer, 6);
        // The reward goes through the caller's formatter; with #.## an amount of 2.0 gives +2元,
        // 1.256 gives +1.26元, and 0.82 gives +.82元 because # allows no leading zero.
        TextKt.c("+" + formatter.format(model.getAmount()) + "元", null, ColorKt.Color(4293724255L), TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 3456, 0, 65522);
        // Closes the reward column (content group, node, its two opening groups); the next four
        // calls close the box the same way.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(3)), restartComposer, 6);
        Alignment.Vertical verticalAlignment = alignment.q();
        restartComposer.startReplaceableGroup(693286680);
        // Row holding left connector, status icon and right connector, in that order.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.p(), verticalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer rowUpdater = Updater.b(restartComposer);
        Updater.j(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.j(rowUpdater, rowDensity, node.getSetDensity());
        Updater.j(rowUpdater, rowLayoutDirection, node.getSetLayoutDirection());
        Updater.j(rowUpdater, rowViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Connector lines on both sides of the status icon
        long leftLineColor = model.isFirst() ? Color.Companion.s() : model.isCompleted() | model.isCurrent() ? ColorKt.Color(4294948408L) : ColorKt.Color(4290904645L);
        // As the first task's left line does, the last task's right line uses Color.Companion.s();
        // otherwise only completed tasks get the first constant on the right. Example: task 2 of
        // 3, current but not completed, gets the first constant on its left line and the second on
        // its right.
        long rightLineColor = model.isLast() ? Color.Companion.s() : model.isCompleted() ? ColorKt.Color(4294948408L) : ColorKt.Color(4290904645L);
        // One modifier for both connector Images keeps their size arguments, 12 and 5, the same.
        Modifier lineModifier = SizeKt.E(modifier, Dp.j(12), Dp.j(5));
        ImageKt.Image(new ColorPainter(leftLineColor, null), null, lineModifier, null, null, 0.0f, null, restartComposer, 440, 120);
        // The icon resource depends only on isCompleted; current and other unfinished tasks share
        // one drawable.
        ImageKt.Image(PainterResources_androidKt.painterResource(model.isCompleted() ? com.chuliao.chuliao.R.drawable.new_female_task_done : com.chuliao.chuliao.R.drawable.new_female_task_coin, restartComposer, 0), "task status icon", SizeKt.C(modifier, Dp.j(22)), null, null, 0.0f, null, restartComposer, 440, 120);
        ImageKt.Image(new ColorPainter(rightLineColor, null), null, lineModifier, null, null, 0.0f, null, restartComposer, 440, 120);
        // Closes the row's content group, node and two opening groups, in reverse of their
        // opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Spacer between the icon row and the status label.
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(6)), restartComposer, 6);
        // Only completed tasks that are not yet obtained can be claimed; a task that is obtained,
        // or not completed, leaves the click lambda inert.
        final boolean toBeObtained = model.isCompleted() && !model.isObtained();
        // Completed tasks show one of two fixed labels chosen by isObtained; every other task
        // shows its description text.
        String status = model.isCompleted() ? model.isObtained() ? "已领取" : "可领取" : model.getDesc();
        Logger2.i("toBeObtained: " + toBeObtained);
        // The color switch follows toBeObtained alone, so it always agrees with whether a click
        // will do anything.
        long statusColor = toBeObtained ? Color.Companion.w() : ColorKt.Color(2583691263L);
        long statusSize = TextUnitKt.getSp(9);
        int statusOverflow = TextOverflow.Companion.c();
        // Boxed so it can go to composer.changed as a key together with the callback and the
        // model.
        Boolean toBeObtainedKey = toBeObtained;
        restartComposer.startReplaceableGroup(1618982084);
        // The remembered click lambda depends on exactly these three values; if any differs from
        // the last composition a new lambda is built, so it never acts on an outdated model or
        // callback.
        boolean invalid = restartComposer.changed(toBeObtainedKey) | restartComposer.changed(onObtainPrize) | restartComposer.changed(model);
        Object onClick = restartComposer.rememberedValue();
        if (invalid || onClick == Composer.Companion.getEmpty()) {
            final class StatusOnClick extends Lambda implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Does nothing unless toBeObtained; otherwise passes the task id, not its list
                 * index, to onObtainPrize.
                 */
                public final void handleClick() {
                    if (toBeObtained) {
                        onObtainPrize.invoke(Integer.valueOf(model.getId()));
                    }
                }

                public StatusOnClick() {
                    super(0);
                }
            }
            onClick = new StatusOnClick();
            restartComposer.updateRememberedValue(onClick);
        }
        restartComposer.endReplaceableGroup();
        // The remembered onClick reaches the label through ClickableKt.e on its modifier, together
        // with the status color, size and overflow chosen above.
        TextKt.c(status, ClickableKt.e(modifier, false, null, null, (Function0) onClick, 7, null), statusColor, statusSize, null, null, null, 0L, null, null, 0L, statusOverflow, false, 1, null, null, restartComposer, 3072, 3120, 55280);
        // Closes the outer column: content group, node, then its two opening groups.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateItem extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateItem() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    // Reruns with the same model, callback and formatter, setting the lowest flag
                    // bit as the other restart lambdas do.
                    NewPelroTorListViewKt.NewPelroTorItem(model, onObtainPrize, formatter, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateItem());
        }
    }

    /**
     * Preview of a single item with SAMPLE_TASK, a callback that ignores its argument and a #.##
     * formatter.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void NewPelroTorItemPreview(@Nullable Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1241550296);
        // With no parameters, the body is skipped only when changed is 0 and the composer allows
        // skipping.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241550296, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemPreview (NewPelroTorListView.kt:260)");
            }
            NewPelroTorItem(SAMPLE_TASK, NoOpIntAction.INSTANCE, new DecimalFormat("#.##"), restartComposer, 566);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateItemPreview extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateItemPreview() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorItemPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateItemPreview());
        }
    }

    /**
     * Horizontal lazy row with one NewPelroTorItem per list index. The list, callback and
     * formatter are captured as given, so the row reads the list's current contents at each index.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NewPelroTorList(@NotNull final List<NewPelroTorItemModel> list, @NotNull final Function1<? super Integer, Unit> onObtainPrize, @NotNull final DecimalFormat formatter, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onObtainPrize, "onObtainPrize");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        // As in the other non-preview composables, there is no skip check, so LazyRow is called
        // each time this runs.
        Composer restartComposer = composer.startRestartGroup(-339546896);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-339546896, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorList (NewPelroTorListView.kt:110)");
        }
        // Receives the LazyListScope from LazyRow and declares one item per list element in a
        // single items call.
        final class LazyRowContent extends Lambda implements Function1<LazyListScope, Unit> {
            public final void invokeContent(@NotNull LazyListScope lazyRow) {
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                List<NewPelroTorItemModel> items = list;
                Function1<? super Integer, Unit> onObtain = onObtainPrize;
                DecimalFormat format = formatter;
                // The outer changed flags go into LazyItemContent, which forwards part of them to
                // each item.
                int changedFlags = changed;
                NullKeyFactory contentType = NullKeyFactory.INSTANCE;
                // Passes items.size() as the count and null as the key lambda, so items are told
                // apart by position; the third argument maps every index to NullKeyFactory's null,
                // and the fourth draws the item at that index.
                lazyRow.items(items.size(), null, new ItemKeyFactory(contentType, items), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(items, onObtain, format, changedFlags)));
            }

            public LazyRowContent() {
                super(1);
            }

            @Override
            public Unit invoke(LazyListScope lazyRow) {
                invokeContent(lazyRow);
                return Unit.INSTANCE;
            }
        }
        // Only the content lambda is supplied; every other LazyRow argument is null, false or 0.
        LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, new LazyRowContent(), restartComposer, 0, 255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateList extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateList() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorList(list, onObtainPrize, formatter, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateList());
        }
    }

    /**
     * Preview of the task row with SAMPLE_TASKS, a callback that ignores its argument and a #.##
     * formatter.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void NewPelroTorListPreview(@Nullable Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(592527229);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592527229, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorListPreview (NewPelroTorListView.kt:266)");
            }
            NewPelroTorList(SAMPLE_TASKS, NoOpIntActionPreviewList.INSTANCE, new DecimalFormat("#.##"), restartComposer, 568);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateListPreview extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateListPreview() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorListPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateListPreview());
        }
    }

    /**
     * Lays out the whole panel in one column: withdraw summary, a spacer, the task row, another
     * spacer, then the button, all reading the same list. rmbFormatter formats both the summary
     * total and each item's reward, and withdrawAmount feeds both the summary line and the
     * button's threshold.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NewPelroTorView(@NotNull final DecimalFormat rmbFormatter, @NotNull final List<NewPelroTorItemModel> list, @NotNull final Function1<? super Integer, Unit> onObtainPrize, final int withdrawAmount, @NotNull final Function0<Unit> onNavWithdraw, @NotNull final Function1<? super Integer, Unit> onRoute, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(rmbFormatter, "rmbFormatter");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onObtainPrize, "onObtainPrize");
        Intrinsics.checkNotNullParameter(onNavWithdraw, "onNavWithdraw");
        Intrinsics.checkNotNullParameter(onRoute, "onRoute");
        Composer restartComposer = composer.startRestartGroup(1227721715);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1227721715, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorView (NewPelroTorListView.kt:123)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.m();
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.r(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer updater = Updater.b(restartComposer);
        Updater.j(updater, columnPolicy, node.getSetMeasurePolicy());
        Updater.j(updater, density, node.getSetDensity());
        Updater.j(updater, layoutDirection, node.getSetLayoutDirection());
        Updater.j(updater, viewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // changed >> 6 moves every parameter slot of this call down two slots; the result feeds
        // both the withdraw view and the button.
        int shiftedChanged = changed >> 6;
        // withdrawFlags is reused for the button below; the 0x208 added for the withdraw view sets
        // the top bits of its first and third slots, list and formatter.
        int withdrawFlags = shiftedChanged & 0x70;
        // withdrawAmount is the second parameter of NewPelroTorWithdrawView, so its bits arrive
        // in 0x70.
        NewPelroTorWithdrawView(list, withdrawAmount, rmbFormatter, restartComposer, withdrawFlags | 0x208);
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(46)), restartComposer, 6);
        // onObtainPrize's bits 7 to 9 shifted right by 3 land on 0x70, the slot of
        // NewPelroTorList's second parameter.
        NewPelroTorList(list, onObtainPrize, rmbFormatter, restartComposer, changed >> 3 & 0x70 | 0x208);
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(24)), restartComposer, 6);
        // Button flags: withdrawFlags sits in its second slot, the shifted onNavWithdraw bits
        // (0x380) and onRoute bits (0x1c00) fall on its third and fourth slots, and 8 sets the top
        // bit of its list slot.
        NewPelroTorButton(list, withdrawAmount, onNavWithdraw, onRoute, restartComposer, withdrawFlags | 8 | shiftedChanged & 0x380 | shiftedChanged & 0x1c00);
        // Closes the column's content group, node and two opening groups, in reverse order.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateView extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateView() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorView(rmbFormatter, list, onObtainPrize, withdrawAmount, onNavWithdraw, onRoute, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateView());
        }
    }

    /**
     * Preview of the full panel: SAMPLE_TASKS, a withdraw threshold of 6, a #.## formatter and
     * callbacks that do nothing.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void NewPelroTorViewPreview(@Nullable Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-266471978);
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-266471978, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorViewPreview (NewPelroTorListView.kt:272)");
            }
            NewPelroTorView(new DecimalFormat("#.##"), SAMPLE_TASKS, NoOpIntActionPreviewView.INSTANCE, 6, NoOpAction.INSTANCE, NoOpIntActionPreviewRoute.INSTANCE, restartComposer, 224712);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateViewPreview extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateViewPreview() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorViewPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateViewPreview());
        }
    }

    /**
     * Shows the earned total next to a unit label in a baseline-aligned row, and under it a line
     * built from withdrawAmount. Unlike the button, it takes no callbacks and never compares the
     * total with withdrawAmount.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void NewPelroTorWithdrawView(@NotNull final List<NewPelroTorItemModel> list, final int withdrawAmount, @NotNull final DecimalFormat formatter, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        Composer restartComposer = composer.startRestartGroup(-1899833717);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1899833717, changed, -1, "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorWithdrawView (NewPelroTorListView.kt:197)");
        }
        // One text color for all three labels.
        long textColor = ColorKt.Color(4294648395L);
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.m();
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.r(), horizontalAlignment, restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer columnUpdater = Updater.b(restartComposer);
        Updater.j(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        Updater.j(columnUpdater, columnDensity, node.getSetDensity());
        Updater.j(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
        Updater.j(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.p(), alignment.w(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(modifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer rowUpdater = Updater.b(restartComposer);
        Updater.j(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        Updater.j(rowUpdater, rowDensity, node.getSetDensity());
        Updater.j(rowUpdater, rowLayoutDirection, node.getSetLayoutDirection());
        Updater.j(rowUpdater, rowViewConfiguration, node.getSetViewConfiguration());
        restartComposer.enableReusing();
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        // Example: obtained 1.5 and 1.25 give 2.75, which #.## prints as 2.75; obtained 0.3 alone
        // prints .3, since # allows no leading zero.
        String amountText = formatter.format(earnedTotalAmount(list));
        long amountSize = TextUnitKt.getSp(50);
        // Both labels take alignByBaseline, so the size-50 amount and the size-15 unit share a
        // baseline.
        Modifier amountModifier = rowScope.alignByBaseline(modifier);
        // Kotlin null check on the format result; it throws before the label call if format
        // returned null.
        Intrinsics.checkNotNullExpressionValue(amountText, "format(earnedTotalAmount(list))");
        TextKt.c(amountText, amountModifier, textColor, amountSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 3456, 0, 65520);
        long unitSize = TextUnitKt.getSp(15);
        TextKt.c("元", rowScope.alignByBaseline(modifier), textColor, unitSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 3462, 0, 65520);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.o(modifier, Dp.j(4)), restartComposer, 6);
        // The threshold is joined as a plain int, without the formatter, so 6 shows as 6 ahead of
        // the fixed suffix.
        TextKt.c(withdrawAmount + "元即可提现", null, textColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer, 3456, 0, 65522);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateWithdrawView extends Lambda implements Function2<Composer, Integer, Unit> {
                public UpdateWithdrawView() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer nextComposer, Integer nextChanged) {
                    invoke(nextComposer, nextChanged.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
                    NewPelroTorListViewKt.NewPelroTorWithdrawView(list, withdrawAmount, formatter, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new UpdateWithdrawView());
        }
    }

    // Sum of the rewards of all obtained tasks
    public static final double earnedTotalAmount(List<NewPelroTorItemModel> list) {
        // Filters first, then sums in list order; an empty list, or one with no obtained task,
        // gives 0.0.
        ArrayList<NewPelroTorItemModel> obtainedTasks = new ArrayList<>();
        for (NewPelroTorItemModel task : list) {
            if (task.isObtained()) {
                obtainedTasks.add(task);
            }
        }
        double total = 0.0d;
        for (NewPelroTorItemModel task : obtainedTasks) {
            total += task.getAmount();
        }
        // Returns a plain double for the caller to format; sums of fractions can carry binary
        // rounding, as 0.1 and 0.2 give 0.30000000000000004, which #.## shows as .3.
        return total;
    }

    /**
     * Getter for SAMPLE_TASKS; it hands out the shared list itself.
     */
    @NotNull
    public static final ArrayList<NewPelroTorItemModel> getSAMPLE_TASKS() {
        return SAMPLE_TASKS;
    }
}
