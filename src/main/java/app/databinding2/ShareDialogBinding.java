/*
 * Resolves six children of one layout under an androidx ConstraintLayout root. The children mix
 * platform, Material and carbon widget types. inflate creates the tree unattached and hands its
 * root to bind. bind fetches each view by id in a fixed order and throws with the resource name of
 * the first one it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelShare;

  /**
   * ImageView here is carbon.widget.ImageView, per the imports, not the platform class. The layout
   * must declare poster with a compatible type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView shareFriends;

  /**
   * Fully qualified because the simple name ConstraintLayout already refers to the androidx class
   * used for the root.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareWx;

  public ShareDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelShare, @NonNull ImageView poster, @NonNull TextView save,
      @NonNull TextView shareFriends, @NonNull carbon.widget.ConstraintLayout shareLayout,
      @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.cancelShare = cancelShare;
    this.poster = poster;
    this.save = save;
    this.shareFriends = shareFriends;
    this.shareLayout = shareLayout;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it rather than the parent. addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_share;
      // id is reassigned before each lookup. For example, when cancel_share and poster resolve but
      // save does not, the error message names save.
      MaterialButton cancelShare = ViewBindings.findChildViewById(rootView, id);
      if (cancelShare == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share_friends;
      TextView shareFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareFriends == null) {
        break missingId;
      }

      id = R.id.share_layout;
      carbon.widget.ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout; any other type throws ClassCastException.
      return new ShareDialogBinding((ConstraintLayout) rootView, cancelShare, poster, save,
          shareFriends, shareLayout, shareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
