/*
 * Typed view binding for view_new_setting_check_box_item, a ConstraintLayout row with a title, a
 * description, a check box and a bottom divider line. inflate inflates the row without attaching,
 * optionally adds it to the parent, and passes it to bind. bind resolves the four children in
 * order and returns a binding only if all are found, otherwise throwing with the first absent
 * view's resource name. Plain R in this file is com.faceunity.nama.R, so every app resource is
 * written with the full com.chuliao.chuliao.R name.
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

import com.faceunity.nama.R;

public final class SettingCheckBoxItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final TextView settingDesc;

  @NonNull
  public final TextView settingTitle;

  public SettingCheckBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull CheckBox settingCheckBox, @NonNull TextView settingDesc,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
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
  public static SettingCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R class because plain R here refers to the imported
    // com.faceunity.nama.R.
    View root = inflater.inflate(com.chuliao.chuliao.R.layout.view_new_setting_check_box_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCheckBoxItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Only this lookup uses the imported com.faceunity.nama.R; the other three ids come from the
      // app's R.
      id = R.id.bottom_line;
      View bottomLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.setting_checkBox;
      CheckBox settingCheckBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.setting_checkBox);
      if (settingCheckBox == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.setting_desc;
      TextView settingDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.setting_desc);
      if (settingDesc == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.setting_title;
      TextView settingTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.setting_title);
      if (settingTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row root is not a ConstraintLayout, even
      // when all four children were found.
      return new SettingCheckBoxItemBinding((ConstraintLayout) rootView, bottomLine, settingCheckBox,
          settingDesc, settingTitle);
    }
    // getResourceName turns the id recorded before the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
