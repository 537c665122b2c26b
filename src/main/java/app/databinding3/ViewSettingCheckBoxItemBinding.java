/*
 * View binding for one settings row with a title, a description and a checkbox under a
 * ConstraintLayout root. inflate inflates the row layout and passes the root to bind. bind checks
 * the three views by id in field order and throws a NullPointerException naming the first one
 * missing; otherwise every field is non-null.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSettingCheckBoxItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the platform CheckBox, so a subclass in the layout is accepted but exposed only as
   * CheckBox.
   */
  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final TextView settingDesc;

  @NonNull
  public final TextView settingTitle;

  public ViewSettingCheckBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox settingCheckBox, @NonNull TextView settingDesc,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.settingCheckBox = settingCheckBox;
    this.settingDesc = settingDesc;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: default layout params, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_setting_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingCheckBoxItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If only setting_desc is absent, the checkbox is found first, then id becomes setting_desc
    // and the break reports it; setting_title is never searched.
    missingId: {
      id = R.id.setting_checkBox;
      CheckBox settingCheckBox = ViewBindings.findChildViewById(rootView, R.id.setting_checkBox);
      if (settingCheckBox == null) {
        break missingId;
      }

      id = R.id.setting_desc;
      TextView settingDesc = ViewBindings.findChildViewById(rootView, R.id.setting_desc);
      if (settingDesc == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, R.id.setting_title);
      if (settingTitle == null) {
        break missingId;
      }

      // The root must be the androidx ConstraintLayout for this cast.
      return new ViewSettingCheckBoxItemBinding((ConstraintLayout) rootView, settingCheckBox,
          settingDesc, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
