/*
 * Data binding for the signature editing layout, with no variables. mapBindings fills four slots:
 * the root plus signature_layout, signature_editor and signature_length. The second constructor
 * casts them to an EditText from slot 2, a carbon FrameLayout from slot 1 and a TextView from slot
 * 3. invalidateAll at the end of construction sets the dirty flag, so the first executeBindings
 * pass, which only clears it, is pending from the start.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Concrete binding for activity_edit_signature. No variables and no observed fields.
 */
public class ActivityEditSignatureBinding2 extends ActivityEditSignatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.signature_layout, 1);
        viewsWithIds.put(R.id.signature_editor, 2);
        viewsWithIds.put(R.id.signature_length, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityEditSignatureBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public ActivityEditSignatureBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (carbon.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, as the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before
     * construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
