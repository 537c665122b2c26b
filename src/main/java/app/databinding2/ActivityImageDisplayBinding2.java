/*
 * Data binding for the image display layout. mapBindings fills two slots, the root and
 * image_display, and the second constructor hands both to the superclass with the root last.
 * dirtyFlags is set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings,
 * each under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Binds activity_image_display: its ConstraintLayout root and one ImageView, image_display. No
 * variables or expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityImageDisplayBinding2 extends ActivityImageDisplayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_display, 1);
    }

    public long dirtyFlags = -1;

    public ActivityImageDisplayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityImageDisplayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 0, the root, is passed to the superclass instead of being kept in a field of this
        // class.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        rootImageDisplay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock keeps this check ordered with the writes in invalidateAll
            // and executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, reporting that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
