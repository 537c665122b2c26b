/*
 * Hosts the login flow: a looping background video, a container whose login fragments are swapped
 * with back-stack entries, and an optional one-key login through ShanyanSdk whose token goes to
 * the view model. onCreate runs initVideoPlayer, then initView, then initEvent, and the binding
 * from setContentViewByDataBinding must exist before any of them. A back-stack listener keeps
 * currentFragment on the topmost non-library fragment, and onKeyDown reads its tag to either
 * finish or pop. The screen closes on a LoginEvent from EventBus or when the view model reports a
 * previous user. onDestroy tears down the auth page, its listeners and the player.
 */
package com.welvidor.ivp.login.login;

import com.welvidor.ivp.login.account.AccountLoginFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import base.BaseLoginActivity;
import app.login.LoginNumberHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.ivp.login.R;
import com.welvidor.ivp.login.phone.PhoneLoginActivity;
import com.welvidor.natives.ivp.common.bean.event.LoginEvent;
import com.welvidor.natives.ivp.common.bean.response.ShanYanLoginStatus;

import app.common.KeyboardHeightObserver;
import app.common.LoginSessionHolder;

import app.databinding.LoginBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.launch.SexSettingNavigator;
import app.launch.ShanyanLoginEntry;

import shanyan.ShanyanSdk;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.DisposableBag;

import app.shared.ConsumableEvent;

import app.util.DebugLog;
import app.util.JsonUtils;
import app.util.Logger2;
import app.util.ToastUtils;

@StabilityInferred(parameters = 0)
@Route(path = "/login/activity/login")
public final class LoginActivity extends BaseLoginActivity {
    public static final int STABILITY_BITS = 8;

    @NotNull
    public static final String TYPE_PHONE = "phone";

    @NotNull
    public static final String TYPE_DEFAULT = "default";

    @NotNull
    public static final String TYPE_ACCOUNT = "account";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * 播放视频
     */
    @Nullable
    public ExoPlayer player;

    /**
     * Created anew on each initVideoPlayer call that shows the video. releasePlayer reads it only
     * when player is non-null, and initVideoPlayer builds player only after assigning this.
     */
    public PlaybackStateListener playbackStateListener;

    @NotNull
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Topmost fragment after the latest back-stack change, with library-added fragments filtered
     * out. It is null until the first change, and it keeps its old value if a change leaves no
     * login fragment. onKeyDown picks finishing or popping from its tag.
     */
    @Nullable
    public Fragment currentFragment;

    public LoginBinding binding;

    /**
     * Set on the first startOneKeyLogin call and not reset anywhere in this class, so the auth
     * page is configured and opened at most once per activity instance.
     */
    public boolean oneKeyLoginStarted;

