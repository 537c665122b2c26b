/*
 * Concrete data binding for the privacy-confirm dialog layout, built on
 * DialogPrivacyConfirmBinding. mapBindings fills a five-slot array from the root and the ids in
 * sViewsWithIds. The constructor hands the background image, content text and the agree and
 * disagree buttons to the superclass and keeps the root ConstraintLayout itself as mboundView0. No
 * variables are bound, so a single dirty bit set by invalidateAll and cleared by executeBindings
 * is the only binding state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

public class PrivacyConfirmBinding extends DialogPrivacyConfirmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.iv_dialog_privacy_confirm_bg, 1);
        sViewsWithIds.put(R.id.tv_dialog_privacy_confirm_content, 2);
        sViewsWithIds.put(R.id.btn_dialog_privacy_confirm_agree, 3);
        sViewsWithIds.put(R.id.btn_dialog_privacy_confirm_disagree, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PrivacyConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PrivacyConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go up in the order agree, disagree, background, content, which is slots 3, 4,
        // 1, 2; the superclass parameter order sets this, not the slot order.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root, kept here because the superclass takes no parameter for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating sets the single dirty bit and schedules a rebind.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this only clears the flag so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
