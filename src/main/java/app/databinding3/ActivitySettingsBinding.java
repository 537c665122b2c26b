/*
 * Concrete data binding for the settings screen, built on CommonSettingBinding. The constructor
 * maps the view tree once into a 23-slot array, using viewIndexes to give each id its slot, and
 * casts each slot to the view type the superclass expects. It then tags the root and marks the
 * binding dirty. The layout has no variables or observed fields, so binding only tracks one dirty
 * flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingsBinding extends CommonSettingBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        viewIndexes.put(R.id.item_account_manager, 1);
        viewIndexes.put(R.id.item_nick, 2);
        viewIndexes.put(R.id.item_sex, 3);
        viewIndexes.put(R.id.ll_bind_mobile, 4);
        viewIndexes.put(R.id.tv_bind_getprize, 5);
        viewIndexes.put(R.id.tv_bind_mobile, 6);
        viewIndexes.put(R.id.item_delete_account, 7);
        viewIndexes.put(R.id.item_billboard, 8);
        viewIndexes.put(R.id.item_conch, 9);
        viewIndexes.put(R.id.item_custom_notification, 10);
        viewIndexes.put(R.id.item_personality, 11);
        viewIndexes.put(R.id.item_push_notification, 12);
        viewIndexes.put(R.id.item_notification_sound, 13);
        viewIndexes.put(R.id.item_teenager, 14);
        viewIndexes.put(R.id.item_password, 15);
        viewIndexes.put(R.id.item_pack, 16);
        viewIndexes.put(R.id.ll_check_update, 17);
        viewIndexes.put(R.id.tv_version, 18);
        viewIndexes.put(R.id.item_feedback, 19);
        viewIndexes.put(R.id.item_about, 20);
        viewIndexes.put(R.id.tv_divide, 21);
        viewIndexes.put(R.id.btn_login_out, 22);
    }

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots are the 22 indexed ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIndexes));
    }
    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; e.g. btn_login_out is
        // slot 22 and goes first as the Button, and bindings[0] is passed as the ScrollView. The 0
        // is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[20]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[1]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[8]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[9]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[10]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[7]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[19]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[2]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[13]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[16]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[15]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[11]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[12]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[3]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        this.scrollView.setTag(null);
        // Records this binding on root so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so that flag writes and reads stay consistent with executeBindings, which clears
        // the flags under the same lock.
        synchronized(this) {
                // A single bit stands for everything, since the layout has no variables that would
                // need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, e.g. right after construction, when invalidateAll has
            // left 1.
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
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole of a bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
