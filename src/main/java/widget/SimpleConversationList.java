/*
 * Builds a paged conversation-list screen with Jetpack Compose. ConversationListPage puts a title
 * bar with a back callback around a Surface whose content, EmptyStateContent, shows either an
 * empty-state hint or ConversationListContent. ConversationListContent lays out a LazyColumn whose
 * rows ConversationItemsContent draws through ConversationListItem, and it hands the list's scroll
 * state to OnLoadMore together with the load-more callback. Each row shows an avatar and a
 * nickname, and a click opens ConversationActivity for that user. Each composable here registers a
 * restart lambda that re-runs it with its captured arguments.
 */
package widget;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import coil.compose.AsyncImageKt;

import com.welvidor.ivp.core.api.model.SimpleConversationBean;
import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.rongim.conversation.ConversationActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import loadmore.LoadMoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.TitlePageKt;

import app.common.IMUserMapper;

public final class SimpleConversationList {
    /**
     * Shows the beans in a LazyColumn and connects onLoadMore to the list's scroll state. The item
     * count and each row's bean are both read from conversationList when the lazy content lambda
     * runs, not when this function is called.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConversationListContent(@NotNull List<SimpleConversationBean> conversationList,
            @NotNull Function0<Unit> onLoadMore, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(conversationList, "conversationList");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        // The restart group opened here is closed by endRestartGroup near the end, after every
        // child group. Its key must be the same on each composition.
        Composer restartComposer = composer.startRestartGroup(1295128575);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1295128575, changed, -1,
                    "com.welvidor.rongim.widget.SimpleConversationList (SimpleConversationList.kt:59)");
        }
        // Mask 3 marks both position arguments as defaulted. The state is remembered, so the
        // scroll position survives recomposition and one instance is shared by the LazyColumn and
        // OnLoadMore.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        // This local class captures conversationList. LazyColumn calls invoke with its
        // LazyListScope to declare the items.
        final class ListContent extends Lambda implements Function1 {
            public final void addItems(@NotNull LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List<SimpleConversationBean> list = conversationList;
                EmptyKeyFunction contentType = EmptyKeyFunction.INSTANCE;
                // Declares one item per bean and passes null as the key argument. ItemKeyFunction
                // fills the content-type position, and the item lambda is registered under key
                // -632812321, which matches the trace key inside ConversationItemsContent.
                lazyListScope.items(list.size(), null, new ItemKeyFunction(contentType, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new ConversationItemsContent(list)));
            }

            public ListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object lazyListScope) {
                addItems((LazyListScope) lazyListScope);
                return Unit.INSTANCE;
            }
        }
        // The last argument, 237, is 0b11101101. Its bits 1 and 4 are clear, which matches the two
        // arguments given real values here, listState and the arrangement; the other null and
        // false arguments fall back to their defaults.
        LazyDslKt.LazyColumn(null, listState, null, false, Arrangement.INSTANCE.z(Dp.j(4)), null, null, false,
                new ListContent(), restartComposer, 24576, 237);
        // The load-more callback is remembered until onLoadMore changes
        restartComposer.startReplaceableGroup(1157296644);
        // changed() records the current onLoadMore in the slot table and reports whether it
        // differs from the value stored at the last composition.
        boolean callbackChanged = restartComposer.changed(onLoadMore);
        Object callback = restartComposer.rememberedValue();
        // Getting Empty back means this group is being composed for the first time. In that case,
        // or after a change, a new wrapper is built and stored, and between changes the same
        // stored instance keeps being passed to OnLoadMore.
        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
            final class LoadMoreCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    loadMore();
                    return Unit.INSTANCE;
                }

                public final void loadMore() {
                    // This is the onLoadMore captured by the composition that built the wrapper,
                    // which is why a new wrapper is stored whenever onLoadMore changes.
                    onLoadMore.invoke();
                }

                public LoadMoreCallback() {
                    super(0);
                }
            }
            callback = new LoadMoreCallback();
            restartComposer.updateRememberedValue(callback);
        }
        // The 1157296644 group must be closed before OnLoadMore so that call is not nested inside
        // it.
        restartComposer.endReplaceableGroup();
        // OnLoadMore gets the same listState as the LazyColumn, so it follows the scroll of the
        // list drawn above.
        LoadMoreKt.OnLoadMore(listState, (Function0) callback, restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns null when nothing inside the group can trigger its own recomposition. Otherwise
        // the lambda below is stored so the runtime can re-run only this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartListContent extends Lambda implements Function2 {
                public RestartListContent() {
                    super(2);
                }

                public final void recompose(@Nullable Composer nextComposer, int nextChanged) {
                    // Re-runs with the captured list and callback. changed | 1 sets bit 0 on top
                    // of the flags from the first call, and nextChanged is not used.
                    SimpleConversationList.ConversationListContent(conversationList, onLoadMore, nextComposer,
                            changed | 1);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartListContent());
        }
    }

    /**
     * Draws one conversation row: a clickable Row holding a spacer, a cropped avatar image,
     * another spacer and a column with the nickname above a divider. Clicking anywhere on the row
     * opens the conversation with this bean's user.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConversationListItem(@NotNull SimpleConversationBean bean, @Nullable Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Composer restartComposer = composer.startRestartGroup(979561959);
        // When the bean's slot is 0 (unknown), the composer is asked and the slot becomes 4 or 2.
        // The row then skips only if that value masked with 0xb equals 2 and the composer allows
        // skipping. For example, changed 0 with an unchanged bean gives 2, so the row is skipped.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(bean) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(979561959, changed, -1,
                        "com.welvidor.rongim.widget.SimpleConversationListItem (SimpleConversationList.kt:78)");
            }
            // LocalContext is read during composition and captured by the click lambda, so the
            // activity is started from this composition's context.
            Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.q();
            Modifier.Companion modifier = Modifier.Companion;
            // Opens the conversation with the clicked user
            final class OpenConversation extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    open();
                    return Unit.INSTANCE;
                }

                public final void open() {
                    // IMUserMapper runs on every click, not once per composition.
                    IMUser user = IMUserMapper.INSTANCE.fromSimpleConversation(bean);
                    // Mask 60 is bits 2 to 5 and marks the int and the three booleans as
                    // defaulted. The literal 0 and false values are replaced by their defaults, so
                    // only context and user take effect.
                    ConversationActivity.Companion.start$default(ConversationActivity.Companion, context, user, 0,
                            false, false, false, 60, null);
                }

                public OpenConversation() {
                    super(0);
                }
            }
            // A new click lambda is built on every composition of the row and is not remembered.
            // Mask 7 defaults the three arguments passed as false, null and null.
            Modifier itemModifier = ClickableKt.e(SizeKt.o(modifier, Dp.j(83)), false, null, null,
                    new OpenConversation(), 7, null);

            // Row
            restartComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.p(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration =
                    restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    LayoutKt.materializerOf(itemModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new node is created from the factory. On recomposition the
            // node already at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer rowUpdater = Updater.b(restartComposer);
            Updater.j(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.j(rowUpdater, density, node.getSetDensity());
            Updater.j(rowUpdater, layoutDirection, node.getSetLayoutDirection());
            Updater.j(rowUpdater, viewConfiguration, node.getSetViewConfiguration());
            restartComposer.enableReusing();
            // Invoking the materializer attaches itemModifier, with its click handler, to the row
            // node. It has to run after the node exists.
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            // These two content groups are the last to open for the row and the first of its
            // groups to close, just before its endNode.
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-678309503);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // One value is used for both spacers, so the gap before and after the avatar is the
            // same.
            float spacing = 12;
            SpacerKt.Spacer(SizeKt.H(modifier, Dp.j(spacing)), restartComposer, 6);
            String avatar = bean.getAvatar();
            // Crop scaling fills the clipped area without distortion and trims whatever overflows.
            ContentScale contentScale = ContentScale.Companion.getCrop();
            // The default avatar drawable is loaded as a painter here and passed to the image call
            // next to the avatar string.
            Painter placeholder = PainterResources_androidKt.painterResource(
                    com.welvidor.rongim.R.drawable.ivp_common_default_avatar_80, restartComposer, 0);
            Modifier avatarModifier = ClipKt.clip(SizeKt.C(modifier, Dp.j(64)), RoundedCornerShapeKt.h(Dp.j(32)));
            // bean.getAvatar() is handed over as it is. The literal "avatar" and the crop scale
            // sit in fixed positions of the call, with the trailing ints as its flags.
            AsyncImageKt.b(avatar, "avatar", avatarModifier, placeholder, null, null, null, null, null, null,
                    contentScale, 0.0F, null, 0, restartComposer, 4144, 6, 15344);
            SpacerKt.Spacer(SizeKt.H(modifier, Dp.j(spacing)), restartComposer, 6);

            // Column holding the name and the divider
            restartComposer.startReplaceableGroup(-483455358);
            // Uses the same node pattern as the row: the groups -483455358 and -1323940314 open in
            // this order, and the matching end calls below close them in reverse.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.r(), alignment.u(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection =
                    restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration =
                    restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                    LayoutKt.materializerOf(modifier);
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
            // The column's policy, density, layout direction and view configuration are applied to
            // the new or reused node before its content runs.
            Composer columnUpdater = Updater.b(restartComposer);
            Updater.j(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.j(columnUpdater, columnDensity, node.getSetDensity());
            Updater.j(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
            Updater.j(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
            restartComposer.enableReusing();
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Arrangement.Vertical nameArrangement = arrangement.f();
            // nameModifier is built from the column scope, so the inner column is laid out against
            // the outer column that holds it.
            Modifier nameModifier = j0.v_2.a(columnScope, modifier, 1.0F, false, 2, null);

            // Inner column with the nickname, filling the remaining height
            restartComposer.startReplaceableGroup(-483455358);
            // The trailing 6 is the changed value passed with the arrangement and alignment to
            // this measure policy.
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(nameArrangement, alignment.u(),
                    restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density nameDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection nameLayoutDirection =
                    restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration nameViewConfiguration =
                    restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nameFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> nameContent =
                    LayoutKt.materializerOf(nameModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nameFactory);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer nameUpdater = Updater.b(restartComposer);
            Updater.j(nameUpdater, namePolicy, node.getSetMeasurePolicy());
            Updater.j(nameUpdater, nameDensity, node.getSetDensity());
            Updater.j(nameUpdater, nameLayoutDirection, node.getSetLayoutDirection());
            Updater.j(nameUpdater, nameViewConfiguration, node.getSetViewConfiguration());
            restartComposer.enableReusing();
            nameContent.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            restartComposer.startReplaceableGroup(-1163856341);
            // bean.getNickname() is passed unchanged as the text. The trailing ints are the flags
            // for the many parameters left at zero, null or false.
            TextKt.c(bean.getNickname(), null, Color.Companion.a(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, null, restartComposer, 384, 0, 65530);
            // Closes the inner column: its two content groups, its node, then its -1323940314 and
            // -483455358 groups. Each end call pairs with a start above, and dropping or
            // reordering one unbalances the composer's group stack.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The divider is emitted after the inner column closes but before the outer column
            // does, so it sits below the nickname inside the outer column.
            DividerKt.a(null, ColorKt.Color(4293256677L), 0.0F, 0.0F, restartComposer, 48, 13);
            // Closes the outer column in the same order: two content groups, its node, then its
            // two outer groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Closes the row last: its two content groups, its node, and the -1323940314 and
            // 693286680 groups opened first.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda below re-draws just this row with the captured
        // bean.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartListItem extends Lambda implements Function2 {
                public RestartListItem() {
                    super(2);
                }

                public final void recompose(@Nullable Composer nextComposer, int nextChanged) {
                    // Bit 0 is set on the original changed flags, and nextChanged is ignored.
                    SimpleConversationList.ConversationListItem(bean, nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartListItem());
        }
    }

    /**
     * Previews a row inside a Surface whose content comes from the preview singletons. With no
     * parameters to compare, the preview skips only when changed is 0 and the composer allows
     * skipping.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void ConversationListItemPreview(@Nullable Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(408907362);
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408907362, changed, -1,
                        "com.welvidor.rongim.widget.SimpleConversationListItemPreview (SimpleConversationList.kt:117)");
            }
            SurfaceKt.b(null, null, Color.Companion.w(), 0L, null, 0.0F,
                    ComposableSingletons$SimpleConversationListKt.INSTANCE.getPreviewContent(), restartComposer,
                    1573248, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartPreview extends Lambda implements Function2 {
                public RestartPreview() {
                    super(2);
                }

                public final void recompose(@Nullable Composer nextComposer, int nextChanged) {
                    // Re-runs the preview with bit 0 set in its first changed value.
                    SimpleConversationList.ConversationListItemPreview(nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPreview());
        }
    }

    /**
     * The top-level page: a title bar with a back action around the body drawn by
     * EmptyStateContent. The page's changed flags are captured and forwarded into the body, so
     * each parameter's state reaches the empty state or the list without a second check.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ConversationListPage(@NotNull String title, @NotNull String emptyListHint,
            @NotNull Function0<Unit> onNavigationBack, @NotNull List<SimpleConversationBean> conversationList,
            @NotNull Function0<Unit> onLoadMore, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(emptyListHint, "emptyListHint");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(conversationList, "conversationList");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        Composer restartComposer = composer.startRestartGroup(-631714812);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-631714812, changed, -1,
                    "com.welvidor.rongim.widget.SimpleConversationListPage (SimpleConversationList.kt:37)");
        }
        // The back callback is remembered until onNavigationBack changes
        restartComposer.startReplaceableGroup(1157296644);
        // Follows the same remember pattern as the load-more callback: the NavigateBack wrapper is
        // rebuilt only on first composition or when onNavigationBack changes.
        boolean callbackChanged = restartComposer.changed(onNavigationBack);
        Object callback = restartComposer.rememberedValue();
        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
            final class NavigateBack extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    navigateBack();
                    return Unit.INSTANCE;
                }

                public final void navigateBack() {
                    // Calls the onNavigationBack captured when this wrapper was built, which is
                    // why a new wrapper replaces it after each change.
                    onNavigationBack.invoke();
                }

                public NavigateBack() {
                    super(0);
                }
            }
            callback = new NavigateBack();
            restartComposer.updateRememberedValue(callback);
        }
        restartComposer.endReplaceableGroup();
        // Content lambda for the title page. Its key -790538631 matches its trace key, and on each
        // run it passes a new EmptyStateContent holding the current arguments to composableLambda
        // under key -610093131.
        final class PageContent extends Lambda implements Function2 {
            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void content(@Nullable Composer pageComposer, int pageChanged) {
                // Skips the body only when the flags masked with 0xb equal 2 and the composer
                // allows skipping.
                if ((pageChanged & 0xb) == 2 && pageComposer.getSkipping()) {
                    pageComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-790538631, pageChanged, -1,
                                "com.welvidor.rongim.widget.SimpleConversationListPage.<anonymous> (SimpleConversationList.kt:44)");
                    }
                    SurfaceKt.b(null, null, Color.Companion.w(), 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda(pageComposer, -610093131, true,
                                    new EmptyStateContent(conversationList, emptyListHint, changed, onLoadMore)),
                            pageComposer, 1573248, 59);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public PageContent() {
                super(2);
            }

            @Override
            public Object invoke(Object pageComposer, Object pageChanged) {
                content((Composer) pageComposer, ((Number) pageChanged).intValue());
                return Unit.INSTANCE;
            }
        }
        // changed & 0xe forwards the title's slot as it is, since title is the first parameter of
        // both functions. 0x180 sets bits 7 and 8 inside the third slot, which holds the content
        // lambda.
        TitlePageKt.TitlePage(title, (Function0) callback,
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, -790538631, true, new PageContent()),
                restartComposer, changed & 0xe | 0x180);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart lambda when a scope is returned, so the page can be re-run on its
        // own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartPage extends Lambda implements Function2 {
                public RestartPage() {
                    super(2);
                }

                public final void recompose(@Nullable Composer nextComposer, int nextChanged) {
                    // Re-runs the page with all five captured arguments and bit 0 set in changed.
                    SimpleConversationList.ConversationListPage(title, emptyListHint, onNavigationBack,
                            conversationList, onLoadMore, nextComposer, changed | 1);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    recompose((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartPage());
        }
    }
}
