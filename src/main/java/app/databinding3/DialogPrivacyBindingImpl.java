/*
 * Concrete binding for the privacy dialog layout. The two-argument constructor calls mapBindings,
 * which walks the inflated tree and fills an array whose slot 0 is the root FrameLayout and whose
 * slots 1 to 7 hold the views with the ids listed in sViewsWithIds; the array constructor casts
 * those slots into DialogPrivacyBinding's fields. dirtyFlags marks pending work: invalidateAll
 * sets it to 1 and executeBindings clears it without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

public class DialogPrivacyBindingImpl extends DialogPrivacyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_dialog_privacy_title, 1);
    sViewsWithIds.put(R.id.dialog_privacy_content, 2);
    sViewsWithIds.put(R.id.tv_dialog_privacy_protocol, 3);
    sViewsWithIds.put(R.id.tv_dialog_privacy_items, 4);
    sViewsWithIds.put(R.id.tv_dialog_privacy_contact, 5);
    sViewsWithIds.put(R.id.btn_dialog_privacy_agree, 6);
    sViewsWithIds.put(R.id.btn_dialog_privacy_disagree, 7);
  }
  @NonNull
  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;
  public DialogPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the array size: the root in slot 0 plus the seven mapped ids in slots 1
    // through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[6]
        , (Button) bindings[7]
        , (ScrollView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that data binding layout processing put on the root once mapBindings has read
    // it; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending; a new instance holds 1
      // from invalidateAll until executeBindings runs.
      if (dirtyFlags != 0) {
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
      this.dirtyFlags = 0;
    }
  }
}
