/*
 * Shows the About screen with Jetpack Compose. onCreate sets a composable that renders AboutScreen
 * with a version line built from a string resource and the installed package version. The
 * companion's launch starts this activity from any Context.
 */
package com.welvidor.natives.ivp.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;

import app.base.ui.BaseActivity;
import app.common.PackageUtils;
import app.feedback2.AboutScreen;

import com.welvidor.natives.ivp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AboutActivity extends BaseActivity {
  public static final int $stable = 0;

  @NotNull
  public static final Companion2 Companion = new Companion2(null);

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildVersionText runs inside Content, so the version text is rebuilt each time this content
    // composes rather than once in onCreate.
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-245050754, true, new Function2() {
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      @Composable
      public final void Content(Composer composer, int changed) {
        // This group is skipped when the change flags report no changed parameters and the
        // composer allows skipping; otherwise AboutScreen is composed again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-245050754, changed, -1, "com.welvidor.natives.ivp.setting.AboutActivity.onCreate.<anonymous> (AboutActivity.kt:44)");
          }
          AboutScreen.Render(AboutActivity.this.buildVersionText(), composer, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }

      @Override
      public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
      }
    }));
  }

  public final String buildVersionText() {
    // The imi_about_version resource is formatted with the package version as its argument. The
    // null check throws if getString returned null, so callers always receive a non-null String.
    String string = getString(R.string.imi_about_version, PackageUtils.getPackageVersion(this));
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.imi_a\u2026.getPackageVersion(this))");
    return string;
  }

  public static final class Companion2 {
    public Companion2() {
    }

    public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final void launch(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The explicit Intent carries no extras, so the screen needs no input from the caller.
      context.startActivity(new Intent(context, AboutActivity.class));
    }
  }
}
