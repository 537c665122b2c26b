/*
 * Holds typed references to the views of the activity_state_like_list layout. inflate creates the
 * view tree and hands it to bind, which looks up each required child by id and builds the holder,
 * and getRoot returns the outer ConstraintLayout. If either required child is missing, bind throws
 * instead of returning a partly filled holder.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class ActivityStateLikeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView likeFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public ActivityStateLikeListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView likeFragmentContainer, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.likeFragmentContainer = likeFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityStateLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStateLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so the returned view is
    // the layout's own root; parent must be non-null when attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_state_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStateLikeListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.like_fragment_container;
      FragmentContainerView likeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStateLikeListBinding((ConstraintLayout) rootView, likeFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
