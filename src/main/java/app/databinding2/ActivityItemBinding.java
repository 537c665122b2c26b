/*
 * Binds the item_activity layout, a ConstraintLayout root holding two carbon ImageView children,
 * to typed fields. Both inflate overloads end in bind, which finds the children by ID and builds
 * the holder. A caller therefore gets either every field non-null or an exception.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final ImageView activityTag;

  public ActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityImage, @NonNull ImageView activityTag) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activityTag = activityTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while the flag stays false lets the parent supply layout params without
    // adding the view. Attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If activity_image is found but activity_tag is not, id still holds R.id.activity_tag at the
    // break, so the exception names that ID.
    missingId: {
      id = R.id.activity_image;
      ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_tag;
      ImageView activityTag = ViewBindings.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the inflated root is not a
      // ConstraintLayout.
      return new ActivityItemBinding((ConstraintLayout) rootView, activityImage, activityTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
