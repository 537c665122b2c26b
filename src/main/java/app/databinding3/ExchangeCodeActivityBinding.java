/*
 * View binding for the exchange-code screen layout. inflate loads the layout unattached,
 * optionally adds it to the parent, and then calls bind. bind looks up the button and the clearing
 * edit text by id and wraps them together with the root, which also serves as exchangeMainLayout.
 * If a child is absent, the lookup stops at the first missing id and throws a NullPointerException
 * that names that resource.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.widget.ClearEditText;

public final class ExchangeCodeActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText exchangeCodeInput;

  @NonNull
  public final RelativeLayout exchangeMainLayout;

  /**
   * The parameter names differ from the field names: edExchangecode is stored as exchangeCodeInput
   * and rlExchangeMain as exchangeMainLayout.
   */
  public ExchangeCodeActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ClearEditText edExchangecode, @NonNull RelativeLayout rlExchangeMain) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.exchangeCodeInput = edExchangecode;
    this.exchangeMainLayout = rlExchangeMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call passes false for attachment, so parent is used only for layout params, and
    // the addView step below performs the attachment itself; attachToParent set to true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ivp_common_activity_exchangecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, so the exception below can name it.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ed_exchangecode;
      ClearEditText edExchangecode = ViewBindings.findChildViewById(rootView, id);
      if (edExchangecode == null) {
        break missingId;
      }

      // The root itself becomes the main layout, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout rlExchangeMain = (RelativeLayout) rootView;

      return new ExchangeCodeActivityBinding((RelativeLayout) rootView, btnOk, edExchangecode,
          rlExchangeMain);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
