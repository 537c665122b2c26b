package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.widget.LollipopFixedWebView;

/**
 * Concrete DialogDeleteAccountProtocolBinding; the layout has no variables.
 */
public class DialogDeleteAccountProtocolBindingImpl extends DialogDeleteAccountProtocolBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dialog_bg, 1);
    sViewsWithIds.put(R.id.confirm_title, 2);
    sViewsWithIds.put(R.id.protocol_web_view, 3);
    sViewsWithIds.put(R.id.horizontal_divider, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.vertical_divider, 6);
    sViewsWithIds.put(R.id.btn_confirm, 7);
  }
  @NonNull
  public final FrameLayout rootLayout;
  public long dirtyFlags = -1;

  public DialogDeleteAccountProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public DialogDeleteAccountProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (Button) bindings[7]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (View) bindings[4]
        , (LollipopFixedWebView) bindings[3]
        , (View) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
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
      return dirtyFlags != 0;
    }
  }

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
      this.dirtyFlags = 0;
    }
  }
}
