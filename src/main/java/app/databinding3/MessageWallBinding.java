/*
 * Concrete data binding for the message wall layout, built on FragmentSocialNewBinding.
 * mapBindings walks the root and fills a five-slot array: slot 0 is the CoordinatorLayout root and
 * slots 1 to 4 are the views listed in sViewsWithIds, which the constructor casts and passes up.
 * Nothing is bound to variables or observable fields, so the only binding state is a dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.chuliao.chuliao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welvidor.rongim.msgwall.MessageWallView;

public class MessageWallBinding extends FragmentSocialNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor reads that slot to
        // get the matching view.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.banner_compose_view, 2);
        sViewsWithIds.put(R.id.message_wall, 3);
        sViewsWithIds.put(com.faceunity.nama.R.id.fragment_container, 4);
    }

    public MessageWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size: the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessageWallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ComposeView) bindings[2]
            , (FragmentContainerView) bindings[4]
            , (MessageWallView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the tag on the root view before setRootTag marks the root with this binding.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is all that happens;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