    /**
     * Registers the back-stack listener, then two LiveData observers owned by this activity's
     * lifecycle: one for previous-user events and one for the loading flag. getViewModel() must
     * already be usable here.
     */
    private final void initEvent() {
        addFragmentChangeEvent();

        final class PreviousUserObserver extends Lambda implements Function1 {
            public final void onPreviousUserEvent(@NotNull ConsumableEvent<PreviousUserInfo> booleanEvent) {
                Intrinsics.checkNotNullParameter(booleanEvent, "booleanEvent");
                PreviousUserInfo consume = booleanEvent.consume();
                // Navigation happens only when consume() returns a value; a null result leaves the
                // screen as it is.
                if (consume != null) {
                    LoginActivity.this.handlePreviousUser(consume);
                    LoginActivity.this.finish();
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
        getViewModel().getPreviousUserInfoData().observe(this, new LoginActivity$LiveDataObserverAdapter(previousUserObserver));

        final class LoadingObserver extends Lambda implements Function1 {
            public LoadingObserver() {
                super(1);
            }

            public final void onLoadingChanged(boolean z) {
                // The emitted Boolean is unboxed on the way in, so a null emission throws before
                // toggleLoading runs.
                LoginActivity.this.toggleLoading(z);
            }

            @Override
            public Object invoke(Object obj) {
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        LoadingObserver loadingObserver = new LoadingObserver();
        getViewModel().getLoading().observe(this, new LoginActivity$LiveDataObserverAdapter(loadingObserver));
    }

    /**
     * Applies the UI config that ShanyanLoginEntry builds for this activity, then opens the auth
     * page. The first callback only logs the open status. The second receives the final result and
     * passes it, with this activity, to onOneKeyLoginResult.
     */
    public final void startOneKeyLogin() {
        if (this.oneKeyLoginStarted) {
            return;
        }
        this.oneKeyLoginStarted = true;
        ShanyanSdk.getInstance().setUiConfig(ShanyanLoginEntry.create(this), null);
        LoginActivity activity = this;
        ShanyanSdk.getInstance().openLoginAuth(true, (code, result) -> LoginActivity.onOpenLoginAuthStatus(code, result),
                (code, result) -> LoginActivity.onOneKeyLoginResult(activity, code, result));
    }

    /**
     * Code 1006 gets a message of its own, and every other code gets the generic failure message.
     * Both toasts point the user to logging in with a phone verification code.
     */
    public final void showOneKeyLoginError(int i) {
        String showShortToast;
        if (i == 1006) {
            showShortToast = "由于未开启移动3/4G数据，请使用手机验证码登录";
        } else {
            showShortToast = "一键登录启用失败，请使用手机验证码登录";
        }
        ToastUtils.showShortToast(showShortToast);
    }

    /**
     * Only code 1000 continues. The result string is parsed as JSON into ShanYanLoginStatus, and
     * its token goes to the view model's loginByOneKey. Code 1011 returns with no message, and any
     * other code shows a toast. For example, 1006 shows its own text and nothing is parsed.
     */
    public static final void onOneKeyLoginResult(LoginActivity loginActivity, int i, String message) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "result");
        Logger2.debug("shanyan getOneKeyLoginStatus code=" + i + ", result=" + message);
        if (i != 1000) {
            // 1011: the user closed the authorization page, no hint needed
            if (i != 1011) {
                loginActivity.showOneKeyLoginError(i);
            }
            return;
        }
        // If the result parses to null, or the status has no token, the checks below throw, so
        // loginByOneKey only ever receives a non-null token.
        ShanYanLoginStatus shanYanLoginStatus = JsonUtils.fromJson(message, ShanYanLoginStatus.class);
        BaseLoginViewModel viewModel = loginActivity.getViewModel();
        Intrinsics.checkNotNull(shanYanLoginStatus);
        String token = shanYanLoginStatus.getToken();
        Intrinsics.checkNotNullExpressionValue(token, "shanYanLoginStatus!!.token");
        viewModel.loginByOneKey(token);
    }

    /**
     * Reports only whether the auth page opened; it changes no state, and the login outcome
     * arrives through onOneKeyLoginResult.
     */
    public static final void onOpenLoginAuthStatus(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "result");
        Logger2.info("shanyan getOpenLoginAuthStatus code=" + i + ", result=" + str);
    }

    /**
     * Wraps the URI in a progressive single-file source. "exoplayer" is the user agent handed to
     * the data source factory, which reads through the activity's context so raw-resource URIs can
     * be opened.
     */
    public final MediaSource createMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    public final void initVideoPlayer() {
        // When the session asks to hide the video, the view is set to GONE (8) and the method
        // returns before any player or listener exists, which is why releasePlayer checks player
        // for null.
        boolean n = LoginSessionHolder.INSTANCE.shouldHideLoginVideo();
        LoginBinding loginBinding = null;
        if (n) {
            LoginBinding loginBinding2 = this.binding;
            if (loginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                loginBinding = loginBinding2;
            }
            loginBinding.videoView.setVisibility(8);
            return;
        }
        this.playbackStateListener = new PlaybackStateListener();
        // An existing player is reused; a new one gets a track selector capped at
        // standard-definition video size.
        if (this.player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext());
            trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd());
            this.player = new ExoPlayer.Builder(getContext()).setTrackSelector(trackSelector).build();
        }
        LoginBinding loginBinding3 = this.binding;
        if (loginBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            loginBinding3 = null;
        }
        PlayerView playerView = loginBinding3.videoView;
        playerView.setPlayer(this.player);
        // Controls are hidden and switched off so that touching the background video brings up no
        // playback UI. Resize mode 4 is zoom, which fills the view and crops the overflow.
        playerView.hideController();
        playerView.setUseController(false);
        playerView.setControllerAutoShow(false);
        playerView.setResizeMode(4);
        Uri buildRawResourceUri = RawResourceDataSource.buildRawResourceUri(R.raw.login_video);
        Intrinsics.checkNotNullExpressionValue(buildRawResourceUri, "uri");
        MediaSource mediaSource = createMediaSource(buildRawResourceUri);
        ExoPlayer exoPlayer = this.player;
        Intrinsics.checkNotNull(exoPlayer);
        // playWhenReady is set and the listener attached before prepare, so playback starts once
        // the looping source is ready and the first state changes are logged.
        exoPlayer.setPlayWhenReady(true);
        PlaybackStateListener playbackStateListener = this.playbackStateListener;
        if (playbackStateListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackStateListener");
            playbackStateListener = null;
        }
        exoPlayer.addListener(playbackStateListener);
        // Loops the login background video
        exoPlayer.prepare(new LoopingMediaSource(mediaSource));
    }

