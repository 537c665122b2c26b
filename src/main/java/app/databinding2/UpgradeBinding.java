/*
 * Binds the upgrade dialog layout: seven child views are mapped by id and passed to the
 * DialogCoupleUpgradeBinding constructor. sViewsWithIds gives each view id a slot from 1 to 7, and
 * mapBindings fills an array of 8 with slot 0 holding the root ConstraintLayout. There are no
 * bound variables to apply, so the dirty-flag methods only record whether a rebind was requested,
 * and executeBindings simply clears that record.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvidor.natives.ivp.sdk.R;

public class UpgradeBinding extends DialogCoupleUpgradeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_bg, 1);
        sViewsWithIds.put(R.id.upgrade_level_bg, 2);
        sViewsWithIds.put(R.id.upgrade_level, 3);
        sViewsWithIds.put(R.id.upgrade_level_name, 4);
        sViewsWithIds.put(R.id.upgrade_congratulation, 5);
        sViewsWithIds.put(R.id.upgrade_level_desc, 6);
        sViewsWithIds.put(R.id.upgrade_known, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpgradeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root plus the seven mapped ids. sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (carbon.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the slot-0 view; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit. Any nonzero value makes hasPendingBindings return true
                // until executeBindings resets it to 0.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding passes 0 as its local field count, so no observed field exists and a field
        // change never marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no view values are set from
            // variables in this binding.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with the single
     * bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
