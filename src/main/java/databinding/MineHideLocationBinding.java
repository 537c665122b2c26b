/*
 * Binds the single hide_location_switch of the mine_hide_location layout, whose root must be a
 * LinearLayout. The one-argument inflate delegates with no parent. The three-argument inflate
 * inflates detached and may add the root itself. Both return through bind, which throws a
 * NullPointerException naming the id when the switch is absent.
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
 * View binding for mine_hide_location: the hide-location switch.
 */
public final class MineHideLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch hideLocationSwitch;

  private MineHideLocationBinding(@NonNull LinearLayout rootView, @NonNull Switch hideLocationSwitch) {
    this.rootView = rootView;
    this.hideLocationSwitch = hideLocationSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHideLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHideLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached and then added by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_hide_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHideLocationBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.hide_location_switch};
    View[] views = new View[ids.length];
    // The loop runs once for the single id. A missing switch stops binding with a message built
    // from its resource name.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new MineHideLocationBinding((LinearLayout) rootView, (Switch) views[0]);
  }
}
