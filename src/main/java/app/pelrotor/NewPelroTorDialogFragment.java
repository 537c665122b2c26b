/*
 * Shows a dialog whose body is a Compose task list built from a NewPelroTorPageModel passed in the
 * fragment arguments. newInstance stores the model in a Bundle, onAttach reads it back,
 * onCreateView inflates the view binding, and onViewCreated hands the model to setPageData and
 * then starts observing the view model's selected id. Claiming a task calls selectTask on
 * PelroTorViewModel; when selectedId later emits, PendingObserver clears the pending flag and
 * marks that task completed. The view model is resolved lazily from this fragment's own
 * ViewModelStore through the small provider classes, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.pelrotor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.base.ui.BaseDialogFragment;
import app.databinding3.NewPelroTorDialogBinding;
import app.task.TaskJumpHelper;

import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorPageModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
public final class NewPelroTorDialogFragment extends BaseDialogFragment {

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding, which
     * throws outside that window.
     */
    @Nullable
    public NewPelroTorDialogBinding binding;
    /**
     * Holds a ViewModelLazy, so PelroTorViewModel is created or fetched from the store on the
     * first getValue call, not in the constructor.
     */
    @NotNull
    public final Lazy viewModel;
    /**
     * Set in onAttach from the arguments; onViewCreated throws if it is still unset.
     */
    public NewPelroTorPageModel pageModel;
    /**
     * Reset to false by PendingObserver each time selectedId emits.
     */
    public boolean pending;
    /**
     * Kept only in this field, so a new fragment instance has no listener until setListener is
     * called on it.
     */
    public Function0<Unit> listener;

    /**
     * Bundle key shared by Companion.newInstance, which writes the model, and onAttach, which
     * reads it.
     */
    public static final String ARG_FEMALE_TASK = "female_task";

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAG = 8;

    /**
     * Wires the lazy view model: FragmentProvider returns this fragment, OwnerProvider exposes it
     * as the ViewModelStoreOwner, and the store, factory and creation-extras providers all resolve
     * that same owner. LazyThreadSafetyMode.NONE skips locking, so first access is expected on a
     * single thread, here through the main-thread lifecycle callbacks.
     */
    public NewPelroTorDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // A null extras producer makes CreationExtrasProvider fall back to the owner's default
        // extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PelroTorViewModel.class), new ViewModelStoreProvider(owner), new FactoryProvider(this, owner), new CreationExtrasProvider(null, owner));
    }

    @SuppressLint({"SetTextI18n"})
    public final void setPageData(NewPelroTorPageModel newPelroTorPageModel) {
        NewPelroTorDialogBinding binding_2 = getBinding();
        // Disposes the composition when the view tree's lifecycle owner is destroyed, tying the
        // Compose content to the fragment view rather than to the fragment itself.
        binding_2.taskList.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // PageContent captures the model passed here, so a later change to pageModel does not
        // reach the list until setPageData runs again.
        binding_2.taskList.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-544551676, true, new PageContent(newPelroTorPageModel)));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance; the cast expects the value stored there under ARG_FEMALE_TASK.
        this.pageModel = (NewPelroTorPageModel) requireArguments().getSerializable(ARG_FEMALE_TASK);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root itself.
        this.binding = NewPelroTorDialogBinding.inflate(layoutInflater, viewGroup, false);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view be collected while the fragment instance
        // lives on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        NewPelroTorPageModel newPelroTorPageModel = this.pageModel;
        // A missing model throws here instead of reaching setPageData.
        if (newPelroTorPageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageModel");
            newPelroTorPageModel = null;
        }
        setPageData(newPelroTorPageModel);
        // Runs for every new view, and each call registers a fresh observer bound to that view's
        // lifecycle.
        observeData();
    }

    public final void observeData() {
        // This may be the first getValue on the lazy, creating the view model in this fragment's
        // store.
        LiveData liveData = getViewModel().getSelectedId();
        // Using the view's lifecycle rather than the fragment's removes the observer when the view
        // is destroyed, so observers do not pile up when the view is recreated.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        PendingObserver pendingObserver = new PendingObserver();
        // ObserverWrapper adapts the Kotlin function to the Observer interface that LiveData
        // expects.
        liveData.observe(viewLifecycleOwner, new ObserverWrapper(pendingObserver));
    }

    public final NewPelroTorDialogBinding getBinding() {
        NewPelroTorDialogBinding newPelroTorDialogBinding = this.binding;
        // Throws a NullPointerException when the binding is null, that is before onCreateView or
        // after onDestroyView.
        Intrinsics.checkNotNull(newPelroTorDialogBinding);
        return newPelroTorDialogBinding;
    }

    public final void setListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, so the callback fires once the dialog is already dismissed;
        // without a listener nothing more happens.
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Static entry point that forwards to Companion.newInstance, which packs the model into the
     * arguments.
     */
    public static NewPelroTorDialogFragment newInstance(NewPelroTorPageModel newPelroTorPageModel) {
        return Companion.newInstance(newPelroTorPageModel);
    }

    public final PelroTorViewModel getViewModel() {
        // Each call goes through the lazy; after the first it returns the same instance from this
        // fragment's store.
        return (PelroTorViewModel) this.viewModel.getValue();
    }

    // Compose content of the task list.
    private final class PageContent extends Lambda implements Function2 {
        private final NewPelroTorPageModel model;

        PageContent(NewPelroTorPageModel model) {
            super(2);
            this.model = model;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void content(@Nullable Composer composer, int changed) {
            // Skips the body when no inputs changed and the composer allows skipping: with changed
            // 2, 2 & 0xb is 2, so the group is skipped; with changed 3 the result is 3 and the
            // body runs.
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-544551676, changed, -1,
                            "com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorDialogFragment.setPageData.<anonymous>.<anonymous> (NewPelroTorDialogFragment.kt:66)");
                }
                // Reads getUiState on each run, so the screen sees the current state object;
                // DecimalFormat("#.##") keeps at most two decimals, turning 3.14159 into "3.14"
                // and 2.0 into "2". Claiming goes to CompleteTaskAction and id-based navigation to
                // ToastAction.
                NewPelroTorScreenKt.NewPelroTorScreen(new DecimalFormat("#.##"), viewModelOf(NewPelroTorDialogFragment.this).getUiState(), new CompleteTaskAction(NewPelroTorDialogFragment.this), model.getTasks(), NoOpAction.INSTANCE,
                        new ToastAction(NewPelroTorDialogFragment.this), composer, 24648);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Unpacks the Compose call: the first argument is the composer and the second the
            // changed bitmask.
            content((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Static, so it holds an explicit fragment reference instead of capturing the outer instance.
     */
    private static final class CompleteTaskAction extends Lambda implements Function1 {
        private final NewPelroTorDialogFragment fragment;

        CompleteTaskAction(NewPelroTorDialogFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void invoke(int id) {
            // The id comes from the task list's claim callback. The claim is sent first; PendingObserver
            // marks the task completed once it succeeds.
            viewModelOf(fragment).selectTask(id);
        }

        @Override
        public Object invoke(Object o) {
            // Bridges the generic Function1 call to the int overload; an argument that is not a
            // Number throws ClassCastException.
            invoke(((Number) o).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class ToastAction extends Lambda implements Function1 {
        private final NewPelroTorDialogFragment fragment;

        ToastAction(NewPelroTorDialogFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        /**
         * Passes the id straight to TaskJumpHelper.navigate with this fragment's context and a
         * callback that does nothing.
         */
        public final void invoke(int i8) {
            // requireContext throws once the fragment is detached, so this must run while the
            // dialog is attached.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            TaskJumpHelper.navigate(i8, requireContext, "", NoOpJumpCallback.INSTANCE);
        }

        @Override
        public Object invoke(Object o) {
            invoke(((Number) o).intValue());
            return Unit.INSTANCE;
        }
    }

    private static final class NoOpJumpCallback extends Lambda implements Function0 {
        /**
         * Single shared instance; run has no body, so the navigation callback is ignored.
         */
        public static final NoOpJumpCallback INSTANCE = new NoOpJumpCallback();

        private NoOpJumpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
        }
    }

    private static final class NoOpAction extends Lambda implements Function0 {
        /**
         * Shared no-op passed to NewPelroTorScreen as its zero-argument action.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        private NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }

        public final void run() {
        }
    }

    // Adapts a Kotlin function to a LiveData observer.
    private static final class ObserverWrapper implements Observer, FunctionAdapter {
        /**
         * Equality and hashing both use this function, so two wrappers around the same function
         * compare equal.
         */
        private final Function1 function;

        ObserverWrapper(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final boolean equals(Object obj) {
            // Matches any observer that is also a FunctionAdapter, comparing the wrapped functions
            // rather than the wrappers.
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            // Each LiveData value, null included, goes straight to the wrapped function.
            this.function.invoke(obj);
        }
    }

    /**
     * Inner class, so it can reach the enclosing fragment's view model and pending flag.
     */
    private final class PendingObserver extends Lambda implements Function1 {
        PendingObserver() {
            super(1);
        }

        public final void handle(Integer num) {
            // Cleared before the null check, so even a null selectedId ends the pending state.
            NewPelroTorDialogFragment.setPending(NewPelroTorDialogFragment.this, false);
            // Example: emitting 7 clears pending and calls markCompleted(7); emitting null only
            // clears pending.
            if (num != null) {
                NewPelroTorDialogFragment newPelroTorDialogFragment = NewPelroTorDialogFragment.this;
                int intValue = num.intValue();
                newPelroTorDialogFragment.getViewModel().markCompleted(Integer.valueOf(intValue));
            }
        }

        @Override
        public Object invoke(Object o) {
            handle((Integer) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the fragment itself at the start of the owner chain; OwnerProvider then casts it to
     * ViewModelStoreOwner.
     */
    private static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    private static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy owner;

        CreationExtrasProvider(Function0 function02, Lazy lazy) {
            super(0);
            this.extrasProducer = function02;
            this.owner = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            Function0 function0 = this.extrasProducer;
            // A supplied producer wins when it returns non-null extras; the fragment passes null,
            // so this branch is skipped.
            if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
                return creationExtras;
            }
            ViewModelStoreOwner componentActivity = (ViewModelStoreOwner) this.owner.getValue();
            // An owner without default-factory support, or one with no default extras, gets
            // CreationExtras.Empty.
            HasDefaultViewModelProviderFactory hasDefaultFactory = componentActivity instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) componentActivity : null;
            CreationExtras defaultViewModelCreationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
            return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
        }
    }

    private static final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy owner;

        FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.owner = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner componentActivity = (ViewModelStoreOwner) this.owner.getValue();
            HasDefaultViewModelProviderFactory componentActivity2 = componentActivity instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) componentActivity : null;
            // Prefers the owner's default factory and falls back to the fragment's; here the owner
            // is this fragment, so both paths give the fragment's default factory.
            if (componentActivity2 == null || (defaultViewModelProviderFactory = componentActivity2.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    private static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 fragmentProducer;

        OwnerProvider(Function0 function02) {
            super(0);
            this.fragmentProducer = function02;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast holds because the producer returns a Fragment, which is a
            // ViewModelStoreOwner.
            return (ViewModelStoreOwner) this.fragmentProducer.invoke();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only sets this constructor apart from the no-argument
         * one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewPelroTorDialogFragment newInstance(NewPelroTorPageModel newPelroTorPageModel) {
            // Rejects a null model before any fragment is created.
            Intrinsics.checkNotNullParameter(newPelroTorPageModel, "model");
            NewPelroTorDialogFragment newPelroTorDialogFragment = new NewPelroTorDialogFragment();
            // Stores the model under ARG_FEMALE_TASK so onAttach can read it back, both after
            // creation and after recreation.
            newPelroTorDialogFragment.setArguments(BundleKt.bundleOf(TuplesKt.to(NewPelroTorDialogFragment.ARG_FEMALE_TASK, newPelroTorPageModel)));
            return newPelroTorDialogFragment;
        }
    }

    private static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy owner;

        ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Resolves the shared owner lazily, so the store is this fragment's own and the view
            // model is cleared with it.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Static accessors let the nested and inner helpers set fragment state and reach the view
     * model through the fragment.
     */
    public static final void setPending(NewPelroTorDialogFragment newPelroTorDialogFragment, boolean z) {
        newPelroTorDialogFragment.pending = z;
    }

    public static final PelroTorViewModel viewModelOf(NewPelroTorDialogFragment newPelroTorDialogFragment) {
        return newPelroTorDialogFragment.getViewModel();
    }
}
