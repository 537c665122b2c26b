/*
 * Concrete data binding for the social basic-info layout. It maps every tagged view into a 24-slot
 * array, passes those slots to the parent's fields, and wires in one included loading layout. It
 * holds no expressions of its own, so a rebind only clears its flag and forwards the work to the
 * included fullScreenLoading binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and on the included one, which keeps the two in step.
 * dirtyFlags is the shared state, read and written inside synchronized(this) by the flag-handling
 * methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvidor.natives.ivp.resource.R;

public class ActivitySocialBasicInfoBindingImpl extends ActivitySocialBasicInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count. Index 0 is the root, index 1 is the included layout, and indices 2
        // to 23 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 0 includes the full_screen_loading layout and that its
        // binding goes to slot 1. The layout id comes from a different R class than the view ids
        // below.
        sIncludes.setIncludes(0, 
            new String[] {"full_screen_loading"},
            new int[] {1},
            new int[] {R.layout.full_screen_loading});
        // Maps each view id to its slot in the bindings array. For example, basic_age goes to slot
        // 20, and the constructor passes that slot as basicAge.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_title, 2);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_hint, 3);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_avatar, 4);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_avatar_hint, 5);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_nickname_title, 6);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_nickname_divider, 7);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_nickname, 8);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_nickname_random, 9);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_nickname_line, 10);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender_layout, 11);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender_title, 12);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender_divider, 13);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender, 14);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender_line, 15);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_gender_choose, 16);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age_layout, 17);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age_title, 18);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age_divider, 19);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age, 20);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age_line, 21);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_age_choose, 22);
        sViewsWithIds.put(com.welvidor.ivp.login.R.id.basic_done, 23);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @Nullable
    public final loading.FullScreenLoadingBinding fullScreenLoading;

    public ActivitySocialBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 24-slot array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivitySocialBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and 0 means
        // no observable fields are tracked. For example, basic_done sits in slot 23 and is passed
        // ninth, as basicDone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (carbon.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (carbon.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.fullScreenLoading = (loading.FullScreenLoadingBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.fullScreenLoading);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first rebind, which replaces the field's all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the binding dirty because no expressions are
                // tracked.
                dirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so both rebind together.
        fullScreenLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (fullScreenLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        fullScreenLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset inside the lock, so a concurrent invalidateAll either happens
            // before the reset or sets the flag again after it.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, which is the only work done here.
        executeBindingsOn(fullScreenLoading);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
