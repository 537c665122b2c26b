/*
 * Holds direct references to the views of the follow-list layout: a root LinearLayout, an included
 * empty-state layout wrapped in its own binding, and an XListView. Callers either inflate the
 * layout through the static inflate methods, which end in bind, or pass an already inflated view
 * to bind. bind looks up each child by id once and throws a NullPointerException naming the first
 * id it cannot find, so a binding returned by bind has every field set.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.widget.XListView;

public final class ActivityFollowBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IvpCommonEmptyViewBinding emptyView;

  @NonNull
  public final XListView listFollow;

  public ActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull IvpCommonEmptyViewBinding empty, @NonNull XListView lvFollow) {
    this.rootView = rootView;
    this.emptyView = empty;
    this.listFollow = lvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root and not parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ivp_common_activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      IvpCommonEmptyViewBinding binding_empty = IvpCommonEmptyViewBinding.bind(empty);

      id = R.id.lv_Follow;
      XListView lvFollow = (XListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvFollow == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast fails.
      return new ActivityFollowBinding((LinearLayout) rootView, binding_empty, lvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
