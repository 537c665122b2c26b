/*
 * Wraps activity_teenager_mode. inflate builds the view tree and passes it to bind, which looks up
 * every required child by id and stops at the first missing one. It hands the found views over as
 * an array, and the constructor casts each position into its typed field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for activity_teenager_mode: the toolbar, the mode's state and rules, the switch and
 * exit buttons.
 */
public final class ActivityTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvModeState;

  @NonNull
  public final TextView tvFunctionLimit;

  @NonNull
  public final TextView tvRuleSecond;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final Button btnExit;

  /**
   * Position i here is position i in bind's id array. Changing the order of one without the other
   * casts the wrong view or throws ClassCastException.
   */
  private ActivityTeenagerModeBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.toolbar = (Toolbar) views[0];
    this.tvModeState = (TextView) views[1];
    this.tvFunctionLimit = (TextView) views[2];
    this.tvRuleSecond = (TextView) views[3];
    this.btnSwitch = (Button) views[4];
    this.btnExit = (Button) views[5];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's root. When attachToParent is true, the
    // root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModeBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.tv_mode_state, R.id.tv_function_limit, R.id.tv_rule_second, R.id.btn_switch,
        R.id.btn_exit};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Lookups search below the root. The first id with no view throws, e.g. a missing btn_exit
      // fails at i = 5 with a NullPointerException naming its resource, such as
      // package:id/btn_exit.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a LinearLayout, or the cast throws.
    return new ActivityTeenagerModeBinding((LinearLayout) rootView, views);
  }
}
