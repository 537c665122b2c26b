/*
 * Binds the activity_other_login_way layout, a ConstraintLayout root holding a toolbar and two
 * carbon ConstraintLayout containers named accountLoginLayout and qqLoginLayout. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the three ids in order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding always
 * has all fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.ivp.login.R;

public final class OtherLoginWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final carbon.widget.ConstraintLayout accountLoginLayout;

  @NonNull
  public final carbon.widget.ConstraintLayout qqLoginLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only; the fields are final, so a binding stays tied to the tree it was built
   * from.
   */
  public OtherLoginWayBinding(@NonNull ConstraintLayout root,
      @NonNull carbon.widget.ConstraintLayout accountLoginLayout,
      @NonNull carbon.widget.ConstraintLayout qqLoginLayout, @NonNull Toolbar toolbar) {
    this.root = root;
    this.accountLoginLayout = accountLoginLayout;
    this.qqLoginLayout = qqLoginLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtherLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only triggers the addView call below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_other_login_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginWayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_login_layout;
      carbon.widget.ConstraintLayout accountLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLayout == null) {
        break missingId;
      }

      id = R.id.qq_login_layout;
      carbon.widget.ConstraintLayout qqLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginLayout == null) {
        break missingId;
      }

      // Other layouts use the same toolbar id, but the lookup searches only under this rootView,
      // so it finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new OtherLoginWayBinding((ConstraintLayout) rootView, accountLoginLayout,
          qqLoginLayout, toolbar);
    }
    // Only reached through a break, when id holds the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
