/*
 * Binds the layout_task_tab layout, a ConstraintLayout root with an ImageView dot and a TextView
 * label. inflate inflates unattached, adds the view to the parent on request and calls bind. bind
 * looks up both children and throws, naming the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public final class TaskTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ImageView here is carbon.widget.ImageView from the import, not the android.widget class, so
   * the view with id tab_point must be that type.
   */
  @NonNull
  public final ImageView tabPoint;

  @NonNull
  public final TextView tabTask;

  public TaskTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabPoint,
      @NonNull TextView tabTask) {
    this.rootView = rootView;
    this.tabPoint = tabPoint;
    this.tabTask = tabTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_task_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; for example, tab_task when only tab_point
    // exists.
    missingId: {
      id = R.id.tab_point;
      ImageView tabPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabPoint == null) {
        break missingId;
      }

      id = R.id.tab_task;
      TextView tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root type throws ClassCastException.
      return new TaskTabBinding((ConstraintLayout) rootView, tabPoint, tabTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
