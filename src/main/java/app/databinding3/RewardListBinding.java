/*
 * Binds the reward list layout: a ConstraintLayout root with an included empty-state layout, a
 * RecyclerView and a SmartRefreshLayout. Inflation goes through bind, which resolves the three ids
 * in order. The included view is wrapped in its own LayoutEmptyBinding, so callers reach its
 * children through emptyLayout rather than as plain views.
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

import app.databinding2.LayoutEmptyBinding;

import com.chuliao.chuliao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RewardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a nested binding for the included layout, not a View. Its root is the view found under
   * empty_layout.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull RecyclerView recyclerReward,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rewardList = recyclerReward;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_or_call_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so its own child lookups run before
      // recycler_reward and refresh_layout are checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.recycler_reward;
      RecyclerView recyclerReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RewardListBinding((ConstraintLayout) rootView, binding_emptyLayout, recyclerReward,
          refreshLayout);
    }
    // id still holds the id whose lookup failed. For an absent refresh_layout, the message names
    // it only after the first two lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
