/*
 * Holds the root ConstraintLayout and the log-in button of the not-logged-in layout. inflate
 * builds the view tree and hands it to bind, which finds the button by id and fails with a
 * NullPointerException naming the id if it is absent; getRoot returns the root layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginImmediately;

  public ActivityNotLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginImmediately) {
    this.rootView = rootView;
    this.loginImmediately = loginImmediately;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching until after inflation; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Only one view is required, so a failed lookup always reports login_immediately.
    missingId: {
      id = R.id.login_immediately;
      MaterialButton loginImmediately = ViewBindings.findChildViewById(rootView, R.id.login_immediately);
      if (loginImmediately == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ActivityNotLoginBinding((ConstraintLayout) rootView, loginImmediately);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
