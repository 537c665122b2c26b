/*
 * Data binding for the couple upgrade dialog layout. The public constructor gets an eight-slot
 * array from mapBindings, with the ConstraintLayout root in slot 0 and the seven upgrade_ ids in
 * slots 1 to 7. The second constructor passes slots 1 through 7 to the superclass in order, mixing
 * carbon and platform widget types. mDirtyFlags is raised by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, in each case under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

/**
 * Binding of dialog_couple_upgrade, the notice of a risen couple level. No variables.
 */
public class DialogCoupleUpgradeBindingImpl extends DialogCoupleUpgradeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upgrade_bg, 1);
        sViewsWithIds.put(R.id.upgrade_congratulation, 2);
        sViewsWithIds.put(R.id.upgrade_known, 3);
        sViewsWithIds.put(R.id.upgrade_level, 4);
        sViewsWithIds.put(R.id.upgrade_level_bg, 5);
        sViewsWithIds.put(R.id.upgrade_level_desc, 6);
        sViewsWithIds.put(R.id.upgrade_level_name, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCoupleUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: one for the root plus the seven ids put into sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogCoupleUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to a carbon ImageView and slot 3 to a carbon TextView, while slots 2 and
        // 4 to 7 use platform types. Each cast must match the class of the view actually in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[1]
            , (TextView) bindings[2]
            , (carbon.widget.TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
