/*
 * Typed view binding for item_member_privilege, a ConstraintLayout row with an icon, a title and a
 * description. inflate inflates the row without attaching, optionally adds it to the parent, and
 * hands it to bind. bind finds the three children by id and builds the binding only when all
 * exist; otherwise it throws with the resource name of the first one not found.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

public final class MemberPrivilegeItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegeDesc;

  @NonNull
  public final ImageView privilegeIcon;

  @NonNull
  public final TextView privilegeTitle;

  public MemberPrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegeDesc, @NonNull ImageView privilegeIcon,
      @NonNull TextView privilegeTitle) {
    this.rootView = rootView;
    this.privilegeDesc = privilegeDesc;
    this.privilegeIcon = privilegeIcon;
    this.privilegeTitle = privilegeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout parameters are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPrivilegeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // id is set before each lookup, so a break reports the first missing view in the order desc,
    // icon, title. A null from ViewBindings.findChildViewById ends the block, so no partial binding is ever returned.
    missingId: {
      id = R.id.privilege_desc;
      TextView privilegeDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.privilege_desc);
      if (privilegeDesc == null) {
        break missingId;
      }

      id = R.id.privilege_icon;
      ImageView privilegeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.privilege_icon);
      if (privilegeIcon == null) {
        break missingId;
      }

      id = R.id.privilege_title;
      TextView privilegeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.privilege_title);
      if (privilegeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the row's root
      // has another type.
      return new MemberPrivilegeItemBinding((ConstraintLayout) rootView, privilegeDesc, privilegeIcon,
          privilegeTitle);
    }
    // getResourceName gives the package:type/entry form of the recorded id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
