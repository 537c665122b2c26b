package app.dating;

import a2.o0_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.tooling.preview.Preview;

import f1.d2_2;
import f1.e3_2;
import f1.f2_2;
import f1.p2_2;
import f1.p_2;
import f1.v1_2;
import f1.x2_2;

import j0.e2_2;
import j0.h2_2;
import j0.h_2;
import j0.o_2;
import j0.u_2;
import j0.x_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import prefs.AppPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import s2.w2_2;

import t3.s_2;
import t3.v_2;

import v0.d5_2;

import v1.n_2;

import kotlin.Unit;

/**
 * These IDs are what onItemClick receives. Two of them also control a dot: the taskId tile follows
 * pointVisible, and the fateId tile shows one when count is above 0.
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
            @NotNull final Function1<? super Integer, Unit> onItemClick, @Nullable p_2 composer, final int changed) {
        int $dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The key 2139535956 is also passed to the trace call below, so both places must keep the
        // same number.
        p_2 $composer = composer.o(2139535956);
        // Bits 0xe record model as 4 if g0 reports a change and 2 otherwise. They are computed
        // only when the caller has left them unset.
        if ((changed & 0xe) == 0) {
            $dirty = ($composer.g0(model) ? 4 : 2) | changed;
        }
        // Bits 0x70 record onItemClick the same way, with 32 for changed and 16 for unchanged.
        if ((changed & 0x70) == 0) {
            $dirty |= $composer.L(onItemClick) ? 32 : 16;
        }
        // 0x5b covers both parameter fields and bit 0. The value 18 is 2 | 16, meaning both
        // parameters are unchanged and bit 0 is clear. Only then, and only if p() also holds, does
        // W() replace the body.
        if (($dirty & 0x5b) == 18 && $composer.p()) {
            $composer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(2139535956, $dirty, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerItem (UserBanner.kt:68)");
            }
            v1.c_2.a_2 alignment = v1.c_2.a;
            v1.c_2.b_2 horizontalAlignment = alignment.m();
            n_2.a_2 modifier = n_2.f1_3;
            $composer.H(-492369756);
            // A new interaction source is built only when I() returns the companion's a() value.
            // Otherwise the object returned by I() is reused.
            Object interactionSource = $composer.I();
            p_2.a_2 composerCompanion = p_2.a;
            if (interactionSource == composerCompanion.a()) {
                interactionSource = h0.i_2.a();
                $composer.A(interactionSource);
            }
            $composer.f0();
            h0.j_2 rememberedSource = (h0.j_2) interactionSource;
            $composer.H(511388516);
            // The click lambda captures both onItemClick and model, so it is rebuilt when either
            // changes. Reusing it after a change would report an outdated id.
            boolean invalid = $composer.g0(onItemClick) | $composer.g0(model);
            Object onClick = $composer.I();
            if (invalid || onClick == composerCompanion.a()) {
                final class ItemClickLambda extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // Reports the model's id, which is one of the ID constants above.
                        onItemClick.invoke(model.getIdValue());
                    }

                    public ItemClickLambda() {
                        super(0);
                    }
                }
                onClick = new ItemClickLambda();
                $composer.A(onClick);
            }
            $composer.f0();
            n_2 container = e0.p_2.c(modifier, rememberedSource, null, false, null, null, (Function0) onClick, 28, null);
            $composer.H(-483455358);
            p2.r0_2 measurePolicy = u_2.b(h_2.a.r(), horizontalAlignment, $composer, 48);
            $composer.H(-1323940314);
            t3.e_2 density = $composer.K(s2.r0_2.i());
            s_2 layoutDirection = $composer.K(s2.r0_2.p());
            w2_2 viewConfiguration = $composer.K(s2.r0_2.w());
            r2.g_2.a_2 nodeCompanion = r2.g_2.a1;
            Function0<r2.g_2> factory = nodeCompanion.a();
            r00.q_2<f2_2<r2.g_2>, p_2, Integer, Unit> materializer = p2.a0_2.f(container);
            if (!($composer.s() instanceof f1.f_2)) {
                f1.l_2.n();
            }
            $composer.O();
            if ($composer.k()) {
                $composer.T(factory);
            } else {
                $composer.y();
            }
            $composer.R();
            p_2 updater = e3_2.b($composer);
            e3_2.j(updater, measurePolicy, nodeCompanion.d());
            e3_2.j(updater, density, nodeCompanion.b());
            e3_2.j(updater, layoutDirection, nodeCompanion.c());
            e3_2.j(updater, viewConfiguration, nodeCompanion.f());
            $composer.e();
            materializer.h1(f2_2.a(f2_2.b($composer)), $composer, 0);
            $composer.H(2058660585);
            x_2 columnScope = x_2.a;
            $composer.H(733328855);
            p2.r0_2 innerPolicy = o_2.k(alignment.C(), false, $composer, 0);
            $composer.H(-1323940314);
            t3.e_2 density2 = $composer.K(s2.r0_2.i());
            s_2 layoutDirection2 = $composer.K(s2.r0_2.p());
            w2_2 viewConfiguration2 = $composer.K(s2.r0_2.w());
            Function0<r2.g_2> factory2 = nodeCompanion.a();
            r00.q_2<f2_2<r2.g_2>, p_2, Integer, Unit> materializer2 = p2.a0_2.f(modifier);
            if (!($composer.s() instanceof f1.f_2)) {
                f1.l_2.n();
            }
            $composer.O();
            if ($composer.k()) {
                $composer.T(factory2);
            } else {
                $composer.y();
            }
            $composer.R();
            p_2 updater2 = e3_2.b($composer);
            e3_2.j(updater2, innerPolicy, nodeCompanion.d());
            e3_2.j(updater2, density2, nodeCompanion.b());
            e3_2.j(updater2, layoutDirection2, nodeCompanion.c());
            e3_2.j(updater2, viewConfiguration2, nodeCompanion.f());
            $composer.e();
            materializer2.h1(f2_2.a(f2_2.b($composer)), $composer, 0);
            $composer.H(2058660585);
            j0.p_2 boxScope = j0.q_2.a;
            e0.i0_2.b(v2.g_2.d(model.getIcon(), $composer, 0), null, null, null, null, 0.0F, null, $composer, 56, 124);
            $composer.H(-1517208999);
            // The dot overlay is added only when model.isPoint() is true. Otherwise the icon is
            // drawn alone.
            if (model.isPoint()) {
                e0.i0_2.b(new e2.c_2(new a2.f2_2(a2.m0_2.b.q(), null)), null,
                        boxScope.d(x1.f_2.a(e2_2.C(modifier, t3.h_2.j(8)), s0.o_2.h(t3.h_2.j(4))), alignment.A()), null,
                        null, 0.0F, null, $composer, 56, 120);
            }
            // These calls pair with the H() calls above in reverse order. Adding or removing a
            // conditional block must keep every pair balanced.
            $composer.f0();
            $composer.f0();
            $composer.B();
            $composer.f0();
            $composer.f0();
            h2_2.a(e2_2.o(modifier, t3.h_2.j(2)), $composer, 6);
            d5_2.c(model.getTitleText(), null, o0_2.d(4283716692L), v_2.m(11), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, null, $composer, 3456, 0, 65522);
            $composer.f0();
            $composer.B();
            $composer.f0();
            $composer.f0();
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        // If a restart handle is returned, it receives a lambda that calls this function again
        // with the same model and callback and with changed | 1.
        d2_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final class SocialBannerItemRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerItemRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable p_2 nextComposer, int i) {
                    UserBannerKt.SocialBannerItem(model, onItemClick, nextComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((p_2) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new SocialBannerItemRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void SocialBannerItemPreview(@Nullable p_2 composer, final int changed) {
        p_2 $composer = composer.o(944720159);
        // With changed equal to 0 there are no parameters to compare, so p() alone decides whether
        // the body is skipped.
        if (changed == 0 && $composer.p()) {
            $composer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(944720159, changed, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerItemPreview (UserBanner.kt:107)");
            }
            // Index 2 is the coupleId entry, so this depends on the order in userBannerList().
            Object model = userBannerList().get(2);
            // Copy mask 7 keeps the first three fields from the source and replaces only the
            // fourth with true, so the dot is visible in the preview.
            SocialBannerItem(SocialBannerModel.copy$default((SocialBannerModel) model, 0, 0, null, true, 7, null),
                    PreviewItemClickNoOp.INSTANCE, $composer, 48);
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        d2_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final class SocialBannerItemPreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerItemPreviewRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable p_2 nextComposer, int i) {
                    UserBannerKt.SocialBannerItemPreview(nextComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((p_2) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new SocialBannerItemPreviewRestart());
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    public static final void SocialBannerPreview(@Nullable p_2 composer, final int changed) {
        p_2 $composer = composer.o(2000281900);
        if (changed == 0 && $composer.p()) {
            $composer.W();
        } else {
            if (f1.r_2.g0()) {
                f1.r_2.w0(2000281900, changed, -1,
                        "com.welvidor.natives.ivp.audio.entry.SocialBannerPreview (UserBanner.kt:113)");
            }
            $composer.H(-492369756);
            Object state = $composer.I();
            if (state == p_2.a.a()) {
                // FALSE is used because UserSocialBanner draws its row only for that value.
                state = p2_2.k(Boolean.FALSE, null, 2, null);
                $composer.A(state);
            }
            $composer.f0();
            // defaults 6 is 2 | 4, so pointVisible and count take their own defaults.
            UserSocialBanner((x2_2) state, null, null, PreviewValueChangeNoOp.INSTANCE, $composer, 3078, 6);
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        d2_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            final class SocialBannerPreviewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public SocialBannerPreviewRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable p_2 nextComposer, int i) {
                    UserBannerKt.SocialBannerPreview(nextComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((p_2) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new SocialBannerPreviewRestart());
        }
    }

    /**
     * The row is emitted only when firstVisible's value matches Boolean.FALSE. Any other value,
     * including null, produces nothing. Default bits are 1 for firstVisible, 2 for pointVisible, 4
     * for count and 8 for onItemClick.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void UserSocialBanner(@Nullable x2_2<Boolean> firstVisible, @Nullable x2_2<Boolean> pointVisible,
            @Nullable x2_2<Integer> count, @NotNull final Function1<? super Integer, Unit> onItemClick,
            @Nullable p_2 composer, final int changed, final int defaults) {
        int $dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        p_2 $composer = composer.o(272952759);
        x2_2 firstVisibleState;
        // A defaulted parameter is marked 2 (unchanged) without comparing, because the value
        // passed in is replaced later.
        if ((changed & 0xe) == 0) {
            int flag;
            if ((defaults & 1) == 0) {
                firstVisibleState = firstVisible;
                if ($composer.g0(firstVisible)) {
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
        x2_2 pointVisibleState;
        if ((changed & 0x70) == 0) {
            int flag;
            if ((defaults & 2) == 0) {
                pointVisibleState = pointVisible;
                if ($composer.g0(pointVisible)) {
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
        x2_2 countState;
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                countState = count;
                if ($composer.g0(count)) {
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
        // A defaulted onItemClick gets the field 0xc00 and is not compared.
        if ((defaults & 8) != 0) {
            $dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            $dirty |= $composer.L(onItemClick) ? 2048 : 1024;
        }
        // 1170 is 2 | 16 | 128 | 1024, meaning all four parameters are unchanged and bit 0 is
        // clear. 0x16db masks exactly those fields.
        if (($dirty & 0x16db) == 1170 && $composer.p()) {
            $composer.W();
        } else {
            $composer.M();
            // When bit 0 of changed is set and a0() is false, no defaults are built. Their dirty
            // fields are still cleared, and the values passed in, which are the ones the restart
            // lambda captured, are kept.
            if ((changed & 1) != 0 && !$composer.a0()) {
                $composer.W();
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
                    // Default states are built on this path: firstVisible starts from AppPrefs
                    // isBannerHidden(), pointVisible starts FALSE, and count starts at 0, so the
                    // fate dot is off.
                    firstVisibleState = p2_2.k(AppPrefs.Companion.isBannerHidden(), null, 2, null);
                    $dirty &= ~0xe;
                }
                if ((defaults & 2) != 0) {
                    pointVisibleState = p2_2.k(Boolean.FALSE, null, 2, null);
                    $dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    countState = p2_2.k(0, null, 2, null);
                    $dirty &= ~0x380;
                }
            }
            $composer.C();
            if (f1.r_2.g0()) {
                f1.r_2.w0(272952759, $dirty, -1,
                        "com.welvidor.natives.ivp.audio.entry.UserSocialBanner (UserBanner.kt:41)");
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(firstVisibleState.getValue(), Boolean.FALSE)) {
                h_2.f_2 spaceEvenly = h_2.a.j();
                n_2 fillMaxWidth = e2_2.n(n_2.f1_3, 0.0F, 1, null);
                $composer.H(1618982084);
                // The row content captures all three of these, so it is rebuilt when any one of
                // them changes.
                boolean invalid = $composer.g0(pointVisibleState) | $composer.g0(countState) | $composer.g0(onItemClick);
                Object content = $composer.I();
                if (invalid || content == p_2.a.a()) {
                    x2_2 pointVisibleArg = pointVisibleState;
                    x2_2 countArg = countState;
                    int dirtyArg = $dirty;
                    final class LazyRowBuilder extends Lambda implements Function1 {
                        public final void invoke_2(@NotNull l0.d0_2 $this$LazyRow) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                            List list = UserBannerKt.access$userBannerList();
                            x2_2<Boolean> pointVisibleItem = pointVisibleArg;
                            x2_2<Integer> countItem = countArg;
                            Function1<Integer, Unit> clickHandler = (Function1<Integer, Unit>) onItemClick;
                            int dirtyFlags = dirtyArg;
                            NullItemKeyFunction contentTypeDefault = NullItemKeyFunction.INSTANCE;
                            // The item count is the list size, which is 5. No key function is
                            // passed. Every content type comes from NullItemKeyFunction, so all
                            // items share a null type.
                            $this$LazyRow.d(list.size(), null, new ItemTypeLookup(contentTypeDefault, list),
                                    (r00.r_2) p1.c_2.c(-632812321, true,
                                            new LazyRowItemContent(list, pointVisibleItem, countItem, clickHandler, dirtyFlags)));
                        }

                        public LazyRowBuilder() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object object) {
                            invoke_2((l0.d0_2) object);
                            return Unit.INSTANCE;
                        }
                    }
                    content = new LazyRowBuilder();
                    $composer.A(content);
                }
                $composer.f0();
                l0.f_2.d(fillMaxWidth, null, null, false, spaceEvenly, null, null, false, (Function1) content, $composer, 24582, 238);
            }
            if (f1.r_2.g0()) {
                f1.r_2.v0();
            }
        }
        d2_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart captures the resolved states, including defaults built on this pass, so
            // a restart does not create new ones.
            x2_2 firstVisibleArg = firstVisibleState;
            x2_2 pointVisibleArg = pointVisibleState;
            x2_2 countArg = countState;
            final class UserSocialBannerRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public UserSocialBannerRestart() {
                    super(2);
                }

                public final void invoke_2(@Nullable p_2 nextComposer, int i) {
                    UserBannerKt.UserSocialBanner(firstVisibleArg, pointVisibleArg, countArg, onItemClick, nextComposer,
                            v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object a1, Object a2) {
                    invoke_2((p_2) a1, ((Number) a2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new UserSocialBannerRestart());
        }
    }

    /**
     * 社交功能横滑栏：标题 + 图片
     */
    public static final ArrayList<SocialBannerModel> userBannerList() {
        // Entries appear in display order. Each call returns a new list, and the preview relies on
        // index 2 being the couple tile.
        return kotlin.collections.CollectionsKt.r(new SocialBannerModel[]{
                new SocialBannerModel(taskId, com.chuliao.chuliao.R.drawable.social_banner_task, "每日福利", false, 8, null),
                new SocialBannerModel(videoMatchId, com.chuliao.chuliao.R.drawable.social_banner_video_match, "视频速配", false, 8, null),
                new SocialBannerModel(coupleId, com.chuliao.chuliao.R.drawable.social_banner_couple_face, "夫妻相", false, 8, null),
                new SocialBannerModel(sameBirthId, com.chuliao.chuliao.R.drawable.social_banner_same_birth, "同生缘", false, 8, null),
                new SocialBannerModel(fateId, com.chuliao.chuliao.R.drawable.social_banner_fate, "一键寻缘", false, 8, null)});
    }

    /**
     * Forwards to userBannerList() so the row builder can obtain the list.
     */
    public static final ArrayList access$userBannerList() {
        return userBannerList();
    }
}
