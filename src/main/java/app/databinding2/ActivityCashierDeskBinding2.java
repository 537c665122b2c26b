/*
 * Data binding for the cashier desk layout, which declares no variables. mapBindings fills seven
 * slots: the LinearLayout root in slot 0 and the six ids of viewsWithIds in slots 1 to 6. The
 * second constructor casts these and passes them to the superclass, including a PayWayGroup from
 * slot 5 and a MaterialButton from slot 6. A single dirty flag, guarded by the object's lock, is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Concrete binding for activity_cashier_desk. No variables and no observed fields.
 */
public class ActivityCashierDeskBinding2 extends ActivityCashierDeskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.amount_title, 1);
        viewsWithIds.put(R.id.amount_bg, 2);
        viewsWithIds.put(R.id.amount, 3);
        viewsWithIds.put(R.id.pay_title, 4);
        viewsWithIds.put(R.id.pay_group, 5);
        viewsWithIds.put(R.id.confirm, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityCashierDeskBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus six mapped ids; adding an id to viewsWithIds means
        // raising this count with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ActivityCashierDeskBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.welvidor.natives.ivp.common.pay.PayWayGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag before requestRebind lets hasPendingBindings report true until the
     * scheduled pass runs.
     */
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, the pass only zeroes the flag, which is what makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
