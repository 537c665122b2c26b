/*
 * Plain view binding for the dialog_member_privilege_detail layout: a constraint layout with a
 * close button, a background image, a title, a ViewPager2 and a tab layout. inflate builds the
 * tree and passes it to bind, which resolves all five children by id in a fixed order. The first
 * lookup that fails ends the search, and its id becomes a resource name in the exception. As a
 * result, a layout that drops or renames one of these views fails here, not later through a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;

public final class MemberPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ImageView privilegeDetailBg;

  @NonNull
  public final ViewPager2 privilegeDetailPager;

  @NonNull
  public final TextView privilegeDetailTitle;

  public MemberPrivilegeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TabLayout indicator, @NonNull ImageView privilegeDetailBg,
      @NonNull ViewPager2 privilegeDetailPager, @NonNull TextView privilegeDetailTitle) {
    this.rootView = rootView;
    this.close = close;
    this.indicator = indicator;
    this.privilegeDetailBg = privilegeDetailBg;
    this.privilegeDetailPager = privilegeDetailPager;
    this.privilegeDetailTitle = privilegeDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only lends layout params; the view is added by hand below,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_member_privilege_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is close, indicator, background, pager, title; if both indicator and title
      // were missing, the message would name only indicator.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.privilege_detail_bg;
      ImageView privilegeDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDetailBg == null) {
        break missingId;
      }

      id = R.id.privilege_detail_pager;
      ViewPager2 privilegeDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDetailPager == null) {
        break missingId;
      }

      id = R.id.privilege_detail_title;
      TextView privilegeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (privilegeDetailTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new MemberPrivilegeDetailBinding((ConstraintLayout) rootView, close, indicator,
          privilegeDetailBg, privilegeDetailPager, privilegeDetailTitle);
    }
    // Reports the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
