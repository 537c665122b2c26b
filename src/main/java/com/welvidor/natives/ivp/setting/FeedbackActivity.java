/*
 * Hosts the feedback screen. onCreate gets a FeedbackViewModel from ViewModelProvider, sets
 * Compose content that nests FeedbackContent inside FeedbackScreen.Container, and then observes
 * the view model's sent LiveData so the screen finishes once it turns true. FeedbackContent
 * receives the user id, the view model and two callbacks: one copies the service QQ number to the
 * clipboard and one closes the activity. viewModel must be assigned before setContent and the
 * observer, since both read it and throw if it is still unset.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;
import ui.FeedbackScreen;
import app.feedback2.FeedbackViewModel;
import app.util.ClipboardUtils;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.member.ObserverFunctionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FeedbackActivity extends BaseActivity {
  public static final int $stable = 8;

  @NotNull
  public static final Companion Companion = new Companion(null);

  /**
   * Set once in onCreate. ViewModelProvider scopes it to this activity, so the same instance
   * survives configuration changes.
   */
  public FeedbackViewModel viewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel = (FeedbackViewModel) new ViewModelProvider(this).get(FeedbackViewModel.class);
    ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-915878770, true, new Function2() {
      @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
      @Composable
      public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-915878770, changed, -1, "com.welvidor.natives.ivp.setting.FeedbackActivity.onCreate.<anonymous> (FeedbackActivity.kt:51)");
          }
          // The inner lambda reads getUid() and viewModel each time it composes, so
          // FeedbackContent always gets the current values.
          FeedbackScreen.Container((Function2) ComposableLambdaKt.composableLambda(composer, 2083536825, true, new Function2() {
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            @Composable
            public final void Content(Composer composer2, int changed2) {
              if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
              } else {
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2083536825, changed2, -1, "com.welvidor.natives.ivp.setting.FeedbackActivity.onCreate.<anonymous>.<anonymous> (FeedbackActivity.kt:52)");
                }
                int uid = FeedbackActivity.this.getUid();
                FeedbackViewModel currentViewModel = FeedbackActivity.this.viewModel;
                // Reading the field before onCreate assigns it throws
                // UninitializedPropertyAccessException naming 'viewModel'.
                if (currentViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  currentViewModel = null;
                }
                // The callbacks are passed in this order: first the service QQ tap, then the back
                // action that finishes the activity.
                SettingComponentsKt.FeedbackContent(uid, currentViewModel, new Function0() {
                  public final void onServiceQqClick() {
                    FeedbackActivity.this.openServiceQq();
                  }

                  @Override
                  public Object invoke() {
                    onServiceQqClick();
                    return Unit.INSTANCE;
                  }
                }, new Function0() {
                  public final void onBackClick() {
                    FeedbackActivity.this.finish();
                  }

                  @Override
                  public Object invoke() {
                    onBackClick();
                    return Unit.INSTANCE;
                  }
                }, composer2, 64, 0);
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
          }), composer, 6);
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
    // The same unset-field check as in the composable; it does not trip here because
    // ViewModelProvider assigned the field above.
    FeedbackViewModel feedbackViewModel = this.viewModel;
    if (feedbackViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      feedbackViewModel = null;
    }
    LiveData<Boolean> sent = feedbackViewModel.getSent();
    // Closes the screen once the feedback has been sent
    final Function1 function1 = new Function1() {
      public final void invoke(Boolean bool) {
        // areEqual treats null and false alike, so only an explicit TRUE finishes the activity; a
        // null or false value is ignored.
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
          FeedbackActivity.this.finish();
        }
      }

      @Override
      public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
      }
    };
    // With this activity as lifecycle owner, LiveData delivers values only while the activity is
    // started and removes the observer when it is destroyed.
    sent.observe(this, new ObserverFunctionAdapter(function1));
  }

  public final void openServiceQq() {
    // Copies the service_qq string resource and passes CopyServiceQq.INSTANCE, the callback that
    // shows the "copied" toast, to ClipboardUtils.copyText.
    String string = getString(R.string.service_qq);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.service_qq)");
    ClipboardUtils.copyText(this, string, CopyServiceQq.INSTANCE);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final void launch(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The explicit Intent has no extras; the activity gets the user id from getUid() itself, not
      // from the caller.
      context.startActivity(new Intent(context, FeedbackActivity.class));
    }
  }
}
