/*
 * View binding of a crown rank row. bind looks up the avatar, rank icon, nickname and coin views
 * by id, in that order, and passes them to the constructor as an array. Any missing child throws a
 * NullPointerException naming its id before the binding is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

/** View binding for item_crown_rank: a ranked sender's crown, avatar, nickname and coins. */
public final class ItemCrownRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView coin;

  /**
   * views must follow the order of the ids in bind: 0 avatar, 1 rank icon, 2 nickname, 3 coin.
   * Swapping avatar and nickname throws a ClassCastException here, while swapping avatar and rank
   * icon goes unnoticed.
   */
  private ItemCrownRankBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.avatar = (ImageView) views[0];
    this.rankIcon = (ImageView) views[1];
    this.nickname = (TextView) views[2];
    this.coin = (TextView) views[3];
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrownRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout root and not the parent is bound; it is added by hand
    // when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_crown_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrownRankBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.avatar, R.id.rank_icon, R.id.nickname, R.id.coin};
    View[] views = new View[ids.length];
    // The first id not found stops the loop, so only that id is named in the error.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new ItemCrownRankBinding((ConstraintLayout) rootView, views);
  }
}
