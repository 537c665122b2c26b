/*
 * Login screens extend this activity. Its view model is fetched lazily and cached. loginByQq opens
 * the QQ page for a result, and a successful return calls checkInfoCompleted with a callback that
 * opens the main page and then posts the login success event. onLoginEvent is an EventBus
 * subscriber on the main thread, and useEventBus returns true for it. The Hilt wiring is written
 * out here: a lazily created ActivityComponentManager supplies the generated component, and the
 * default view model factory is wrapped by Hilt's.
 */
package base;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;
import app.common.RouteNavigator;

import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.ivp.login.login.QQLoginActivity;
import com.welvidor.natives.ivp.common.bean.event.LoginEvent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shanyan.ShanyanSdk;

/**
 * Base of the login screens: the shared BaseLoginViewModel (built through Hilt) and closing once
 * a login succeeded (LoginEvent).
 */
public abstract class BaseLoginActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the double-checked creation in componentManager() hand other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Cached after the first getViewModel call. ViewModelProvider would return the same
     * activity-scoped instance anyway, so the cache only saves repeated lookups.
     */
    private BaseLoginViewModel viewModel;

    public BaseLoginViewModel getViewModel() {
        if (viewModel == null) {
            // The provider uses getDefaultViewModelProviderFactory below, so Hilt's factory builds
            // this view model.
            viewModel = new ViewModelProvider(this).get(BaseLoginViewModel.class);
        }
        return viewModel;
    }

    /** QQ login runs on its own page; once that has logged the user in, the login ends as others do. */
    private final ActivityResultLauncher<Intent> qqLogin = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK goes on; a cancelled QQ page leaves the user on the current login
                // screen.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getViewModel().checkInfoCompleted(() -> {
                        RouteNavigator.openMain();
                        getViewModel().postLoginSuccessEvent();
                        // The callback is a Kotlin function type that returns Unit, so the Java
                        // lambda must return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }, null);
                }
            });

    /**
     * This works because qqLogin is registered in a field initializer, at construction, before the
     * activity is started, which registerForActivityResult requires.
     */
    public void loginByQq() {
        qqLogin.launch(new Intent(this, QQLoginActivity.class));
    }

    /**
     * Back to the choice of login ways: the one-key auth page closes and the top login fragment
     * is popped unless it is the first one.
     */
    public void handleBack() {
        ShanyanSdk.getInstance().finishAuthPage();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Requiring more than one entry keeps the first login fragment on the stack; with one
        // entry or none, nothing is popped.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the inherited factory lets Hilt build injected view models and leaves the rest
        // to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
