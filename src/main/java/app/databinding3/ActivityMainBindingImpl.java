/*
 * Data binding for the main activity layout, with no variables. mapBindings fills five slots, the
 * ConstraintLayout root and the four ids in sViewsWithIds. The second constructor casts them to a
 * BottomNavigationView, a plain View, a ViewPager2 and a QuickMatchEntryView before passing them
 * to the superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags,
 * guarded by the object's lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

/**
 * activity_main has no variables: the class maps the root and the four id views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_pager, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.bottom_nav, 3);
        sViewsWithIds.put(R.id.quick_match_entry, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in slot order 3, 2, 1, 4, so changing a slot number in sViewsWithIds
        // means moving the matching cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.welvidor.natives.ivp.common.widget.QuickMatchEntryView) bindings[4]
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * All bits are set at first; the constructor's invalidateAll lowers it to 1, and
     * executeBindings lowers it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
