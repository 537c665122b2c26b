package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.dialog_permission; PermissionDialogBindingImpl supplies them from
 * its mapped view array.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextView tvContent;

  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDialogPermissionAgree, TextView tvDialogPermissionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnDialogPermissionAgree;
    this.tvContent = tvDialogPermissionContent;
  }
}
