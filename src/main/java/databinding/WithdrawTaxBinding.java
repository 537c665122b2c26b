/*
 * Holds the ConstraintLayout root of dialog_withdraw_tax and its Compose view. Unlike the other
 * view bindings here it has no bind method. inflate builds the layout, optionally adds it to the
 * parent, and constructs the binding directly from the root and the view found under compose_view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

/**
 * Views of dialog_withdraw_tax: the Compose view that shows the tax notice.
 */
public final class WithdrawTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private WithdrawTaxBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new WithdrawTaxBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.compose_view));
  }
}
