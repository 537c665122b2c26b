/*
 * Wraps the item_newer_7day_day layout in typed fields for its ConstraintLayout root, a Button, an
 * ImageView indicator and a carbon.widget.ImageView point. inflate inflates the layout unattached,
 * adds it to the parent if asked, then calls bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first id not found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class Newer7DayDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button dayButton;

  @NonNull
  public final ImageView indicator;

  /**
   * This is a carbon.widget.ImageView, not the android.widget.ImageView used for indicator; the
   * view with id point must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final carbon.widget.ImageView point;

  public Newer7DayDayBinding(@NonNull ConstraintLayout rootView, @NonNull Button dayButton,
      @NonNull ImageView indicator, @NonNull carbon.widget.ImageView point) {
    this.rootView = rootView;
    this.dayButton = dayButton;
    this.indicator = indicator;
    this.point = point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newer7DayDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newer7DayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_newer_7day_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newer7DayDayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.day_button;
      Button dayButton = ViewBindings.findChildViewById(rootView, id);
      if (dayButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.point;
      carbon.widget.ImageView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new Newer7DayDayBinding((ConstraintLayout) rootView, dayButton, indicator, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
