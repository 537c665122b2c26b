/*
 * Concrete binding for dialog_recharge that locates its views once and tracks whether a rebind is
 * pending. The public constructor has ViewDataBinding.mapBindings walk the inflated tree into a
 * five-slot array, with slot 0 for the root and slots 1 to 4 taken from sViewsWithIds. The second
 * constructor then casts each slot into the fields of DialogRechargeBinding. dirtyFlags, guarded
 * by synchronizing on this, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.common.pay.RechargeView;
import com.welvidor.natives.ivp.sdk.R;

// Data binding implementation for the recharge dialog layout.
public class DialogRechargeBindingImpl extends DialogRechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Maps view ids to their index in the bindings array. */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the second constructor reads, so recharge_bg lands in
        // bindings[1] and is cast to Space; changing an index here needs the matching cast changed
        // too.
        sViewsWithIds.put(R.id.recharge_bg, 1);
        sViewsWithIds.put(R.id.recharge_header, 2);
        sViewsWithIds.put(R.id.gold_num, 3);
        sViewsWithIds.put(R.id.recharge_view, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // Nonzero while bindings are pending.
    public long dirtyFlags = 0xffffffffffffffffL;

    public DialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 5 covers the root slot 0 plus the indices 1 to 4 registered above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // Passing 0 local fields means nothing is observed, which is why onFieldChange never has a
        // change to act on.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Space) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RechargeView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, so a later bind on
        // the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind scheduled, so executeBindings runs once after construction.
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset and no view is updated, so hasPendingBindings reports false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit replaces the all-ones starting value; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class not to schedule a rebind for any field change.
        return false;
    }
}
