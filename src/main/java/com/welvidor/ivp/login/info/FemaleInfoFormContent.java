/*
 * Composable body that draws the female info form inside the container set up by
 * SexSettingActivity.initFemaleInfoView. On each run it builds a field-click handler and a
 * nickname handler bound to the activity. It passes them, with the activity's view model, to
 * FemaleInfoView. As a result, picker choices and typed text from the form all reach that one
 * shared view model.
 */
package com.welvidor.ivp.login.info;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.login.info.FemaleInfoKt;

import org.jetbrains.annotations.Nullable;

public final class FemaleInfoFormContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final SexSettingActivity activity;

    public FemaleInfoFormContent(SexSettingActivity sexSettingActivity) {
        super(2);
        this.activity = sexSettingActivity;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // When the change bits show nothing relevant changed and the composer allows skipping, the
        // earlier output is kept and no handlers are rebuilt.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end run only while tracing is on, so both checks must stay paired
        // around the same work.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1706144993, changed, -1, "com.welvidor.ivp.login.info.SexSettingActivity.initFemaleInfoView.<anonymous>.<anonymous> (SexSettingActivity.kt:85)");
        }
        FieldClickHandler onFieldClick = new FieldClickHandler(activity);
        RequiredInfoViewModel viewModel = SexSettingActivity.access$getViewModel(activity);
        NicknameHandler onNicknameChanged = new NicknameHandler(activity);
        FemaleInfoKt.FemaleInfoView(onFieldClick, viewModel, onNicknameChanged, composer, 64, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num);
        return Unit.INSTANCE;
    }
}
