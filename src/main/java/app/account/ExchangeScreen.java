package app.account;

import a2.b0_2;
import a2.m0_2;
import a2.o0_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.tooling.preview.Preview;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeModel;

import e0.i0_2;

import f1.d2_2;
import f1.e3_2;
import f1.f2_2;
import f1.v1_2;

import j0.e2_2;
import j0.h1_2;
import j0.h2_2;
import j0.j1_2;
import j0.u_2;
import j0.x_2;

import java.util.List;

import m0.c0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p2.a0_2;
import p2.r0_2;

import r2.g_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s2.w2_2;

import t3.e_2;
import t3.s_2;
import t3.v_2;

import v0.d5_2;

import kotlin.Unit;

import x1.f_2;

import kotlin.collections.CollectionsKt;

/**
 * Composables for the diamond exchange grid. Each card shows a coin icon, two amounts and a button
 * that passes its model to onExchange.
 */
public final class ExchangeScreen {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DiamondExchangeItem(@NotNull DiamondExchangeModel model,
            @NotNull kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> onExchange, @Nullable f1.p_2 composer, int changed) {
        // dirty holds per-argument flag slots: bits 1-3 for model and bits 4-6 for onExchange.
        // Bits the caller already set in a slot are kept as given. Only an empty slot is filled: 4
        // or 32 means changed, and 2 or 16 means unchanged.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(onExchange, "onExchange");
        f1.p_2 restartComposer = composer.o(-969429750);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.g0(model) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.L(onExchange) ? 32 : 16;
        }
        // Skip when neither argument changed since the last composition
        if ((dirty & 0x5b) == 18 && restartComposer.p()) {
            restartComposer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(-969429750, dirty, -1,
                        "com.welvidor.natives.ivp.income.exchange.DiamondExchangeItem (ExchangeScreen.kt:50)");
            }
            v1.n_2.a_2 companion = v1.n_2.f1_3;
            // The same 10 is used for the card clip and the first two corner radii of the upper
            // border, so their curves coincide.
            float corner = 10;
            v1.n_2 cardModifier = e2_2.o(f_2.a(companion, s0.o_2.h(t3.h_2.j(corner))), t3.h_2.j(171));
            // Each layout node opens three H groups and closes them with three f0 calls and one B
            // in reverse order. Adding or removing either side alone unbalances the composer.
            restartComposer.H(733328855);
            v1.c_2.a_2 alignment = v1.c_2.a;
            r0_2 boxPolicy = j0.o_2.k(alignment.C(), false, restartComposer, 0);
            restartComposer.H(-1323940314);
            e_2 density = restartComposer.K(s2.r0_2.i());
            s_2 layoutDirection = restartComposer.K(s2.r0_2.p());
            w2_2 viewConfiguration = restartComposer.K(s2.r0_2.w());
            g_2.a_2 uiNode = g_2.a1;
            kotlin.jvm.functions.Function0<g_2> boxFactory = uiNode.a();
            r00.q_2<f2_2<g_2>, f1.p_2, Integer, Unit> boxContent = a0_2.f(cardModifier);
            if (!(restartComposer.s() instanceof f1.f_2)) {
                f1.l_2.n();
            }
            restartComposer.O();
            // T creates the node from the factory on first insertion, and y reuses the existing
            // one. The four e3_2.j calls run on both paths, so policy, density, layout direction
            // and view configuration follow every pass.
            if (restartComposer.k()) {
                restartComposer.T(boxFactory);
            } else {
                restartComposer.y();
            }
            restartComposer.R();
            f1.p_2 boxUpdater = e3_2.b(restartComposer);
            e3_2.j(boxUpdater, boxPolicy, uiNode.d());
            e3_2.j(boxUpdater, density, uiNode.b());
            e3_2.j(boxUpdater, layoutDirection, uiNode.c());
            e3_2.j(boxUpdater, viewConfiguration, uiNode.f());
            restartComposer.e();
            // Children are emitted only after the node's properties are set.
            boxContent.h1(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.H(2058660585);
            j0.p_2 boxScope = j0.q_2.a;
            v1.c_2.b_2 horizontalAlignment = alignment.m();
            v1.n_2 borderModifier = e0.k_2.h(e2_2.o(e2_2.n(companion, 0.0F, 1, null), t3.h_2.j(136)), t3.h_2.j(1),
                    o0_2.d(4292269782L), s0.o_2.j(t3.h_2.j(corner), t3.h_2.j(corner), 0.0F, 0.0F, 12, null));
            m0_2.a_2 colors = m0_2.b;
            v1.n_2 topModifier = e0.h_2.d(borderModifier, colors.w(), null, 2, null);
            // Upper part: coin icon and the two amounts
            restartComposer.H(-483455358);
            r0_2 columnPolicy = u_2.b(j0.h_2.a.r(), horizontalAlignment, restartComposer, 48);
            restartComposer.H(-1323940314);
            e_2 columnDensity = restartComposer.K(s2.r0_2.i());
            s_2 columnLayoutDirection = restartComposer.K(s2.r0_2.p());
            w2_2 columnViewConfiguration = restartComposer.K(s2.r0_2.w());
            kotlin.jvm.functions.Function0<g_2> columnFactory = uiNode.a();
            r00.q_2<f2_2<g_2>, f1.p_2, Integer, Unit> columnContent = a0_2.f(topModifier);
            if (!(restartComposer.s() instanceof f1.f_2)) {
                f1.l_2.n();
            }
            restartComposer.O();
            if (restartComposer.k()) {
                restartComposer.T(columnFactory);
            } else {
                restartComposer.y();
            }
            restartComposer.R();
            f1.p_2 columnUpdater = e3_2.b(restartComposer);
            e3_2.j(columnUpdater, columnPolicy, uiNode.d());
            e3_2.j(columnUpdater, columnDensity, uiNode.b());
            e3_2.j(columnUpdater, columnLayoutDirection, uiNode.c());
            e3_2.j(columnUpdater, columnViewConfiguration, uiNode.f());
            restartComposer.e();
            columnContent.h1(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.H(2058660585);
            x_2 columnScope = x_2.a;
            h2_2.a(e2_2.o(companion, t3.h_2.j(18)), restartComposer, 6);
            i0_2.b(v2.g_2.d(model.k(), restartComposer, 0), "coin icon", e2_2.E(companion, t3.h_2.j(73), t3.h_2.j(71)),
                    null, null, 0.0F, null, restartComposer, 440, 120);
            h2_2.a(e2_2.o(companion, t3.h_2.j(8)), restartComposer, 6);
            // Amounts are printed exactly as the model returns them plus a suffix, with no digit
            // grouping, so 500000 appears as 500000.
            String coinText = model.h() + "金豆";
            long coinTextSize = v_2.m(12);
            d5_2.c(coinText, null, colors.a(), coinTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, restartComposer, 3456, 0, 65522);
            String diamondText = model.i() + "钻石";
            long diamondTextSize = v_2.m(12);
            d5_2.c(diamondText, null, o0_2.d(4293104128L), diamondTextSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, restartComposer, 3456, 0, 65522);
            restartComposer.f0();
            restartComposer.B();
            restartComposer.f0();
            restartComposer.f0();
            // Exchange button
            v1.c_2 buttonAlignment = alignment.i();
            // The button is placed through the Box scope at alignment.c() and takes its background
            // from the two listed colours.
            v1.n_2 buttonModifier = e0.h_2.b(
                    e2_2.o(e2_2.n(boxScope.d(companion, alignment.c()), 0.0F, 1, null), t3.h_2.j(36)),
                    b0_2.a_2.c(b0_2.b,
                            CollectionsKt.L(new m0_2[]{m0_2.n(o0_2.d(4294726769L)), m0_2.n(o0_2.d(4294946326L))}),
                            0.0F, 0.0F, 0, 14, null),
                    null, 0.0F, 6, null);
            restartComposer.H(511388516);
            // The non-short-circuit | makes both g0 calls run on every pass, even when the first
            // already reports a change.
            boolean inputsChanged = restartComposer.g0(onExchange) | restartComposer.g0(model);
            Object onClick = restartComposer.I();
            // Remember the click handler until the model or the callback changes
            if (inputsChanged || onClick == f1.p_2.a.a()) {
                final class ExchangeClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Uses the model captured when this handler was built. The check above
                        // rebuilds the handler whenever model changes.
                        onExchange.invoke(model);
                    }

                    public ExchangeClick() {
                        super(0);
                    }
                }
                // A new handler is stored with A only when an input changed or the slot still
                // holds the empty marker. Otherwise the handler stored on an earlier pass is
                // reused.
                onClick = new ExchangeClick();
                restartComposer.A(onClick);
            }
            restartComposer.f0();
            v1.n_2 clickableModifier = e0.p_2.e(buttonModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null);
            restartComposer.H(733328855);
            r0_2 buttonPolicy = j0.o_2.k(buttonAlignment, false, restartComposer, 6);
            restartComposer.H(-1323940314);
            e_2 buttonDensity = restartComposer.K(s2.r0_2.i());
            s_2 buttonLayoutDirection = restartComposer.K(s2.r0_2.p());
            w2_2 buttonViewConfiguration = restartComposer.K(s2.r0_2.w());
            kotlin.jvm.functions.Function0<g_2> buttonFactory = uiNode.a();
            r00.q_2<f2_2<g_2>, f1.p_2, Integer, Unit> buttonContent = a0_2.f(clickableModifier);
            if (!(restartComposer.s() instanceof f1.f_2)) {
                f1.l_2.n();
            }
            restartComposer.O();
            if (restartComposer.k()) {
                restartComposer.T(buttonFactory);
            } else {
                restartComposer.y();
            }
            restartComposer.R();
            f1.p_2 buttonUpdater = e3_2.b(restartComposer);
            e3_2.j(buttonUpdater, buttonPolicy, uiNode.d());
            e3_2.j(buttonUpdater, buttonDensity, uiNode.b());
            e3_2.j(buttonUpdater, buttonLayoutDirection, uiNode.c());
            e3_2.j(buttonUpdater, buttonViewConfiguration, uiNode.f());
            restartComposer.e();
            buttonContent.h1(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.H(2058660585);
            long buttonTextSize = v_2.m(14);
            d5_2.c("立即兑换", null, colors.w(), buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    null, null, restartComposer, 3462, 0, 65522);
            restartComposer.f0();
            restartComposer.B();
            restartComposer.f0();
            restartComposer.f0();
            // These four calls close the outer card Box. The four before them closed the button.
            restartComposer.f0();
            restartComposer.B();
            restartComposer.f0();
            restartComposer.f0();
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        d2_2 scope = restartComposer.t();
        if (scope != null) {
            final class ItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public ItemRestart() {
                    super(2);
                }

                public final void restart(@Nullable f1.p_2 nextComposer, int i) {
                    // Passes the original changed with bit 0 set, not dirty. Once bit 0 survives
                    // v1_2.a, the skip test cannot equal 18, so the restarted call recomposes.
                    ExchangeScreen.DiamondExchangeItem(model, onExchange, nextComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((f1.p_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ItemRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void DiamondExchangeList(@NotNull List<DiamondExchangeModel> exchangeModelList,
            @NotNull kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> onExchange, @Nullable f1.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(exchangeModelList, "exchangeModelList");
        Intrinsics.checkNotNullParameter(onExchange, "onExchange");
        f1.p_2 restartComposer = composer.o(-1704154453);
        if (f1.r_2.g0()) {
            f1.r_2.w0(-1704154453, changed, -1,
                    "com.welvidor.natives.ivp.income.exchange.DiamondExchangeList (ExchangeScreen.kt:26)");
        }
        restartComposer.H(-483455358);
        v1.n_2.a_2 companion = v1.n_2.f1_3;
        j0.h_2 arrangement = j0.h_2.a;
        r0_2 columnPolicy = u_2.b(arrangement.r(), v1.c_2.a.u(), restartComposer, 0);
        restartComposer.H(-1323940314);
        e_2 density = restartComposer.K(s2.r0_2.i());
        s_2 layoutDirection = restartComposer.K(s2.r0_2.p());
        w2_2 viewConfiguration = restartComposer.K(s2.r0_2.w());
        g_2.a_2 uiNode = g_2.a1;
        kotlin.jvm.functions.Function0<g_2> columnFactory = uiNode.a();
        r00.q_2<f2_2<g_2>, f1.p_2, Integer, Unit> columnContent = a0_2.f(companion);
        if (!(restartComposer.s() instanceof f1.f_2)) {
            f1.l_2.n();
        }
        restartComposer.O();
        if (restartComposer.k()) {
            restartComposer.T(columnFactory);
        } else {
            restartComposer.y();
        }
        restartComposer.R();
        f1.p_2 columnUpdater = e3_2.b(restartComposer);
        e3_2.j(columnUpdater, columnPolicy, uiNode.d());
        e3_2.j(columnUpdater, density, uiNode.b());
        e3_2.j(columnUpdater, layoutDirection, uiNode.c());
        e3_2.j(columnUpdater, viewConfiguration, uiNode.f());
        restartComposer.e();
        columnContent.h1(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
        restartComposer.H(2058660585);
        x_2 columnScope = x_2.a;
        // The column rule is built from 162. Spacing 12 is shared by contentPadding and the
        // horizontal gaps, while rows use 8.
        m0.c_2.a_2 columns = new m0.c_2.a_2(t3.h_2.j(162), null);
        float spacing = 12;
        j1_2 contentPadding = h1_2.c(t3.h_2.j(spacing), 0.0F, 2, null);
        j0.h_2.f_2 horizontalSpacing = arrangement.z(t3.h_2.j(spacing));
        j0.h_2.f_2 verticalSpacing = arrangement.z(t3.h_2.j(8));
        // Adds one grid item per exchange model
        final class GridContent extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void build(@NotNull c0_2 $this$LazyVerticalGrid) {
                Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
                List<DiamondExchangeModel> list = exchangeModelList;
                kotlin.jvm.functions.Function1<? super DiamondExchangeModel, Unit> itemClick = onExchange;
                // The list's own flags go to every cell. Only the onExchange slot is forwarded
                // from them.
                int parentChanged = changed;
                ExchangeListNullKeyFn nullContentType = ExchangeListNullKeyFn.INSTANCE;
                // The item count is read when the grid content is built, but items are fetched by
                // index later. The list must still hold that many items when cells render. The key
                // selector returns null for every model, so no item supplies a key of its own.
                $this$LazyVerticalGrid.a(list.size(), null, null, new ExchangeListKeyFn(nullContentType, list),
                        (r00.r_2) p1.c_2.c(699646206, true, new ExchangeListItemContent(list, itemClick, parentChanged)));
            }

            public GridContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                build((c0_2) o);
                return Unit.INSTANCE;
            }
        }
        m0.h_2.b(columns, e2_2.P(companion, null, false, 3, null), null, contentPadding, false, verticalSpacing,
                horizontalSpacing, null, false, new GridContent(), restartComposer, 1772592, 404);
        restartComposer.f0();
        restartComposer.B();
        restartComposer.f0();
        restartComposer.f0();
        if (f1.r_2.g0()) {
            f1.r_2.v0();
        }
        // Re-invoke this composable when its scope is recomposed
        d2_2 scope = restartComposer.t();
        if (scope != null) {
            final class ListRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public ListRestart() {
                    super(2);
                }

                public final void restart(@Nullable f1.p_2 nextComposer, int i) {
                    ExchangeScreen.DiamondExchangeList(exchangeModelList, onExchange, nextComposer,
                            v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((f1.p_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ListRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void DiamondExchangePreview(@Nullable f1.p_2 composer, int changed) {
        f1.p_2 restartComposer = composer.o(1037154920);
        // Takes no arguments, so it skips whenever no flags were passed and the composer allows
        // skipping.
        if (changed == 0 && restartComposer.p()) {
            restartComposer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(1037154920, changed, -1,
                        "com.welvidor.natives.ivp.income.exchange.DiamondExchangePreview (ExchangeScreen.kt:105)");
            }
            // Four sample tiers, each with equal coin and diamond amounts.
            DiamondExchangeList(CollectionsKt.L(new DiamondExchangeModel[]{
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_1, 5000, 5000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_2, 10000, 10000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_3, 50000, 50000),
                    new DiamondExchangeModel(1, com.chuliao.chuliao.R.drawable.diamond_exchange_coin_4, 500000, 500000)}),
                    ExchangePreviewClickFn.INSTANCE, restartComposer, 48);
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        // Re-invoke this composable when its scope is recomposed
        d2_2 scope = restartComposer.t();
        if (scope != null) {
            final class PreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public PreviewRestart() {
                    super(2);
                }

                public final void restart(@Nullable f1.p_2 nextComposer, int i) {
                    ExchangeScreen.DiamondExchangePreview(nextComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    restart((f1.p_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PreviewRestart());
        }
    }
}
