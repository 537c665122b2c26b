/*
 * Data binding for the gallery pager layout. mapBindings fills three slots from the view tree, and
 * the second constructor passes the ViewPager and Toolbar to the superclass while keeping the
 * FrameLayout root in mboundView0. dirtyFlags is the only state: invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reads it and executeBindings clears it, all under the
 * object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Binding for activity_gallery_pager, which declares no variables: slot 0 is the root, 1 the
 * pager and 2 the toolbar.
 */
public class ActivityGalleryPagerBinding2 extends ActivityGalleryPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gallery_pager, 1);
        viewsWithIds.put(R.id.gallery_pager_toolbar, 2);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Initialized to all ones, then set to 1 by the invalidateAll call at the end of the
     * constructor.
     */
    public long dirtyFlags = -1;

    public ActivityGalleryPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public ActivityGalleryPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (Toolbar) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id without storing it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so the pass consists of clearing the flag under the same
     * lock that invalidateAll takes.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
