/*
 * Hosts the social-state tabs: a ViewPager whose titles come from TabLayoutMediator, a publish
 * button gated by a verification check, and a red-packet banner for logged-out users. Everything
 * tied to the view is built in onViewCreated in a fixed order: status-bar immersion, LiveData
 * observers, tabs, then the publish click. onDestroyView clears the binding and the banner
 * manager, so getBinding is only meaningful while a view exists. The fragment listens on EventBus
 * only between onStart and onStop, re-applying the status-bar setup when the tab with index 1 is
 * selected.
 */
package ralsania.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import app.databinding3.RalsaNiaContainerBinding;
import app.encoded.GiftListState;
import app.encoded.RealCertStatusManager;
import app.shared.MainTabSelectedEvent;
import app.util.Logger2;
import mainpage.LoginStateManager;
import com.welvidor.natives.ivp.mainpage.MainViewModel;
import com.welvidor.natives.ivp.ralsania.RalsaNiaPagerAdapter;
import com.welvidor.natives.ivp.statepublish.StatePublishActivity;
import com.welvidor.rongim.conversation.MessageUiModel;
import conversation.ui.ChatRoomInMemoryDatasource;
import com.welvidor.rongim.redpacket.RedPacketBannerManager;

import dagger.hilt.android.AndroidEntryPoint;

import app.statusbar.StatusBarHelper;

