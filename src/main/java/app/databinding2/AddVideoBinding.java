/*
 * Wraps R.layout.add_video, whose only exposed view is its ConstraintLayout root; inflate creates
 * the tree and bind just casts it, with no child lookups.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class AddVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AddVideoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVideoBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message "rootView" before the
    // cast. Any non-null view that is not a ConstraintLayout fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddVideoBinding((ConstraintLayout) rootView);
  }
}
