/*
 * Holds direct view references for a list fragment layout with a ConstraintLayout root, an
 * included full-screen loading layout, a RecyclerView and a SmartRefreshLayout. The inflate
 * methods inflate the layout detached, optionally add it to the parent, then call bind, which is
 * also the entry point for an already inflated view. bind resolves each id in a fixed order and
 * throws on the first one it cannot find, so a binding it returns has all four references set.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import loading.FullScreenLoadingBinding;

public final class FragmentSocialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenLoadingBinding loadingLayout;

  @NonNull
  public final RecyclerView recyclerDating;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentSocialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenLoadingBinding loadingLayout, @NonNull RecyclerView recyclerDating,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerDating = recyclerDating;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root and not parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, before recycler_dating and refresh_layout are looked
      // up.
      FullScreenLoadingBinding binding_loadingLayout = FullScreenLoadingBinding.bind(loadingLayout);

      id = R.id.recycler_dating;
      RecyclerView recyclerDating = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDating == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentSocialListBinding((ConstraintLayout) rootView, binding_loadingLayout,
          recyclerDating, refreshLayout);
    }
    // Example: if loading_layout and recycler_dating are found but refresh_layout is not, id holds
    // R.id.refresh_layout at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
