/*
 * Concrete binding for a layout with five id'd views under a ConstraintLayout root, with no
 * variables and no observed fields. The two-argument constructor has ViewDataBinding.mapBindings
 * walk the view tree into an array, and the three-argument constructor passes those views by index
 * to CoupleRuleDialogBinding. dirtyFlags is the only mutable state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero, all under this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

public class CoupleRuleBinding extends CoupleRuleDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so these fill 1 to 5
        // and the 6 passed to mapBindings is the root plus these five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couple_content, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.rule_main, 3);
        sViewsWithIds.put(R.id.rule_detail, 4);
        sViewsWithIds.put(R.id.couple_rule_close, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The initial -1 is replaced by invalidateAll in the constructor, leaving 1 until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public CoupleRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CoupleRuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the view at that slot, e.g. bindings[1] is couple_content cast to
        // ScrollView and bindings[5] is couple_rule_close cast to ImageView.
        super(bindingComponent, root, 0, (ScrollView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        return true;
    }
}
