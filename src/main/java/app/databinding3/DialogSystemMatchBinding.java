/*
 * Holds direct references to the views of the dialog_system_match layout so callers can reach them
 * without looking them up again. Callers either inflate the layout through inflate, which ends in
 * bind, or call bind on a root that is already inflated. bind looks up six child ids in a fixed
 * order and builds the binding only when every one of them is found.
 */
package app.databinding3;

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

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

/**
 * 系统撮合-单匹配对框
 */
public final class DialogSystemMatchBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView ageLocationView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final ImageView matchBgView;

  @NonNull
  public final android.widget.ImageView wxGiftIconView;

  public DialogSystemMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull TextView ageLocationView,
      @NonNull ImageView avatarView, @NonNull android.widget.ImageView closeView,
      @NonNull ImageView matchBgView, @NonNull android.widget.ImageView wxGiftIconView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.ageLocationView = ageLocationView;
    this.avatarView = avatarView;
    this.closeView = closeView;
    this.matchBgView = matchBgView;
    this.wxGiftIconView = wxGiftIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent's layout params are applied while the view
    // stays detached, then attaches it below only when asked. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_system_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemMatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. The checks run in the
    // order shown, so when several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.accept;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.age_location;
      TextView ageLocationView = ViewBindings.findChildViewById(rootView, id);
      if (ageLocationView == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.close;
      android.widget.ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.match_bg;
      ImageView matchBgView = ViewBindings.findChildViewById(rootView, id);
      if (matchBgView == null) {
        break missingId;
      }

      id = R.id.wx_gift_icon;
      android.widget.ImageView wxGiftIconView = ViewBindings.findChildViewById(rootView, id);
      if (wxGiftIconView == null) {
        break missingId;
      }

      return new DialogSystemMatchBinding((ConstraintLayout) rootView, acceptButton, ageLocationView,
          avatarView, closeView, matchBgView, wxGiftIconView);
    }
    // Turns the numeric id into its resource name for the exception message; this lookup runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
