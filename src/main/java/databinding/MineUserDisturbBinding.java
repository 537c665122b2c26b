/*
 * Binds the disturb_switch of the mine_user_disturb layout under its LinearLayout root. Inflation
 * always goes through the three-argument inflate, which inflates detached, optionally adds the
 * root to the parent, and calls bind. bind resolves the one id and throws a NullPointerException
 * with that id's resource name if the view is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for mine_user_disturb: the switch that refuses messages from strangers.
 */
public final class MineUserDisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch disturbSwitch;

  private MineUserDisturbBinding(@NonNull LinearLayout rootView, @NonNull Switch disturbSwitch) {
    this.rootView = rootView;
    this.disturbSwitch = disturbSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUserDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater reads none of the root's layout attributes, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserDisturbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_user_disturb, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserDisturbBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.disturb_switch};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // A view under disturb_switch that is not a Switch fails this cast with a ClassCastException.
    return new MineUserDisturbBinding((LinearLayout) rootView, (Switch) views[0]);
  }
}
