/*
 * Concrete binding for the real-certificate dialog. Its constructor asks
 * ViewDataBinding.mapBindings to walk the inflated tree into a ten-slot array: slot 0 holds the
 * root, and slots 1 to 9 come from the id table in the static block. It then passes those slots to
 * the parent constructor. setVariable and onFieldChange touch no views, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

public class DialogRealCertificateBindingImpl extends DialogRealCertificateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes read in the constructor; for example, certificate_close is slot 4 and feeds
        // certificateClose.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.certificate_top_bg, 1);
        viewsWithIds.put(R.id.certificate_title, 2);
        viewsWithIds.put(R.id.certificate_desc, 3);
        viewsWithIds.put(R.id.certificate_close, 4);
        viewsWithIds.put(R.id.certificate_avatar_bg, 5);
        viewsWithIds.put(R.id.certificate_avatar, 6);
        viewsWithIds.put(R.id.certificate_tech, 7);
        viewsWithIds.put(R.id.certificate_hint, 8);
        viewsWithIds.put(R.id.certificate, 9);
    }
    // views
    @NonNull
    public final carbon.widget.ConstraintLayout rootLayout;

    public DialogRealCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine ids in viewsWithIds. Adding an
        // entry to that table means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public DialogRealCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views alphabetically, so slot 9 (certificate) is passed first and
        // slot 1 (certificate_top_bg) last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (carbon.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding as the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class ever sets.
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
            // With no expressions to evaluate, clearing the flags is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
