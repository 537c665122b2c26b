/*
 * Injects WXEntryActivity's members through WechatEntryPoint the first time the activity gets a
 * context. The entry point comes from an ActivityComponentManager that is built on first use under
 * a lock. The default view-model factory is wrapped so that Hilt view models are built from the
 * same component.
 */
package wechat;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.chuliao.chuliao.wxapi.WXEntryActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for WXEntryActivity. It builds the activity component lazily and injects fields
 * once per instance.
 */
public abstract class Hilt_WXEntryActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting, so a repeated context callback does not inject a second time.
     */
    public boolean injected;

    /**
     * Registered in the constructor so that injection runs as soon as a context is available,
     * early in onCreate.
     */
    public Hilt_WXEntryActivity() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WXEntryActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WechatEntryPoint) this.generatedComponent()).injectWXEntryActivity((WXEntryActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models (ThirdPartyViewModel) get their dependencies through this factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
