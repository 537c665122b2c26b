/*
 * Base activity that fixes the setup order for every screen built on it. onCreate calls
 * beforeOnCreate, sets orientation, pushes onto ActivityStack, optionally registers with EventBus,
 * sets the content view by layout id or by binding, and applies the status bar. It then runs
 * initIntent, initView and initEvent. Subclasses change behaviour by overriding the empty hooks
 * and flag methods, and onDestroy undoes the stack and EventBus registration. Shared helpers cover
 * a connectivity receiver that every onPause tears down, a keyboard observer, image loading
 * skipped while finishing, a lazily added loading overlay and a reusable recharge prompt dialog.
 */
package app.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import app.common.DialogUtil;
import app.common.KeyboardHeightObserver;
import app.common.RechargeNavigator;
import app.common.RouteNavigator;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import app.image.ImageLoader;
import app.session.UserSession;
import app.statusbar.StatusBarHelper;
import app.util.ActivityStack;
import app.util.Logger2;
import app.util.ToastUtils;

import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.sdk.R;

import org.greenrobot.eventbus.EventBus;

/**
 * activity的基类
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Set to this activity in onCreate; until then it is null, which makes loadImageFromUrl do
     * nothing.
     */
    public Activity mContext;
    /**
     * Non-null only between startNetworkStateReceiver and the next onPause, which unregisters it
     * and clears it.
     */
    private NetworkChangeReceiver mConnReceiver;
    /**
     * Created on the first showLoading call and reused afterwards; stays null for activities whose
     * content comes from setContentViewByBinding.
     */
    private View mLoadingLayout;
    /**
     * The progress view inside mLoadingLayout, looked up once when the overlay is added.
     */
    private View mLoadingProgress;

    /**
     * Built on the first showBalanceDialog call and kept, so later calls re-show the same dialog
     * instead of creating another.
     */
    public Dialog chargeDialog;
    /**
     * Only updated once addKeyboardListener has been called; before that it stays false whatever
     * the keyboard does.
     */
    public boolean keyboardShowing;
    private int mReqCode;
    /**
     * Read once in onCreate after initStatusBar, so unLightStatusBar takes effect only if called
     * from beforeOnCreate or initStatusBar.
     */
    private boolean statusBarLightMode = true;//true标示亮色，false标示非亮色

    /**
     * 是否横屏
     */
    private boolean landscape;

    /**
     * The flag is read only in onCreate, so this must be called before then, for example from
     * beforeOnCreate, or the screen stays portrait.
     */
    public void setLandscape() {
        landscape = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置即将onCreate回调
        beforeOnCreate();
        // beforeOnCreate runs before super.onCreate, so flags it sets, such as landscape, are
        // already in place when read below.
        super.onCreate(savedInstanceState);
        // Pushed here and removed in onDestroy, so the stack holds only created, not yet destroyed
        // activities.
        ActivityStack.getInstance().push(this);
        //  设置屏幕方向
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // EventBus rejects a second registration of the same subscriber, so the isRegistered check
        // keeps a repeated onCreate from failing.
        if (useEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // Assigned before the content view and init hooks run, so code in initView can already use
        // mContext.
        mContext = this;

        // 设置布局
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        } else {
            setContentViewByBinding();
        }
        //设置状态栏颜色
        initStatusBar();
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, matching the dark text set by light mode.
        if (statusBarLightMode) {
            // 状态栏背景色为白色,状态栏字体颜色调整为黑色
            StatusBarHelper.setLightMode(this);
            StatusBarHelper.setStatusBarColor(this, -1);
        }
        // These hooks run after the content view is set, so views can be looked up; the order is
        // intent, then views, then listeners.
        initIntent();
        // 初始化view
        initView();
        // 初始化事件
        initEvent();
    }

    /**
     * 设置即将onCreate回调
     */
    public void beforeOnCreate() {

    }

    /**
     * 布局实列，Dbinding
     */
    public void setContentViewByBinding() {
    }

    /**
     * Default of 0 means no layout resource; override it with a real id to use inflation and the
     * loading overlay.
     */
    public int getLayoutId() {
        return 0;
    }

    public void initStatusBar() {
    }

    public void initEvent() {
    }

    public void initView() {
    }

    public void initIntent() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Consulted in both onCreate and onDestroy, so it must give the same answer each time or
     * registration and removal will not pair up.
     */
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Removal from ActivityStack and EventBus happens after the framework's own teardown.
        super.onDestroy();
        ActivityStack.getInstance().remove(this);
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        // Clears any toast still queued so it does not appear after this screen is gone.
        ToastUtils.clearToast();
    }

    public void doLogin() {
        RouteNavigator.navigateToLogin();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes the activity; the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the support action bar title changes, and super is not called; without an action bar
     * the call has no effect.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleId);
        }
    }

    /**
     * popBackStack is asynchronous, so the entry count stays fixed during the loop and one pop is
     * queued per entry; with three entries, three pops run later.
     */
    public void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }
    }

    /**
     * 显示toast。
     *
     * @param toast toast文本
     */
    public void showToast(String toast) {
        ToastUtils.showShortToast(toast);
    }

    /**
     * 显示toast。
     *
     * @param toastId toast文本的资源ID
     */
    public void showToast(int toastId) {
        ToastUtils.showShortToastRes(toastId);
    }


    /**
     * 获得网络状态变化广播接收者
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // The application context is used to fetch the service, not the receiving context.
                ConnectivityManager connectivityManager =
                        (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

                if (connectivityManager == null) {
                    return;
                }
                // From Android Q the active network's capabilities are checked; a null result
                // means there is no active network.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities == null) {
                        onNetworkDisconnected();
                    } else {
                        boolean cellularConnected =
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        boolean wifiConnected =
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        boolean ethernetConnected = networkCapabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET);

                        Logger2.info(cellularConnected + ", " + wifiConnected + ", " + ethernetConnected);

                        // Any one of cellular, Wi-Fi or Ethernet transport counts as connected;
                        // for example Wi-Fi alone gives false, true, false and reports connected.
                        if (!cellularConnected && !wifiConnected && !ethernetConnected) {
                            onNetworkDisconnected();
                        } else {
                            onNetworkConnected();
                        }
                    }
                } else {
                    // Before Q only the mobile and Wi-Fi network types are queried, so an
                    // Ethernet-only link is reported as disconnected here.
                    NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Reported as disconnected when neither info is connected. A null info
                    // counts as not connected.
                    if ((mobNetInfo == null || !mobNetInfo.isConnected()) && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {
                        onNetworkDisconnected();
                    } else {
                        onNetworkConnected();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver lives only until the next pause, so a subclass that wants callbacks across
        // pauses starts it again after each resume.
        stopNetworkStateReceiver();
    }


    /**
     * Creates and registers a new receiver for connectivity broadcasts and stores it, so the next
     * onPause can unregister it.
     */
    public void startNetworkStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mConnReceiver = new NetworkChangeReceiver();
        registerReceiver(mConnReceiver, intentFilter);
    }

    private void stopNetworkStateReceiver() {
        // The null check makes pausing without a started receiver a no-op and keeps
        // unregisterReceiver from being given an unregistered receiver.
        if (mConnReceiver != null) {
            unregisterReceiver(mConnReceiver);
            mConnReceiver = null;
        }
    }

    public void onNetworkConnected() {

    }

    public void onNetworkDisconnected() {
    }


    /**
     * 从Ivp的组件启动一个Activity
     */
    public void startActivityFromIvp(String sComponentName) {
        // Explicit intent that targets a class by its full name inside this app's own package.
        Intent i = new Intent();
        i.setClassName(getPackageName(), sComponentName);
        startActivity(i);
    }

    public void onKeyboardShowing(boolean showing) {

    }

    /**
     * Routes keyboard show and hide events into keyboardShowing and then onKeyboardShowing, so
     * subclasses react by overriding that hook.
     */
    public void addKeyboardListener() {
        new KeyboardHeightObserver(this).observeKeyboard(new KeyboardHeightObserver.OnKeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                Logger2.info("Keyboard shown");
                keyboardShowing = true;
                onKeyboardShowing(keyboardShowing);
            }

            @Override
            public void onKeyboardHidden() {
                Logger2.info("Keyboard hide");
                keyboardShowing = false;
                onKeyboardShowing(keyboardShowing);
            }
        });
    }

    public void loadImageFromUrl(ImageView imgView, String url) {
        // Delegates with needRounded set to false, so the image loads without rounding.
        loadImageFromUrl(imgView, url, false);
    }

    public void loadImageFromUrl(ImageView imgView, String url, boolean needRounded) {
        // Skips the load once the activity is finishing, so no request is started for a screen
        // that is going away.
        if (mContext != null && !mContext.isFinishing()) {
            if (needRounded) {
                ImageLoader.loadRounded(mContext, imgView, url);
            } else {
                ImageLoader.load(mContext, imgView, url);
            }
        }
    }

    public void loadImageFromUrl(ImageView imgView, String url, boolean needRounded, int defualtDrawableId) {
        if (mContext != null && !mContext.isFinishing()) {
            if (needRounded) {
                ImageLoader.loadRounded(mContext, imgView, url, defualtDrawableId);
            } else {
                ImageLoader.load(mContext, imgView, url, defualtDrawableId);
            }
        }
    }

    /**
     * Shows the overlay, adding it on first use; with a binding-based layout nothing is added, so
     * the call has no visible effect.
     */
    public void showLoading() {

        if (getLayoutId() > 0) {
            //infalte loading layout
            if (mLoadingLayout == null) {
                addLoadingLayout();
            }
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mLoadingProgress != null) {
            mLoadingProgress.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {

        // Hides only when both views exist, so calling this before any showLoading does nothing.
        if (mLoadingLayout != null && mLoadingProgress != null) {
            mLoadingLayout.setVisibility(View.GONE);
            mLoadingProgress.setVisibility(View.GONE);
        }
    }

    public void toggleLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void addLoadingLayout() {
        // android.R.id.content is the frame holding the activity's layout, and its first child is
        // the root set by setContentView.
        ViewGroup vg = (ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content);
        ViewGroup viewGroup = (ViewGroup) vg.getChildAt(0);
        // A scroll view may hold only one child, so the overlay goes into that child instead of
        // into the scroll view.
        if ((viewGroup instanceof ScrollView) || (viewGroup instanceof NestedScrollView)) {
            viewGroup = (ViewGroup) viewGroup.getChildAt(0);
        }
        if (viewGroup != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            mLoadingLayout = inflater.inflate(R.layout.layout_loading, viewGroup, false);
            // The overlay is added as the last child, so it is drawn above the earlier children of
            // the root.
            viewGroup.addView(mLoadingLayout);
            mLoadingProgress = mLoadingLayout.findViewById(R.id.loading_progress);
        }
    }

    public void showBalancePromtDlg(String roomId) {
        showBalanceDialog(roomId);
    }

    public int getUid() {
        return UserSession.getUid2();
    }

    public User getCurrentUser() {
        return UserSession.getUser();
    }

    /**
     * The button lambda captures the roomId of the first call only; a later call with a different
     * roomId re-shows the same dialog, which still recharges for the first room.
     */
    public void showBalanceDialog(String roomId) {
        if (chargeDialog == null) {
            chargeDialog = DialogUtil.showTwoButtonDialog(this, R.string.imi_const_tip_charge,
                    R.string.imi_const_tip_yes, (dialog, which) -> onBalanceClick(roomId));
        } else if (!chargeDialog.isShowing()) {
            chargeDialog.show();
        }
    }

    public void onBalanceClick(String roomId) {
        RechargeNavigator.open(roomId, 7);
    }

    /**
     * 取消状态栏亮色模式
     */
    public void unLightStatusBar() {
        // Only changes the flag, so it takes effect if called before the status bar check in
        // onCreate.
        this.statusBarLightMode = false;
    }

}
