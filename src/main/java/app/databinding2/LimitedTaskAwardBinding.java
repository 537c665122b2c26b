/*
 * Gives typed access to the views of the item_limited_task_award layout, which is a
 * ConstraintLayout holding an ImageView and a TextView. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the new view to bind. bind looks up
 * each child by id and either returns a filled binding or throws, naming the first id it could not
 * find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class LimitedTaskAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final TextView awardNum;

  /**
   * Holds the same object as rootView, since bind casts the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  public LimitedTaskAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awardIcon, @NonNull TextView awardNum, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.awardIcon = awardIcon;
    this.awardNum = awardNum;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedTaskAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedTaskAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; bind
    // receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_limited_task_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedTaskAwardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    missingId: {
      id = R.id.award_icon;
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.award_num;
      TextView awardNum = ViewBindings.findChildViewById(rootView, id);
      if (awardNum == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LimitedTaskAwardBinding((ConstraintLayout) rootView, awardIcon, awardNum, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
