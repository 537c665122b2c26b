/*
 * Binding for the DialogRequestVideoPermissionsBinding layout. It holds a carbon ConstraintLayout
 * root plus the background, title and request views, and it has no variables, so invalidation and
 * execution only set and clear mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.chuliao.chuliao.R;

public class VideoPermissionBinding extends DialogRequestVideoPermissionsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids occupy slots 1 to 3 and slot 0 is the root, which gives the count of 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_permission_bg, 1);
        sViewsWithIds.put(R.id.video_permission_title, 2);
        sViewsWithIds.put(R.id.video_permission_request, 3);
    }
    // views
    @NonNull
    public final carbon.widget.ConstraintLayout rootLayout;

    public VideoPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the background from slot 1, the request view from
        // slot 3 and the title from slot 2. The root must be a carbon.widget.ConstraintLayout, or
        // the cast below fails.
        super(bindingComponent, root, 0
            , (carbon.widget.ImageView) bindings[1]
            , (carbon.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (carbon.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with a single bit. executeBindings resets it
                // to 0, after which hasPendingBindings returns false.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
