/*
 * A data binding over a FrameLayout root that exposes the loading mask, spinner and text of its
 * layout. bind() looks up the three children and throws with the name of the first one missing,
 * and inflate() goes through bind(). The layout has no variables, so each rebind only clears the
 * dirty flag.
 */
package loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

/**
 * Typed view references for R.layout.full_screen_loading: a mask over the page and a progress
 * spinner, both hidden until a page shows them, and a line of text under the spinner. Pages that
 * show the whole block toggle rootPageLoading (the root) and pageLoadingProgress (the spinner).
 * Data-binding layouts that include it get it from the data-binding mapper (no variables, no
 * observed fields).
 */
public final class FullScreenLoadingBinding extends ViewDataBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View loadingMask;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final FrameLayout rootPageLoading;

    @NonNull
    public final ProgressBar pageLoadingProgress;

    @NonNull
    public final TextView text;

    /**
     * Starts at -1 so a fresh binding counts as pending; any nonzero value means a rebind is
     * pending.
     */
    private long mDirtyFlags = -1L;

    public FullScreenLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This constructor finds the children with findViewById on the root instead of going
        // through the checked bind path.
        this(bindingComponent, (FrameLayout) root, root.findViewById(R.id.loading_mask), root.findViewById(R.id.loading_progress),
                root.findViewById(R.id.text));
        // The root's tag is cleared and then set to this binding, so the binding can be looked up
        // from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private FullScreenLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull FrameLayout rootView,
            @NonNull View loadingMask, @NonNull ProgressBar loadingProgress, @NonNull TextView text) {
        super(bindingComponent, rootView, 0);
        this.rootView = rootView;
        this.loadingMask = loadingMask;
        this.loadingProgress = loadingProgress;
        // The two page-loading names reuse existing views: rootPageLoading is the root and
        // pageLoadingProgress is the same spinner as loadingProgress.
        this.rootPageLoading = rootView;
        this.pageLoadingProgress = loadingProgress;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, since no variable or observed field adds another.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into views; the call only clears the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FullScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so parent only supplies layout params,
        // and the root is added to it afterwards only when asked.
        View root = inflater.inflate(R.layout.full_screen_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullScreenLoadingBinding bind(@NonNull View rootView) {
        // id tracks the child being looked up, so after a failed lookup it names the missing view
        // in the exception.
        int id = R.id.loading_mask;
        View loadingMask = ViewBindings.findChildViewById(rootView, id);
        if (loadingMask != null) {
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress != null) {
                id = R.id.text;
                TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new FullScreenLoadingBinding(null, (FrameLayout) rootView, loadingMask, loadingProgress, text);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
