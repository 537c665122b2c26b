/*
 * Shows a bottom-anchored dialog with a three-page ViewPager2 kept in step with a TabLayout, and
 * manages the red points on those tabs. newInstance stores targetId in the arguments, and onAttach
 * reads it back. onViewCreated then starts observing the view model's activity list and builds the
 * pager, whose adapter hands targetId to the page at position 1. Each tab-point setter updates its
 * tab, records a boolean flag, and pushes the OR of the three flags to the injected
 * TaskPointManager. The binding exists only between onCreateView and onDestroyView, and the view
 * model is created lazily in this fragment's own ViewModelStore.
 */
package app.task;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewpager2.widget.ViewPager2;

import app.activity.ActivityViewModel;
import app.databinding2.DialogDailyTaskBinding;
import app.util.DensityUtils;
import app.util.DisplayUtils;
import app.util.Logger2;

import carbon.widget.ConstraintLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvidor.ivp.core.api.model.ActivityBean;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The HiltDialogFragmentBase superclass injects taskPointDatasource during its onAttach, before
 * this class's onAttach body reads the arguments.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class DailyTaskDialogFragment extends HiltDialogFragmentBase {
    public static final int maxTabCount = 8;

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Non-null only from onCreateView until onDestroyView; access it through getBinding, which
     * fails outside that window.
     */
    @Nullable
    public DialogDailyTaskBinding binding;

    /**
     * Starts empty and is replaced in onAttach by the argument stored under
     * TaskArgs.KEY_TARGET_ID, or by an empty string if that argument is absent; setupViewPager
     * hands it to the pager adapter.
     */
    @NotNull
    public String targetId;

    /**
     * These three flags hold the last value passed to setTaskTabPoint, setActivityTabPoint and
     * setHotTabPoint; each is stored even when its tab does not exist yet, and
     * updateTaskPointDatasource ORs them.
     */
    public boolean taskTabPointVisible;

    public boolean activityTabPointVisible;

    public boolean hotTabPointVisible;

    /**
     * Filled by Hilt in the base class's onAttach; reading it earlier through
     * getTaskPointDatasource throws.
     */
    @Inject
    public TaskPointManager taskPointDatasource;

    /**
     * Holds a ViewModelLazy, so the ActivityViewModel is created or fetched only on the first
     * getViewModel call.
     */
    @NotNull
    public final Lazy viewModel;

    /**
     * Owner producer for the view model: it returns the fragment it was built with, which the
     * constructor sets to this dialog, so the view model lives in this fragment's own store.
     */
    private static final class OwnerFragmentGetter extends Lambda<Fragment> implements Function0<Fragment> {
        private final Fragment fragment;

        OwnerFragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        @NotNull
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Turns the owner producer's result into a ViewModelStoreOwner by casting it; the constructor
     * wraps it in a lazy so the owner is resolved once.
     */
    private static final class StoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        private final Function0 ownerProducer;

        StoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        @NotNull
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
    }

    /**
     * Supplies the ViewModelStore of the lazily resolved owner, where ViewModelLazy looks up or
     * stores the view model.
     */
    private static final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final Lazy storeOwner;

        ViewModelStoreGetter(Lazy storeOwner) {
            super(0);
            this.storeOwner = storeOwner;
        }

        @Override
        @NotNull
        public final ViewModelStore invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
            ViewModelStore viewModelStore = owner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * A non-null result from extrasProducer wins; otherwise the owner's default extras are used if
     * it provides them, else CreationExtras.Empty. The constructor passes null for extrasProducer,
     * so the owner decides.
     */
    private static final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        private final Function0 extrasProducer;
        private final Lazy storeOwner;

        CreationExtrasGetter(Function0 extrasProducer, Lazy storeOwner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.storeOwner = storeOwner;
        }

        @Override
        @NotNull
        public final CreationExtras invoke() {
            Function0 function0 = this.extrasProducer;
            CreationExtras result;
            if (function0 != null && (result = (CreationExtras) function0.invoke()) != null) {
                return result;
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.storeOwner.getValue();
            HasDefaultViewModelProviderFactory hasCreationExtras = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasCreationExtras = (HasDefaultViewModelProviderFactory) owner;
            }
            CreationExtras extras = hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : null;
            return extras != null ? extras : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory and returns one, otherwise this fragment's. With the
     * owner being this fragment, both paths reach the Hilt-wrapped factory from
     * HiltDialogFragmentBase.
     */
    private static final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final Fragment fragment;
        private final Lazy storeOwner;

        ViewModelFactoryGetter(Fragment fragment, Lazy storeOwner) {
            super(0);
            this.fragment = fragment;
            this.storeOwner = storeOwner;
        }

        @Override
        @NotNull
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultFactory = null;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultFactory = (HasDefaultViewModelProviderFactory) owner;
            }
            ViewModelProvider.Factory factory = hasDefaultFactory != null
                    ? hasDefaultFactory.getDefaultViewModelProviderFactory() : null;
            if (factory == null) {
                factory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return factory;
        }
    }

    public DailyTaskDialogFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy is meant to be read from a
        // single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(new OwnerFragmentGetter(this)));
        // All three getters share ownerLazy, so the store, the factory and the extras all come
        // from the same owner.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
                new ViewModelStoreGetter(ownerLazy), new ViewModelFactoryGetter(this, ownerLazy),
                new CreationExtrasGetter(null, ownerLazy));
        this.targetId = "";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts targetId into the arguments Bundle. onAttach calls requireArguments, so a dialog
         * built without any arguments throws when it attaches.
         */
        @NotNull
        public final DailyTaskDialogFragment newInstance(@NotNull String targetId) {
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            DailyTaskDialogFragment fragment = new DailyTaskDialogFragment();
            Bundle args = new Bundle();
            args.putString(TaskArgs.KEY_TARGET_ID, targetId);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * TabLayoutMediator calls this for each page. Position 0 gets the custom layout holding the
     * tab_task text and the tab_point dot; every other position takes its text from getTabTitles
     * at the same index, so the title at index 0 is never displayed.
     */
    public static final void configureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (position == 0) {
            tab.setCustomView(com.welvidor.natives.ivp.sdk.R.layout.layout_task_tab);
            return;
        }
        tab.setText((CharSequence) DailyTaskTabs.getTabTitles().get(position));
    }

    /**
     * Needs the inflated binding. The listener is added before the mediator attaches, so the first
     * selection the mediator makes already receives the selected styling.
     */
    public final void setupViewPager() {
        TabLayout tabLayout = getBinding().tabLayout;
        tabLayout.setSmoothScrollingEnabled(true);
        // A color value of 0 is fully transparent, which removes the press ripple.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Selection swaps the whole tab background; only tab 0 also changes its icon and
                // selected state, because only it has the custom view.
                tab.view.setBackgroundResource(com.welvidor.natives.ivp.sdk.R.drawable.task_activity_tab_bg);
                if (tab.getPosition() == 0) {
                    View customView = tab.getCustomView();
                    // If the custom view or its tab_task view is missing, the method returns
                    // quietly after the background change.
                    if (customView == null) {
                        return;
                    }
                    View findViewById = customView.findViewById(com.welvidor.natives.ivp.sdk.R.id.tab_task);
                    if (findViewById == null) {
                        return;
                    }
                    TextView taskTab = (TextView) findViewById;
                    taskTab.setSelected(true);
                    taskTab.setCompoundDrawablesWithIntrinsicBounds(com.welvidor.natives.ivp.sdk.R.drawable.tab_hot_icon_selected, 0, 0, 0);
                }
            }

            @Override
            public void onTabUnselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Clearing the background undoes onTabSelected; tab 0 also gets its normal icon
                // and unselected state back.
                tab.view.setBackground(null);
                if (tab.getPosition() == 0) {
                    View customView = tab.getCustomView();
                    if (customView == null) {
                        return;
                    }
                    View findViewById = customView.findViewById(com.welvidor.natives.ivp.sdk.R.id.tab_task);
                    if (findViewById == null) {
                        return;
                    }
                    TextView taskTab = (TextView) findViewById;
                    taskTab.setSelected(false);
                    taskTab.setCompoundDrawablesWithIntrinsicBounds(com.welvidor.natives.ivp.sdk.R.drawable.tab_hot_icon_normal, 0, 0, 0);
                }
            }
        });
        // Pages receive targetId as it is now; onAttach has already set it, because it runs before
        // onViewCreated.
        TaskPagerAdapter adapter = new TaskPagerAdapter(this, this.targetId);
        ViewPager2 viewPager = getBinding().taskPager;
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 2, every page is within two of the current one, so all
        // three pages stay created together.
        viewPager.setOffscreenPageLimit(2);
        // The mediator needs the adapter already set on the pager, hence this order; it creates
        // one tab per adapter item and configures each through configureTab.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().taskPager,
                (tab, position) -> configureTab(tab, position)).attach();
    }

    /**
     * Badge on tab index 2; the flag is stored and the combined point recomputed even when that
     * tab is absent.
     */
    public final void setHotTabPoint(boolean show) {
        setTabPointVisible(2, show);
        this.hotTabPointVisible = show;
        updateTaskPointDatasource();
    }

    // Reports whether any tab currently shows a red point.
    public final void updateTaskPointDatasource() {
        boolean isPendingData = false;
        // Example: task false, activity true, hot false gives true; only all three false gives
        // false.
        if (this.taskTabPointVisible || this.activityTabPointVisible || this.hotTabPointVisible) {
            isPendingData = true;
        }
        getTaskPointDatasource().setPendingPoint(isPendingData);
    }

    /**
     * A tab index with no tab, such as any index before setupViewPager has run, returns before
     * logging. getOrCreateBadge reuses an existing badge, so repeated calls only recolor it and
     * toggle its visibility.
     */
    public final void setTabPointVisible(int tabIndex, boolean show) {
        TabLayout.Tab hotTab = getBinding().tabLayout.getTabAt(tabIndex);
        if (hotTab == null) {
            return;
        }
        Logger2.i("tab " + tabIndex + " show point: " + show);
        BadgeDrawable badge = hotTab.getOrCreateBadge();
        badge.setBackgroundColor(ContextCompat.getColor(requireContext(), com.welvidor.natives.ivp.sdk.R.color.task_tab_indicator_color));
        // Shifts the badge horizontally by DisplayUtils.dpToPx(-5) from its default position.
        badge.setHorizontalOffset(DisplayUtils.dpToPx(-5));
        badge.setVisible(show);
    }

    /**
     * Tab 0 uses a dot view inside its custom layout instead of a badge; GONE also removes the dot
     * from the layout.
     */
    public final void setTaskTabPoint(boolean show) {
        TabLayout.Tab taskTab = getBinding().tabLayout.getTabAt(0);
        if (taskTab == null) {
            return;
        }
        View customView = taskTab.getCustomView();
        if (customView != null) {
            View findViewById = customView.findViewById(com.welvidor.natives.ivp.sdk.R.id.tab_point);
            if (findViewById != null) {
                findViewById.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
        this.taskTabPointVisible = show;
        updateTaskPointDatasource();
    }

    /**
     * Badge on tab index 1, followed by the same store-and-recompute steps as the other setters.
     */
    public final void setActivityTabPoint(boolean show) {
        setTabPointVisible(1, show);
        this.activityTabPointVisible = show;
        updateTaskPointDatasource();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // super.onAttach runs Hilt injection first.
        super.onAttach(context);
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key falls back to an empty id.
        Bundle args = requireArguments();
        String string = args.getString(TaskArgs.KEY_TARGET_ID, "");
        Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getString(KEY_TARGET_ID, \"\")");
        this.targetId = string;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container here; the dialog places the returned root itself.
        this.binding = DialogDailyTaskBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views with the view lifecycle; getBinding calls after
        // this fail.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When there is no dialog or no window, no sizing is applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Runs on every start: full screen width, height -2 (WRAP_CONTENT), gravity at the
                // bottom, plus the window animation style.
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = DensityUtils.getScreenWidth(window.getContext());
                params.height = -2;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
                window.setWindowAnimations(com.welvidor.natives.ivp.sdk.R.style.imi_MobUserDialog_anim);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observing first is harmless, because LiveData delivers only once the view lifecycle is
        // started, and by then setupViewPager has created the tab that setHotTabPoint badges.
        observeActivities();
        setupViewPager();
    }

    public final void observeActivities() {
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed,
        // in step with the binding.
        LiveData<List<ActivityBean>> activityList = getViewModel().getActivityList();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ActivityListObserver extends Lambda implements Function1 {
            ActivityListObserver() {
                super(1);
            }

            // Shows the red point when any activity asks for one.
            void onActivitiesChanged(List list) {
                DailyTaskDialogFragment dailyTaskDialogFragment = DailyTaskDialogFragment.this;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                boolean hasShowRedPoint = false;
                boolean isCollection = list instanceof Collection;
                // An empty list skips the loop and leaves the result false, which hides the point
                // on tab 2. Example: items whose getShowRedPoint values are 0, 1, 0 stop at the
                // second item and give true; any value other than 1 counts as no point.
                if (!isCollection || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((ActivityBean) it.next()).getShowRedPoint() == 1) {
                            hasShowRedPoint = true;
                            break;
                        }
                    }
                }
                dailyTaskDialogFragment.setHotTabPoint(hasShowRedPoint);
            }

            @Override
            public Object invoke(Object obj) {
                onActivitiesChanged((List) obj);
                return Unit.INSTANCE;
            }
        }
        ActivityListObserver observer = new ActivityListObserver();
        // LiveDataObserver adapts the Kotlin function to an androidx Observer.
        activityList.observe(viewLifecycleOwner, new DailyTaskTabs.LiveDataObserver(observer));
    }

    @NotNull
    public final ActivityViewModel getViewModel() {
        // The first call creates or fetches the view model through ViewModelLazy; later calls
        // reuse that instance.
        return (ActivityViewModel) this.viewModel.getValue();
    }

    public final DialogDailyTaskBinding getBinding() {
        DialogDailyTaskBinding dialogDailyTaskBinding = this.binding;
        // Throws a NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(dialogDailyTaskBinding);
        return dialogDailyTaskBinding;
    }

    @NotNull
    public final TaskPointManager getTaskPointDatasource() {
        TaskPointManager taskPointManager = this.taskPointDatasource;
        if (taskPointManager != null) {
            return taskPointManager;
        }
        // Throws when injection has not happened yet, so the null return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("taskPointDatasource");
        return null;
    }

    /**
     * Replaces the manager; DailyTaskMembersInjector writes the field directly rather than calling
     * this setter.
     */
    public final void setTaskPointDatasource(@NotNull TaskPointManager taskPointManager) {
        Intrinsics.checkNotNullParameter(taskPointManager, "<set-?>");
        this.taskPointDatasource = taskPointManager;
    }
}
