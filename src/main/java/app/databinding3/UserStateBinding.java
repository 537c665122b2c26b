/*
 * Binds the user-state screen, a linear layout with a toolbar, a publish button and a fragment
 * container, with no variables or observed fields. mapBindings fills four slots from the static id
 * table, and the array constructor passes them to the base binding and ends with invalidateAll.
 * executeBindings only clears the pending flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

public class UserStateBinding extends BaseUserStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToTags;

    static {
        includedLayouts = null;
        // Slot 0 is the root, so the three mapped ids take slots 1 to 3 and the array size passed
        // below is 4.
        viewIdsToTags = new SparseIntArray();
        viewIdsToTags.put(R.id.user_state_toolbar, 1);
        viewIdsToTags.put(R.id.publish_state, 2);
        viewIdsToTags.put(com.faceunity.nama.R.id.fragment_container, 3);
    }
    /**
     * Starts with every bit set so the binding reads as pending until first executed; it is
     * accessed only under this object's lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public UserStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToTags));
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because only a full invalidation marks this binding dirty.
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int flag) {
        // The base constructor is given zero local fields, so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    public UserStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of their numbering: slot 3 (fragment_container) first and
        // slot 1 (the toolbar) last.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[3], (MaterialButton) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();

    }
}
