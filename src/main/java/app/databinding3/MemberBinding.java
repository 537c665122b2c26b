/*
 * Typed view binding for the activity_member layout, whose root is a LinearLayout holding the
 * avatar, toolbar, privilege list, pay options and upgrade view. inflate inflates the layout
 * without attaching, optionally adds it to the parent, and passes the root to bind. bind looks up
 * all eighteen children by id and calls the constructor only when every one is found. The
 * constructor just stores the views, so an instance built through bind holds non-null references
 * throughout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.member.buy.MemberPayChooseView;
import com.welvidor.natives.ivp.member.buy.MemberUpgradeView;

public final class MemberBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBorder;

  /**
   * Found under the id choose_view, which does not follow the field name.
   */
  @NonNull
  public final MemberPayChooseView payChooseView;

  @NonNull
  public final View memberPrivilegeDivider;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final TextView memberPrivilegeTitle;

  /**
   * Found under the id member_toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView memberTopBg;

  /**
   * Looked up with an id from the com.faceunity.nama R class rather than the app's R.
   */
  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView openMemberTitle;

  /**
   * An androidx ConstraintLayout, while privilegeLayout below is a carbon.widget.ConstraintLayout;
   * the casts in bind need the inflated views to be of these exact types or subclasses.
   */
  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView privilegeHint;

  @NonNull
  public final carbon.widget.ConstraintLayout privilegeLayout;

  @NonNull
  public final Space space;

  /**
   * Found under the id upgrade_layout.
   */
  @NonNull
  public final MemberUpgradeView upgradeView;

  /**
   * Found under the id wx_pay; zfbPayButton below uses zfb_pay.
   */
  @NonNull
  public final carbon.widget.ImageView wxPayButton;

  @NonNull
  public final carbon.widget.ImageView zfbPayButton;

  /**
   * Performs no checks, so callers other than bind are responsible for passing non-null views of
   * the right types.
   */
  public MemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarBorder, @NonNull MemberPayChooseView payChooseView,
      @NonNull View memberPrivilegeDivider, @NonNull RecyclerView privilegeList,
      @NonNull TextView memberPrivilegeTitle, @NonNull Toolbar toolbar,
      @NonNull ImageView memberTopBg, @NonNull TextView memberType, @NonNull TextView openMemberTitle,
      @NonNull ConstraintLayout payLayout, @NonNull TextView payTitle,
      @NonNull TextView privilegeHint, @NonNull carbon.widget.ConstraintLayout privilegeLayout,
      @NonNull Space space, @NonNull MemberUpgradeView upgradeView,
      @NonNull carbon.widget.ImageView wxPayButton, @NonNull carbon.widget.ImageView zfbPayButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.payChooseView = payChooseView;
    this.memberPrivilegeDivider = memberPrivilegeDivider;
    this.privilegeList = privilegeList;
    this.memberPrivilegeTitle = memberPrivilegeTitle;
    this.toolbar = toolbar;
    this.memberTopBg = memberTopBg;
    this.memberType = memberType;
    this.openMemberTitle = openMemberTitle;
    this.payLayout = payLayout;
    this.payTitle = payTitle;
    this.privilegeHint = privilegeHint;
    this.privilegeLayout = privilegeLayout;
    this.space = space;
    this.upgradeView = upgradeView;
    this.wxPayButton = wxPayButton;
    this.zfbPayButton = zfbPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching because addView below does the attaching, which throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first one missing. A null from ViewBindings.findChildViewById for
   * any id makes the method throw rather than return a partial binding.
   */
  @NonNull
  public static MemberBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // A break leaves the block and skips the return, so control falls through to the exception
    // after it.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches the descendants of rootView; a view with this id but another
      // type makes the cast throw ClassCastException instead of reaching the null check.
      ImageView avatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_border;
      ImageView avatarBorder = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.avatar_border);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.choose_view;
      MemberPayChooseView payChooseView = (MemberPayChooseView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.choose_view);
      if (payChooseView == null) {
        break missingId;
      }

      id = R.id.member_privilege_divider;
      View memberPrivilegeDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.member_privilege_divider);
      if (memberPrivilegeDivider == null) {
        break missingId;
      }

      id = R.id.member_privilege_list;
      RecyclerView privilegeList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.member_privilege_list);
      if (privilegeList == null) {
        break missingId;
      }

      id = R.id.member_privilege_title;
      TextView memberPrivilegeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.member_privilege_title);
      if (memberPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.member_toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.member_toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.member_top_bg;
      ImageView memberTopBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.member_top_bg);
      if (memberTopBg == null) {
        break missingId;
      }

      // The id here comes from com.faceunity.nama.R, so the layout must tag the view with that
      // same id value for the lookup to succeed.
      id = com.faceunity.nama.R.id.member_type;
      TextView memberType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.faceunity.nama.R.id.member_type);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.open_member_title;
      TextView openMemberTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.open_member_title);
      if (openMemberTitle == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pay_layout);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.pay_title);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.privilege_hint;
      TextView privilegeHint = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.privilege_hint);
      if (privilegeHint == null) {
        break missingId;
      }

      id = R.id.privilege_layout;
      carbon.widget.ConstraintLayout privilegeLayout = (carbon.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.privilege_layout);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.upgrade_layout;
      MemberUpgradeView upgradeView = (MemberUpgradeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.upgrade_layout);
      if (upgradeView == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      carbon.widget.ImageView wxPayButton = (carbon.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.wx_pay);
      if (wxPayButton == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      carbon.widget.ImageView zfbPayButton = (carbon.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.zfb_pay);
      if (zfbPayButton == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new MemberBinding((LinearLayout) rootView, avatar, avatarBorder, payChooseView,
          memberPrivilegeDivider, privilegeList, memberPrivilegeTitle, toolbar,
          memberTopBg, memberType, openMemberTitle, payLayout, payTitle, privilegeHint,
          privilegeLayout, space, upgradeView, wxPayButton, zfbPayButton);
    }
    // getResourceName turns the numeric id into the package:type/entry form; for example, if no
    // view has the id wx_pay, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
