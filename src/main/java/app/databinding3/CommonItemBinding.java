/*
 * Binds the generic list row layout, whose LinearLayout root holds a check box, three images, a
 * divider, an inner LinearLayout and four text labels. The inflate overloads inflate the layout
 * and hand the root to bind. bind resolves all ten children by id in the order they are declared,
 * then either constructs the binding with every view or throws, naming the first view it could not
 * find. Callers reach the row's parts through the public final fields, which never change after
 * construction.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;

public final class CommonItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox commonCheckBox;

  @NonNull
  public final ImageView commonArrowIcon;

  @NonNull
  public final ImageView commonDescIcon;

  @NonNull
  public final ImageView commonIcon;

  /**
   * The divider is kept as a plain View, so no cast is applied when it is found and a view of any
   * type with that id is accepted.
   */
  @NonNull
  public final View commonDivider;

  /**
   * This is an inner LinearLayout, separate from rootView. bind looks it up among the root's
   * children, so it cannot be the root itself.
   */
  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final TextView commonDescText;

  @NonNull
  public final TextView commonIntroText;

  @NonNull
  public final TextView commonNameText;

  @NonNull
  public final TextView commonStatusText;

  /**
   * Parameter names follow the layout ids, while the fields use descriptive names. The argument
   * order matches the order in which bind resolves the views, so a new view has to go in the same
   * position in both places.
   */
  public CommonItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCommonItem,
      @NonNull ImageView ivCommonItemArrow, @NonNull ImageView ivCommonItemDesc,
      @NonNull ImageView ivCommonItemIcon, @NonNull View lineCommonItem,
      @NonNull LinearLayout rlCommonItem, @NonNull TextView tvCommonItemDesc,
      @NonNull TextView tvCommonItemIntroduction, @NonNull TextView tvCommonItemName,
      @NonNull TextView tvCommonItemStatus) {
    this.rootView = rootView;
    this.commonCheckBox = cbCommonItem;
    this.commonArrowIcon = ivCommonItemArrow;
    this.commonDescIcon = ivCommonItemDesc;
    this.commonIcon = ivCommonItemIcon;
    this.commonDivider = lineCommonItem;
    this.commonLayout = rlCommonItem;
    this.commonDescText = tvCommonItemDesc;
    this.commonIntroText = tvCommonItemIntroduction;
    this.commonNameText = tvCommonItemName;
    this.commonStatusText = tvCommonItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. The view is attached afterwards when
    // requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the failure path after the labeled block can report
    // exactly which id returned null. With ten required views, a missing tv_common_item_status is
    // only discovered after the nine earlier lookups succeed.
    int id;
    missingId: {
      id = R.id.cb_common_item;
      CheckBox cbCommonItem = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cbCommonItem == null) {
        break missingId;
      }

      id = R.id.iv_common_item_arrow;
      ImageView ivCommonItemArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCommonItemArrow == null) {
        break missingId;
      }

      id = R.id.iv_common_item_desc;
      ImageView ivCommonItemDesc = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCommonItemDesc == null) {
        break missingId;
      }

      id = R.id.iv_common_item_icon;
      ImageView ivCommonItemIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCommonItemIcon == null) {
        break missingId;
      }

      id = R.id.line_common_item;
      View lineCommonItem = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lineCommonItem == null) {
        break missingId;
      }

      id = R.id.rl_common_item;
      LinearLayout rlCommonItem = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rlCommonItem == null) {
        break missingId;
      }

      id = R.id.tv_common_item_desc;
      TextView tvCommonItemDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCommonItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_common_item_introduction;
      TextView tvCommonItemIntroduction = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCommonItemIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_common_item_name;
      TextView tvCommonItemName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCommonItemName == null) {
        break missingId;
      }

      id = R.id.tv_common_item_status;
      TextView tvCommonItemStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCommonItemStatus == null) {
        break missingId;
      }

      return new CommonItemBinding((LinearLayout) rootView, cbCommonItem, ivCommonItemArrow,
          ivCommonItemDesc, ivCommonItemIcon, lineCommonItem, rlCommonItem, tvCommonItemDesc,
          tvCommonItemIntroduction, tvCommonItemName, tvCommonItemStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