    /**
     * Whether the fragment was attached by Glide, RxPermissions or ImmersionBar rather than by this screen.
     */
    public final boolean isIgnorableFragment(Fragment fragment) {
        // Matching is a case-sensitive substring test on the tag. A fragment with no tag is never
        // treated as ignorable.
        String tag = fragment.getTag();
        return tag != null && (StringsKt.contains(tag, "glide", false) || StringsKt.contains(tag, "RxPermissions", false) || StringsKt.contains(tag, "com.gyf.immersionbar", false));
    }

    /**
     * Remembers the topmost login fragment, skipping fragments added by libraries.
     */
    public static final void removeStaleFragments(LoginActivity loginActivity) {
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        List fragments = loginActivity.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        // Library fragments are dropped from the fetched list while iterating, and the last one
        // left becomes current. Example: tags [default, a glide tag, account] leave [default,
        // account], so the account fragment becomes current. An empty result leaves
        // currentFragment untouched.
        Iterator it = fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            Logger2.info("login fragment " + fragment.getTag());
            Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
            if (loginActivity.isIgnorableFragment(fragment)) {
                it.remove();
            }
        }
        Logger2.info("fragment size: " + fragments.size());
        if (fragments.size() > 0) {
            loginActivity.currentFragment = (Fragment) fragments.get(fragments.size() - 1);
        }
    }

    public final void showDefaultLoginFragment() {
        replaceLoginFragment(DefaultLoginFragment.Companion.newInstance(), TYPE_DEFAULT);
    }

    public final void showAccountLoginFragment() {
        replaceLoginFragment(AccountLoginFragment.Companion.newInstance(), TYPE_ACCOUNT);
    }

    public final void replaceLoginFragment(Fragment fragment, String str) {
        // Replaces whatever occupies fl_container and records the step on the back stack so the
        // back key can pop it. The tag given here is what isOnDefaultFragment and the library-tag
        // filter read later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment, str).addToBackStack(null).commit();
    }

    /**
     * True only when the current fragment's tag equals TYPE_DEFAULT exactly; a null or untagged
     * current fragment gives false.
     */
    public final boolean isOnDefaultFragment() {
        Fragment fragment = this.currentFragment;
        return Intrinsics.areEqual(fragment != null ? fragment.getTag() : null, TYPE_DEFAULT);
    }

    public final void popLoginFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void initStatusBar() {
        // Sets both the status bar font and the navigation bar icons to non-dark.
        unLightStatusBar();
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(false).init();
    }

    @Override
    public void setContentViewByDataBinding() {
        // The binding is stored before setContentView. initVideoPlayer and the other binding
        // readers throw an uninitialized-property error if they run before this.
        LoginBinding inflate = LoginBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    private final void addFragmentChangeEvent() {
        LoginActivity activity = this;
        // Fires on every back-stack change, including pops, so currentFragment follows both
        // replaces and back presses.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> LoginActivity.removeStaleFragments(activity));
    }

    public final void initView() {
        // One-key login starts only when enabled. The default fragment is shown in either case,
        // and then the keyboard height observer is attached.
        if (LoginNumberHelper.isOneKeyLoginEnabled()) {
            startOneKeyLogin();
        }
        showDefaultLoginFragment();
        new KeyboardHeightObserver(this).observeKeyboard(null, true);
    }

    public final void openPhoneLogin() {
        Logger2.info("onClickPhone");
        PhoneLoginActivity.Companion.start(getContext());
    }

    public final void onPhoneInputChanged(@Nullable String str) {
    }

    public final void onCaptchaRequested() {
    }

    public final void onLoginInputChanged(@Nullable String str, @Nullable String str2) {
    }

    public final void onAccountInputCleared() {
    }

    public final void onPasswordVisibilityToggled() {
    }

    public final void returnToLoginType() {
        handleBack();
    }

    public final void onOtherWayReturn() {
        handleBack();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // initVideoPlayer reads the binding, so the binding must already be inflated when
        // super.onCreate returns.
        super.onCreate(bundle);
        initVideoPlayer();
        initView();
        initEvent();
    }

    @Override
    public void onDestroy() {
        Logger2.debug("Login activity onDestroy");
        super.onDestroy();
        // Closes the one-key auth page and removes every SDK listener, then disposes the bag and
        // releases the player.
        ShanyanSdk.getInstance().finishAuthPage();
        ShanyanSdk.getInstance().removeAllListeners();
        this.disposables.dispose();
        releasePlayer();
    }

    /**
     * For the back key (code 4) on the default fragment, the activity finishes and the key still
     * goes on to super. On another tagged fragment that is not a library fragment, the top
     * back-stack entry is popped and true is returned. A null or untagged current fragment, a
     * library fragment and any other key all fall through to super.
     */
    @Override
    public boolean onKeyDown(int i, @NotNull KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Logger2.info(i + ", " + event);
        if (i == 4) {
            Logger2.info("current fragment: " + this.currentFragment);
            if (isOnDefaultFragment()) {
                finish();
            } else {
                Fragment fragment = this.currentFragment;
                if (fragment != null) {
                    if ((fragment != null ? fragment.getTag() : null) != null) {
                        Fragment current = this.currentFragment;
                        Logger2.info("current fragment tag: " + (current != null ? current.getTag() : null));
                        Fragment fragment2 = this.currentFragment;
                        Intrinsics.checkNotNull(fragment2);
                        if (isIgnorableFragment(fragment2)) {
                            return super.onKeyDown(i, event);
                        }
                        popLoginFragment();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(i, event);
    }

    /**
     * Any LoginEvent delivered on the main thread closes the one-key auth page and this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginSuccess(@NotNull LoginEvent loginEvent) {
        Intrinsics.checkNotNullParameter(loginEvent, "event");
        DebugLog.log("onLoginSuccess: ");
        ShanyanSdk.getInstance().finishAuthPage();
        finish();
    }

    /**
     * Throws if the info is null; otherwise opens the sex-setting screen with it and finishes.
     */
    public final void handlePreviousUser(@Nullable PreviousUserInfo previousUserInfo) {
        Context context = getContext();
        Intrinsics.checkNotNull(previousUserInfo);
        SexSettingNavigator.openSexSetting(context, previousUserInfo);
        finish();
    }

    /**
     * Does nothing when no player was built, for example when the video was hidden. Otherwise the
     * listener is detached before the player is released.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            PlaybackStateListener playbackStateListener = this.playbackStateListener;
            if (playbackStateListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playbackStateListener");
                playbackStateListener = null;
            }
            exoPlayer.removeListener(playbackStateListener);
            exoPlayer.release();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Most callbacks just forward to the Player.Listener defaults. Only errors and playback-state changes are logged here.
     */
    public final class PlaybackStateListener implements Player.Listener {
        @Override
        public void onPositionDiscontinuity(int i) {
            Player.Listener.super.onPositionDiscontinuity(i);
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            Player.Listener.super.onTracksChanged(tracks);
        }

        @Override
        public void onPlayerError(@NotNull PlaybackException error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Player.Listener.super.onPlayerError(error);
            // Only the numeric error code is logged, after the default handler has run.
            Logger2.error("error: " + error.errorCode);
        }

        @Override
        public void onIsLoadingChanged(boolean z) {
            Player.Listener.super.onIsLoadingChanged(z);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            Player.Listener.super.onPlaybackParametersChanged(parameters);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int i) {
            Player.Listener.super.onPlaybackSuppressionReasonChanged(i);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean z) {
            Player.Listener.super.onShuffleModeEnabledChanged(z);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int i) {
            Player.Listener.super.onTimelineChanged(timeline, i);
        }

        /**
         * Builds a padded label from the state: 1 idle, 2 buffering, 3 ready, 4 ended, anything
         * else unknown. For example, state 3 with playWhenReady true logs the READY label followed
         * by true.
         */
        @Override
        public void onPlayerStateChanged(boolean z, int i) {
            String str;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            str = "UNKNOWN_STATE             -";
                        } else {
                            str = "ExoPlayer.STATE_ENDED     -";
                        }
                    } else {
                        str = "ExoPlayer.STATE_READY     -";
                    }
                } else {
                    str = "ExoPlayer.STATE_BUFFERING -";
                }
            } else {
                str = "ExoPlayer.STATE_IDLE      -";
            }
            Logger2.info("changed state to " + str + " playWhenReady " + z);
        }

        @Override
        public void onIsPlayingChanged(boolean z) {
            Player.Listener.super.onIsPlayingChanged(z);
        }

        @Override
        public void onRepeatModeChanged(int i) {
            Player.Listener.super.onRepeatModeChanged(i);
        }
    }
}
