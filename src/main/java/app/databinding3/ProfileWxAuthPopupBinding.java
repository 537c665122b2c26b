/*
 * Binds the profile auth popup layout, a ConstraintLayout root with a background image and a hint
 * text. The inflate overloads inflate the layout and route through bind. bind finds both views by
 * id and throws, naming the first one that is missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

public final class ProfileWxAuthPopupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authHint;

  @NonNull
  public final ImageView popBackground;

  /**
   * The constructor takes the image before the text, matching the lookup order in bind, even
   * though the fields are declared with the text first.
   */
  public ProfileWxAuthPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView popBg,
      @NonNull TextView wxAuthHint) {
    this.rootView = rootView;
    this.popBackground = popBg;
    this.authHint = wxAuthHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileWxAuthPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileWxAuthPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the popup is not added until the explicit addView, which only runs
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_profile_wx_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileWxAuthPopupBinding bind(@NonNull View rootView) {
    int id;
    // If pop_bg is missing, the hint is never looked up and the error names pop_bg.
    missingId: {
      id = R.id.pop_bg;
      ImageView popBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.wx_auth_hint;
      TextView wxAuthHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wxAuthHint == null) {
        break missingId;
      }

      return new ProfileWxAuthPopupBinding((ConstraintLayout) rootView, popBg, wxAuthHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