import javax.inject.Inject;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class StateContainerFragment extends Hilt_StateContainerFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    @Nullable
    public RalsaNiaContainerBinding binding;
    @Inject
    public RealCertStatusManager realCertStatusManager;
    @Inject
    public LoginStateManager authController;
    @Inject
    public ChatRoomInMemoryDatasource chatRoomInMemoryDatasource;
    /**
     * Resolves MainViewModel through the host activity's ViewModelProvider, so the fragment shares
     * the activity's instance. The first access calls requireActivity, which throws if the
     * fragment is not attached.
     */
    @NotNull
    public final Lazy mainViewModel$delegate;
    /**
     * Built on the first red packet that arrives for a logged-out user, and reset to null with the
     * view so the next view builds its own.
     */
    @Nullable
    public RedPacketBannerManager redPacketBannerManager;
    public StatusBarHelper statusBarHelper;
    /**
     * False until onViewCreated sets it, so applyImmersionMode does nothing if it runs before
     * then.
     */
    public boolean immersionEnabled;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final StateContainerFragment create() {
            return new StateContainerFragment();
        }
    }

    public StateContainerFragment() {
        // Runs only on the first getValue, not when the fragment is constructed.
        mainViewModel$delegate = LazyKt.lazy(() -> {
            FragmentActivity activity = requireActivity();
            return new ViewModelProvider(activity).get(MainViewModel.class);
        });
    }

    /**
     * The tab position indexes SocialTabTitles directly, so that list needs at least as many
     * entries as the pager has pages.
     */
    public static final void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) SocialTabTitles.getTAB_TITLES().get(position));
    }

    @JvmStatic
    @NotNull
    public static final StateContainerFragment newInstance() {
        return Companion.create();
    }

    public final void observeViewModels() {
        LiveData liveData = getMainViewModel().isAlias();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Function1<Boolean, Unit> aliasObserver = alias -> {
            setListBackground(alias);
            return Unit.INSTANCE;
        };
        // All three observers are bound to the view's lifecycle owner, so they stop with the view.
        // This matters because their callbacks reach into the binding and the banner manager.
        liveData.observe(viewLifecycleOwner, new StateContainerFragment.ObserverWrapper(aliasObserver));
        getChatRoomInMemoryDatasource().getRedPacket().observe(getViewLifecycleOwner(), new Observer<MessageUiModel.RedPacketItem>() {
            @Override
            public final void onChanged(@Nullable MessageUiModel.RedPacketItem redPacket) {
                // Null packets are ignored, and a logged-in user never gets the banner.
                if (!getAuthController().getLoggedIn() && redPacket != null) {
                    // Created once per view and added as an observer of the view lifecycle, not
                    // the fragment lifecycle.
                    if (redPacketBannerManager == null) {
                        FrameLayout container = getBinding().redPacketBannerContainer;
                        redPacketBannerManager = new RedPacketBannerManager(container);
                        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
                        // Attaching it to the view lifecycle lets the manager follow the view's
                        // own lifecycle rather than the fragment's.
                        lifecycle.addObserver(redPacketBannerManager);
                    }
                    RedPacketBannerManager bannerManager = redPacketBannerManager;
                    bannerManager.show(redPacket);
                }
            }
        });
        LiveData inRoomData = getChatRoomInMemoryDatasource().getInRoom();
        LifecycleOwner inRoomOwner = getViewLifecycleOwner();
        Function1<Boolean, Unit> inRoomObserver = inRoom -> {
            // Entering a room dismisses any banner already shown; leaving a room changes nothing.
            if (inRoom) {
                RedPacketBannerManager bannerManager = redPacketBannerManager;
                if (bannerManager != null) {
                    bannerManager.dismiss();
                }
            }
            return Unit.INSTANCE;
        };
        inRoomData.observe(inRoomOwner, new StateContainerFragment.ObserverWrapper(inRoomObserver));
    }

    public final void setupViews() {
        setupTabs();
    }

    public final void setupTabs() {
        // A ColorStateList of 0 is fully transparent, so tab presses show no visible ripple.
        getBinding().tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
        getBinding().viewPager.setAdapter(new RalsaNiaPagerAdapter(this));
        // The mediator needs the pager's adapter to be set before attach, which is why the adapter
        // is assigned first. It then creates one tab per page and names each one through
        // bindTabTitle.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, (tab, position) -> bindTabTitle(tab, position)).attach();
    }

    private final void initPublishEvent() {
        getBinding().publishButton.setOnClickListener((View view) -> {
            StateContainerFragment.onPublishClick(this, view);
        });
    }

    public static final void onPublishClick(StateContainerFragment fragment, View it) {
        RealCertStatusManager realCertStatusManager = fragment.getRealCertStatusManager();
        Context requireContext = fragment.requireContext();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // A true result stops here, so the publish screen opens only when the verification check
        // returns false.
        if (realCertStatusManager.showVerificationDialogIfNeeded(requireContext, childFragmentManager, GiftListState.PUBLISH_STATE)) {
            return;
        }
        StatePublishActivity.Companion companion = StatePublishActivity.Companion;
        Context launchContext = fragment.requireContext();
        companion.start(launchContext);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = RalsaNiaContainerBinding.inflate(inflater, container, false);
        RelativeLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping both references after the view is gone keeps them from pointing at the
        // destroyed view hierarchy.
        this.binding = null;
        this.redPacketBannerManager = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.immersionEnabled = true;
        this.statusBarHelper = new StatusBarHelper(this);
        // Immersion runs first and needs immersionEnabled set just above. The observers, tabs and
        // click handler after it all use the binding that onCreateView created.
        applyImmersionMode();
        observeViewModels();
        setupViews();
        initPublishEvent();
    }

    public final void applyImmersionMode() {
        Logger2.i("setImmersionMode: " + immersionEnabled);
        if (immersionEnabled) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.0F).init();
            // Sizes the binding's placeholder view to the status bar, so the content starts below
            // it.
            ImmersionBar.setStatusBarView(this, getBinding().statusBarView);
        }
    }

    /**
     * Status bar setup is re-applied only when the event's index is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSelected(@NotNull MainTabSelectedEvent event) {
        if (event.index == 1) {
            applyImmersionMode();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop. EventBus throws if the same
        // subscriber is registered twice, so it must not be registered elsewhere as well.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    // Adapts a Kotlin function to a LiveData observer.
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(@NotNull Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }

        /**
         * Two wrappers around the same function compare equal and hash alike, so LiveData treats
         * them as one observer.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    @NotNull
    public final LoginStateManager getAuthController() {
        return this.authController;
    }

    public final void setAuthController(@NotNull LoginStateManager authController) {
        this.authController = authController;
    }

    /**
     * Returns the field unchecked; it is null outside the view's lifetime.
     */
    public final RalsaNiaContainerBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final ChatRoomInMemoryDatasource getChatRoomInMemoryDatasource() {
        return this.chatRoomInMemoryDatasource;
    }

    public final void setChatRoomInMemoryDatasource(@NotNull ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        this.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel$delegate.getValue();
    }

    public final void setListBackground(boolean alias) {
        // -1 is opaque white. For example, alias true paints the pager #F8F8F8 and alias false
        // paints it white.
        int bgColor = alias ? Color.parseColor("#F8F8F8") : -1;
        getBinding().viewPager.setBackgroundColor(bgColor);
    }

    @NotNull
    public final RealCertStatusManager getRealCertStatusManager() {
        return this.realCertStatusManager;
    }

    public final void setRealCertStatusManager(@NotNull RealCertStatusManager realCertStatusManager) {
        this.realCertStatusManager = realCertStatusManager;
    }
}
