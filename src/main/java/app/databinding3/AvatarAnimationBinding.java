/*
 * Binds a constraint-layout avatar view tree that has no variables or observed fields. The static
 * tables tell ViewDataBinding.mapBindings which view ids go into which array slots, and the array
 * constructor hands those slots to the base binding. dirtyFlags only records whether a rebind is
 * pending. Construction ends in invalidateAll, so a rebind is requested at once, and
 * executeBindings then just clears the flags.
 */
package app.databinding3;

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

public class AvatarAnimationBinding extends BaseAvatarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToTags;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so ids start at 1 and the array size passed below is 6.
        viewIdsToTags = new SparseIntArray();
        viewIdsToTags.put(R.id.content_bg, 1);
        viewIdsToTags.put(R.id.animation_group, 2);
        viewIdsToTags.put(R.id.avatar, 3);
        viewIdsToTags.put(R.id.nickname, 4);
        viewIdsToTags.put(carbon.R.id.content, 5);
    }
    /**
     * Starts with every bit set so the binding reads as pending before the first executeBindings;
     * it is read and written only under this object's lock.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AvatarAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToTags));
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
            // One bit is enough because only a full invalidation ever marks this binding dirty.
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

    public AvatarAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // slot 2 (animation_group) comes first and slot 1 (content_bg) fourth.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[5], (carbon.widget.ImageView) bindings[1], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the view it was given.
        this.rootLayout.setTag(null);
        this.setRootTag(root);

        invalidateAll();

    }
}
