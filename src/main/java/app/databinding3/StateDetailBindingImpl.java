/*
 * Data binding for the state detail layout, with no variables and no observed fields. mapBindings
 * fills 13 slots, and the constructor hands the root in slot 0 and slots 1 to 12 to the parent
 * class. mDirtyFlags only records whether a pass is owed, and executeBindings sets nothing on the
 * views; it just clears that flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

public class StateDetailBindingImpl extends ActivityStateDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 must match the bindings[n] indexes in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.state_detail_toolbar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.state_fragment_container, 3);
        sViewsWithIds.put(R.id.touch_view, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.input_divider, 6);
        sViewsWithIds.put(R.id.state_input_bg, 7);
        sViewsWithIds.put(R.id.state_input_edit, 8);
        sViewsWithIds.put(R.id.state_input_emoji, 9);
        sViewsWithIds.put(R.id.state_input_send, 10);
        sViewsWithIds.put(R.id.kbPanel, 11);
        sViewsWithIds.put(R.id.emotion_view, 12);
    }

    public StateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public StateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (com.welvidor.natives.ivp.chatroom.ui.IMEmotionView) bindings[12]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout) bindings[11]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (carbon.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            );
        // bindings[0] is the root KPSwitchRootRelativeLayout; its binding tag is cleared once
        // mapping is done.
        this.kpRoot.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call replaces them with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks that a full pass is owed.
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
        // Returns true for every id and stores nothing, since no variables exist.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
