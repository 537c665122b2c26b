/*
 * Plain view binding for the ivp_activity_found_gift layout: a relative layout with a list view
 * and an included empty-state view that gets its own nested binding. inflate hands the tree to
 * bind, which resolves both children and stops at the first missing id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class FoundGiftActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyStateBinding empty;

  @NonNull
  public final ListView xlist;

  public FoundGiftActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateBinding empty, @NonNull ListView xlist) {
    this.rootView = rootView;
    this.empty = empty;
    this.xlist = xlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoundGiftActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoundGiftActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ivp_activity_found_gift, parent, false);
    // Attaching is done by hand after inflating with false; with attachToParent true, a null
    // parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoundGiftActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested binding is built before the list lookup, so it is created even when the list
      // turns out to be missing and the method throws.
      EmptyStateBinding binding_empty = EmptyStateBinding.bind(empty);

      id = R.id.xlist;
      ListView xlist = ViewBindings.findChildViewById(rootView, id);
      if (xlist == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new FoundGiftActivityBinding((RelativeLayout) rootView, binding_empty, xlist);
    }
    // Turns the id of the missing view into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
