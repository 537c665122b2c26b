/*
 * Binds the main screen layout. The constructor maps the inflated view tree into a five-slot
 * array, passes four child views to the parent binding and keeps the root layout. No binding
 * variables or observable fields exist here, so the dirty-flag cycle only marks and clears state:
 * construction calls invalidateAll, which sets the flag and requests a rebind, and executeBindings
 * later clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

public class MainBinding extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.quick_match_entry, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.bottom_nav, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports pending work until executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.bottomnavigation.BottomNavigationView)bindings[4]
            , (android.view.View)bindings[3]
            , (androidx.viewpager2.widget.ViewPager2)bindings[1]
            , (com.welvidor.natives.ivp.common.widget.QuickMatchEntryView)bindings[2]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root for this binding.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
