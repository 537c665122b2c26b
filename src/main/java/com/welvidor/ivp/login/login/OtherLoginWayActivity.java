/*
 * Offers alternative login methods: QQ login and account login, plus a toolbar button that
 * finishes the screen. onCreate first registers view-model observers for the loading flag and
 * previous-user info, then wires click listeners onto the inflated binding. QQ and account clicks
 * go through noFastClick with small callback objects that use contextOf or loginByQq. When a
 * previous user is reported, the screen opens sex setting, posts FinishLoginActivityEvent on
 * EventBus and finishes.
 */
package com.welvidor.ivp.login.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import base.BaseLoginActivity;

import org.greenrobot.eventbus.EventBus;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.natives.ivp.common.bean.event.FinishLoginActivityEvent;

import app.common.LoginSessionHolder;

import app.databinding.OtherLoginWayBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.launch.SexSettingNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.DisposableBag;

import app.shared.ConsumableEvent;

import app.base.ui.BaseRechargeActivity;

import app.util.ViewClickKt;

@StabilityInferred(parameters = 0)
public final class OtherLoginWayActivity extends BaseLoginActivity {
    public static final int STABILITY_BITS = 8;

    @NotNull
    public final DisposableBag disposables = new DisposableBag();

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in setContentViewByDataBinding. initEvent reads it and throws an
     * uninitialized-property error if it is still unset.
     */
    public OtherLoginWayBinding binding;

    /**
     * Wires the toolbar navigation to finish, shows or hides the QQ entry, and routes the QQ and
     * account clicks through noFastClick with the matching callback object.
     */
    private final void initEvent() {
        OtherLoginWayBinding otherLoginWayBinding = this.binding;
        OtherLoginWayBinding otherLoginWayBinding2 = null;
        if (otherLoginWayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otherLoginWayBinding = null;
        }
        otherLoginWayBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OtherLoginWayActivity.onNavigationClick(OtherLoginWayActivity.this, view);
            }
        });
        OtherLoginWayBinding otherLoginWayBinding3 = this.binding;
        if (otherLoginWayBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otherLoginWayBinding3 = null;
        }
        // GONE (8) when the session says to hide QQ login, VISIBLE (0) otherwise; the click
        // listener is attached in both cases.
        otherLoginWayBinding3.qqLoginLayout.setVisibility(LoginSessionHolder.INSTANCE.shouldHideQqLogin() ? 8 : 0);
        OtherLoginWayBinding otherLoginWayBinding4 = this.binding;
        if (otherLoginWayBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otherLoginWayBinding4 = null;
        }
        otherLoginWayBinding4.qqLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OtherLoginWayActivity.onQqLoginClick(OtherLoginWayActivity.this, view);
            }
        });
        OtherLoginWayBinding otherLoginWayBinding5 = this.binding;
        if (otherLoginWayBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            otherLoginWayBinding2 = otherLoginWayBinding5;
        }
        otherLoginWayBinding2.accountLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OtherLoginWayActivity.onAccountLoginClick(OtherLoginWayActivity.this, view);
            }
        });
    }

    /**
     * Static access to this activity's context for the callback classes that open other screens.
     */
    public static final Context contextOf(OtherLoginWayActivity activity) {
        return activity.getContext();
    }

    public static final void onNavigationClick(OtherLoginWayActivity otherLoginWayActivity, View view) {
        Intrinsics.checkNotNullParameter(otherLoginWayActivity, "this$0");
        otherLoginWayActivity.finish();
    }

    /**
     * Passes the clicked view and a callback to noFastClick instead of running the login directly.
     * The callback marks permission as granted and then starts QQ login.
     */
    public static final void onQqLoginClick(OtherLoginWayActivity otherLoginWayActivity, View view) {
        Intrinsics.checkNotNullParameter(otherLoginWayActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewClickKt.noFastClick(view, new OtherLoginWayActivity$PermissionGrantAction(otherLoginWayActivity));
    }

    public static final void onAccountLoginClick(OtherLoginWayActivity otherLoginWayActivity, View view) {
        Intrinsics.checkNotNullParameter(otherLoginWayActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ViewClickKt.noFastClick(view, new OtherLoginWayActivity$AccountLoginAction(otherLoginWayActivity));
    }

    /**
     * Both observers are owned by this activity's lifecycle. The loading observer feeds
     * toggleLoading, and the previous-user observer leaves the login flow.
     */
    public final void observeViewModel() {
        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            public final void onLoadingChanged(Boolean bool) {
                BaseRechargeActivity baseRechargeActivity = OtherLoginWayActivity.this;
                // A null emission fails this check instead of reaching toggleLoading.
                Intrinsics.checkNotNullExpressionValue(bool, "show");
                baseRechargeActivity.toggleLoading(bool.booleanValue());
            }

            @Override
            public Object invoke(Object obj) {
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver();
        getViewModel().getLoading().observe(this, new OtherLoginWayActivity$LiveDataObserverAdapter(loadingObserver));

        final class PreviousUserObserver extends Lambda implements Function1 {
            public final void onPreviousUserEvent(ConsumableEvent<PreviousUserInfo> consumableEvent) {
                PreviousUserInfo consume = consumableEvent.consume();
                // Only a consumed, non-null value leads away. The sex-setting screen opens first,
                // then FinishLoginActivityEvent is posted for any EventBus subscriber, and finally
                // this activity finishes.
                if (consume != null) {
                    OtherLoginWayActivity otherLoginWayActivity = OtherLoginWayActivity.this;
                    SexSettingNavigator.openSexSetting(OtherLoginWayActivity.contextOf(otherLoginWayActivity), consume);
                    EventBus.getDefault().post(new FinishLoginActivityEvent(null, 1, null));
                    otherLoginWayActivity.finish();
                }
            }

            public PreviousUserObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onPreviousUserEvent((ConsumableEvent) obj);
                return Unit.INSTANCE;
            }
        }
        PreviousUserObserver previousUserObserver = new PreviousUserObserver();
        getViewModel().getPreviousUserInfoData().observe(this, new OtherLoginWayActivity$LiveDataObserverAdapter(previousUserObserver));
    }

    @Override
    public void setContentViewByDataBinding() {
        OtherLoginWayBinding inflate = OtherLoginWayBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Observers are registered before the click wiring. initEvent reads the binding, so the
        // binding must be inflated by the time super.onCreate returns.
        observeViewModel();
        initEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.clear();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Launches this screen with a plain explicit intent carrying no extras.
         */
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, OtherLoginWayActivity.class));
        }

        public Companion() {
        }
    }
}
