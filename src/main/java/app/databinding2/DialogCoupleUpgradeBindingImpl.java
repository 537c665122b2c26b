package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

/**
 * The concrete binding of dialog_couple_upgrade; it binds no variables.
 */
public class DialogCoupleUpgradeBindingImpl extends DialogCoupleUpgradeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upgrade_bg, 1);
        sViewsWithIds.put(R.id.upgrade_congratulation, 2);
        sViewsWithIds.put(R.id.upgrade_known, 3);
        sViewsWithIds.put(R.id.upgrade_level, 4);
        sViewsWithIds.put(R.id.upgrade_level_bg, 5);
        sViewsWithIds.put(R.id.upgrade_level_desc, 6);
        sViewsWithIds.put(R.id.upgrade_level_name, 7);
    }

    private long mDirtyFlags = -1;

    public DialogCoupleUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogCoupleUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2],
                (carbon.widget.TextView) bindings[3], (TextView) bindings[4], (android.widget.ImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
