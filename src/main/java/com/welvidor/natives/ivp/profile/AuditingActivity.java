/*
 * Shows a waiting screen whose hint and button depend on the allow_use extra. When the extra is
 * true, the hint is fixed text and the button opens the main screen before finishing. When the
 * extra is false or absent, the hint is fetched from the audit-description service and the button
 * only finishes. The back key is swallowed, so the button is the way off this screen.
 */
package com.welvidor.natives.ivp.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.http.mapper.ResponseMapper;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.ivp.core.api.model.AuditingHintResponse;

import app.databinding2.ActivityAuditingBinding;

import app.http.call.ApiServiceProvider;

import java.util.HashMap;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.common.RouteNavigator;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class AuditingActivity extends BaseRechargeActivity {
    /**
     * Read once in onCreate from EXTRA_ALLOW_USE; false when the extra or the Intent is missing.
     */
    private boolean allowUse;
    @NotNull
    public static final String EXTRA_ALLOW_USE = "allow_use";
    protected ActivityAuditingBinding binding;
    @NotNull
    public static final AuditingActivity.Companion Companion = new AuditingActivity.Companion((DefaultConstructorMarker)null);

    /**
     * Sends an empty parameter map, wrapped by buildRequestBody, to getAuditDesc and maps the
     * response with ResponseMapper. It writes the returned description into the hint, and only
     * onNext is overridden here.
     */
    private final void loadAuditingHint() {
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion provider = ApiServiceProvider.Companion;
        provider.getAudioService().getAuditDesc(provider.buildRequestBody(params)).compose(new ResponseMapper<>()).subscribe(new ErrorObserver<AuditingHintResponse>() {
            public void onNext(@NotNull AuditingHintResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                ActivityAuditingBinding auditingBinding = AuditingActivity.this.binding;
                if (auditingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    auditingBinding = null;
                }

                auditingBinding.auditHint.setText(response.getDesc());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            this.allowUse = intent.getBooleanExtra(EXTRA_ALLOW_USE, false);
        }

        // binding must already be set when super.onCreate returns; otherwise this first access
        // throws the uninitialized-property exception.
        ActivityAuditingBinding auditingBinding = this.binding;
        if (auditingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            auditingBinding = null;
        }

        TextView hintView = auditingBinding.auditHint;
        // Hint text and color depend on allowUse. Only the false branch calls the network, and its
        // text arrives later, after the request completes.
        if (this.allowUse) {
            hintView.setText("审核完毕后可正常使用微麦");
            hintView.setTextColor(Color.parseColor("#a4a5a6"));
        } else {
            this.loadAuditingHint();
            hintView.setTextColor(Color.parseColor("#FC5471"));
        }

        ActivityAuditingBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            buttonBinding = null;
        }

        carbon.widget.TextView auditingButton = buttonBinding.auditingButton;
        // The button label follows the same flag.
        auditingButton.setText(this.allowUse ? "进入微麦" : "等待审核");
        auditingButton.setOnClickListener(view -> onAuditingButtonClick(this, view));
    }

    // Swallows the back key so the screen cannot be left while under review.
    @Override
    public boolean dispatchKeyEvent(@Nullable KeyEvent event) {
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN; only the down event is consumed,
        // and the up event still goes to super.
        if (event != null && event.getKeyCode() == 4 && event.getAction() == 0) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setContentViewByDataBinding() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, com.welvidor.natives.ivp.sdk.R.layout.activity_auditing);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.layout.activity_auditing)");
        this.binding = (ActivityAuditingBinding) viewBinding;
    }

    /**
     * Opens the main screen only when use is allowed; in both cases this screen finishes.
     */
    static void onAuditingButtonClick(AuditingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.allowUse) {
            RouteNavigator.openMain();
        }

        activity.finish();
    }

    /**
     * Static entry point that forwards to Companion.start.
     */
    @JvmStatic
    public static final void start(@NotNull Context context, boolean allowUse) {
        Companion.start(context, allowUse);
    }

    public static final class Companion {
        @JvmStatic
        public final void start(@NotNull Context context, boolean allowUse) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AuditingActivity.class);
            intent.putExtra(AuditingActivity.EXTRA_ALLOW_USE, allowUse);
            context.startActivity(intent);
        }

        /**
         * Default-argument bridge: bit 2 of mask marks allowUse as omitted, and it then becomes
         * false.
         */
        public static void start$default(AuditingActivity.Companion companion, Context context, boolean allowUse, int mask, Object marker) {
            if ((mask & 2) != 0) {
                allowUse = false;
            }

            companion.start(context, allowUse);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
