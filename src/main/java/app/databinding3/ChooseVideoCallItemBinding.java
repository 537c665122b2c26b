/*
 * Binds the video-call choice item layout: a carbon ConstraintLayout root holding a price label, a
 * nickname, an ExoPlayer PlayerView, a thumbnail and a call button. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves each child by id in a fixed order and builds
 * the binding only when all five are found. Every field is final, so a binding keeps pointing at
 * the views that were present when it was bound.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import carbon.widget.ConstraintLayout;
import carbon.widget.TextView;

import com.chuliao.chuliao.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ChooseVideoCallItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView callPrice;

  /**
   * The nickname is a plain platform TextView, unlike the carbon TextView used for the price, so
   * the casts in bind depend on the layout declaring each of these types.
   */
  @NonNull
  public final android.widget.TextView nickname;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageButton videoCall;

  public ChooseVideoCallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callPrice, @NonNull android.widget.TextView nickname,
      @NonNull PlayerView playerView, @NonNull ImageView thumbnail,
      @NonNull ImageButton videoCall) {
    this.rootView = rootView;
    this.callPrice = callPrice;
    this.nickname = nickname;
    this.playerView = playerView;
    this.thumbnail = thumbnail;
    this.videoCall = videoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseVideoCallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseVideoCallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseVideoCallItemBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup returns null the break leaves it
    // naming that view. For example, if player_view is missing, the message reports player_view
    // and thumbnail is never searched.
    int id;
    missingId: {
      id = R.id.call_price;
      TextView callPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (callPrice == null) {
        break missingId;
      }

      id = R.id.nickname;
      android.widget.TextView nickname = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.video_call;
      ImageButton videoCall = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      // The root is cast to the carbon ConstraintLayout, so a root of any other type fails here
      // with a ClassCastException.
      return new ChooseVideoCallItemBinding((ConstraintLayout) rootView, callPrice, nickname,
          playerView, thumbnail, videoCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
