/*
 * Holds direct references to the views of the account-manager layout, whose root is a
 * NestedScrollView. The static inflate methods inflate the layout and pass its root to bind, which
 * looks up a LinearLayout and a RecyclerView by id and builds the binding; getRoot hands back the
 * scroll view. A view missing from the layout stops bind with a NullPointerException naming that
 * id, so every field of a returned binding is non-null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAccountManager;

  @NonNull
  public final RecyclerView recyclerAccountManager;

  public ActivityAccountManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAccountManager, @NonNull RecyclerView recyclerAccountManager) {
    this.rootView = rootView;
    this.llAccountManager = llAccountManager;
    this.recyclerAccountManager = recyclerAccountManager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first one that fails breaks out with id still holding
    // its id; e.g. if the LinearLayout is found but the RecyclerView is not, the message names
    // recycler_account_manager.
    missingId: {
      id = R.id.ll_account_manager;
      LinearLayout llAccountManager = ViewBindings.findChildViewById(rootView, R.id.ll_account_manager);
      if (llAccountManager == null) {
        break missingId;
      }

      id = R.id.recycler_account_manager;
      RecyclerView recyclerAccountManager = ViewBindings.findChildViewById(rootView, R.id.recycler_account_manager);
      if (recyclerAccountManager == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or passed view to be a NestedScrollView, else a
      // ClassCastException is thrown.
      return new ActivityAccountManagerBinding((NestedScrollView) rootView, llAccountManager,
          recyclerAccountManager);
    }
    // getResourceName turns the int id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
