/*
 * View binding for the social recommendation fragment, whose root CoordinatorLayout holds an app
 * bar, a message wall, a recommendation list and a refresh layout. inflate builds the tree and
 * calls bind, which finds the four children by id in order and throws a NullPointerException
 * naming the first absent one. The root is stored twice, as rootView and as rootLayout; rootLayout
 * is not looked up, because it is the root itself.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welvidor.rongim.msgwall.MessageWallView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSocialRecommendBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MessageWallView messageWall;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Always the same object as rootView; bind fills it with the cast root rather than with a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The last parameter, root, becomes rootLayout; bind passes the root view here as well.
   */
  public FragmentSocialRecommendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MessageWallView messageWall,
      @NonNull RecyclerView recommendList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.messageWall = messageWall;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.rootLayout = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_social_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if appbar and message_wall are found but recommend_list is not, id holds
    // recommend_list at the break and refresh_layout is never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.message_wall;
      MessageWallView messageWall = ViewBindings.findChildViewById(rootView, R.id.message_wall);
      if (messageWall == null) {
        break missingId;
      }

      id = R.id.recommend_list;
      RecyclerView recommendList = ViewBindings.findChildViewById(rootView, R.id.recommend_list);
      if (recommendList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it, since findChildViewById looks only beneath
      // the root.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      // Both casts require the root to be a CoordinatorLayout.
      return new FragmentSocialRecommendBinding((CoordinatorLayout) rootView, appbar, messageWall,
          recommendList, refreshLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
