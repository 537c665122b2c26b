package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

/**
 * ivp_common_activity_setting has no variables: the class maps the ScrollView root and the id views.
 */
public class CommonSettingBindingImpl extends CommonSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_login_out, 1);
        sViewsWithIds.put(R.id.item_about, 2);
        sViewsWithIds.put(R.id.item_account_manager, 3);
        sViewsWithIds.put(R.id.item_billboard, 4);
        sViewsWithIds.put(R.id.item_conch, 5);
        sViewsWithIds.put(R.id.item_custom_notification, 6);
        sViewsWithIds.put(R.id.item_delete_account, 7);
        sViewsWithIds.put(R.id.item_feedback, 8);
        sViewsWithIds.put(R.id.item_nick, 9);
        sViewsWithIds.put(R.id.item_notification_sound, 10);
        sViewsWithIds.put(R.id.item_pack, 11);
        sViewsWithIds.put(R.id.item_password, 12);
        sViewsWithIds.put(R.id.item_personality, 13);
        sViewsWithIds.put(R.id.item_push_notification, 14);
        sViewsWithIds.put(R.id.item_sex, 15);
        sViewsWithIds.put(R.id.item_teenager, 16);
        sViewsWithIds.put(R.id.ll_bind_mobile, 17);
        sViewsWithIds.put(R.id.ll_check_update, 18);
        sViewsWithIds.put(R.id.tv_bind_getprize, 19);
        sViewsWithIds.put(R.id.tv_bind_mobile, 20);
        sViewsWithIds.put(R.id.tv_divide, 21);
        sViewsWithIds.put(R.id.tv_version, 22);
    }

    public CommonSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public CommonSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[2]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[3]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[4]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[5]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[6]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[7]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[8]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[9]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[10]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[11]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[12]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[13]
            , (com.welvidor.natives.ivp.ui.SettingCheckBoxItem) bindings[14]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[15]
            , (com.welvidor.natives.ivp.widget.CommonItem) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.scrollView.setTag(null);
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
