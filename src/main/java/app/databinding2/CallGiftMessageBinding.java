/*
 * Wraps the view_call_gift_message layout, whose root is a LinearLayout holding one required
 * TextView. inflateView inflates the layout and hands the root to bindView, which looks the
 * TextView up by id and either builds the binding or throws naming the missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class CallGiftMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView highValueGiftInfo;

  public CallGiftMessageBinding(@NonNull LinearLayout root,
      @NonNull TextView tvHighValueGiftInfo) {
    this.root = root;
    this.highValueGiftInfo = tvHighValueGiftInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallGiftMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static CallGiftMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it, while false
    // defers attachment to the addView below; a true flag with a null parent therefore throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.view_call_gift_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static CallGiftMessageBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_high_value_gift_info;
      // findChildViewById searches only the views beneath rootView, not rootView itself.
      TextView tvHighValueGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValueGiftInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new CallGiftMessageBinding((LinearLayout) rootView, tvHighValueGiftInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
