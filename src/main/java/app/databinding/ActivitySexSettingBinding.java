/*
 * Binds the sex-setting layout to typed fields, including a Compose host view and carbon variants
 * of TextView and ImageView. The inflate overloads create the view tree and hand it to bind, which
 * looks up nine child views by id in a fixed order and throws on the first one missing. The
 * sexAgeLayout field is never looked up; it is the root view itself, so it and rootView always
 * refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.welvidor.ivp.login.R;

public final class ActivitySexSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In this file a bare TextView or ImageView means the carbon import. The platform TextView
   * fields are written fully qualified.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout femaleInfoLayout;

  @NonNull
  public final ComposeView femaleInfoView;

  @NonNull
  public final android.widget.TextView sexAgeHint;

  /**
   * Holds the same object as rootView; bind fills it from the root cast.
   */
  @NonNull
  public final ConstraintLayout sexAgeLayout;

  @NonNull
  public final android.widget.TextView sexAgeWarning;

  @NonNull
  public final TextView sexMan;

  @NonNull
  public final ImageView sexManAvatar;

  @NonNull
  public final TextView sexWomen;

  @NonNull
  public final ImageView sexWomenAvatar;

  public ActivitySexSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull ConstraintLayout femaleInfoLayout, @NonNull ComposeView femaleInfoView,
      @NonNull android.widget.TextView sexAgeHint, @NonNull ConstraintLayout sexAgeLayout,
      @NonNull android.widget.TextView sexAgeWarning, @NonNull TextView sexMan,
      @NonNull ImageView sexManAvatar, @NonNull TextView sexWomen,
      @NonNull ImageView sexWomenAvatar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.femaleInfoLayout = femaleInfoLayout;
    this.femaleInfoView = femaleInfoView;
    this.sexAgeHint = sexAgeHint;
    this.sexAgeLayout = sexAgeLayout;
    this.sexAgeWarning = sexAgeWarning;
    this.sexMan = sexMan;
    this.sexManAvatar = sexManAvatar;
    this.sexWomen = sexWomen;
    this.sexWomenAvatar = sexWomenAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below and only on request.
    View root = inflater.inflate(R.layout.activity_sex_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.female_info_layout;
      ConstraintLayout femaleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleInfoLayout == null) {
        break missingId;
      }

      id = R.id.female_info_view;
      ComposeView femaleInfoView = ViewBindings.findChildViewById(rootView, id);
      if (femaleInfoView == null) {
        break missingId;
      }

      id = R.id.sex_age_hint;
      android.widget.TextView sexAgeHint = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeHint == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches beneath the root. This
      // cast runs before the remaining lookups, so a root of another class throws
      // ClassCastException even when later views would also be missing.
      ConstraintLayout sexAgeLayout = (ConstraintLayout) rootView;

      id = R.id.sex_age_warning;
      android.widget.TextView sexAgeWarning = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeWarning == null) {
        break missingId;
      }

      id = R.id.sex_man;
      TextView sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_man_avatar;
      ImageView sexManAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sexManAvatar == null) {
        break missingId;
      }

      id = R.id.sex_women;
      TextView sexWomen = ViewBindings.findChildViewById(rootView, id);
      if (sexWomen == null) {
        break missingId;
      }

      id = R.id.sex_women_avatar;
      ImageView sexWomenAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sexWomenAvatar == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts give the same reference, which is also passed as
      // sexAgeLayout.
      return new ActivitySexSettingBinding((ConstraintLayout) rootView, confirm, femaleInfoLayout,
          femaleInfoView, sexAgeHint, sexAgeLayout, sexAgeWarning, sexMan, sexManAvatar, sexWomen,
          sexWomenAvatar);
    }
    // The readable resource name, not the integer id, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
