/*
 * Wraps the fragment_recharge layout, a ScrollView root containing one RechargeView. inflateView
 * inflates the layout and hands its root to bindView, which finds the RechargeView by id and
 * builds the binding, or throws a NullPointerException with the id's resource name if it is
 * absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.common.pay.RechargeView;
import com.welvidor.natives.ivp.sdk.R;

public final class RechargeFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RechargeView rechargeView;

  public RechargeFragmentBinding(@NonNull ScrollView root, @NonNull RechargeView rechargeView) {
    this.root = root;
    this.rechargeView = rechargeView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static RechargeFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static RechargeFragmentBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static RechargeFragmentBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      id = R.id.recharge_view;
      // findChildViewById searches only below the ScrollView, so the root itself cannot satisfy
      // R.id.recharge_view.
      RechargeView rechargeView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeView == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new RechargeFragmentBinding((ScrollView) rootView, rechargeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
