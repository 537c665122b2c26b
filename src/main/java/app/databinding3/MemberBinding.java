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

/**
 * View binding for R.layout.activity_member. Every field is non-null once bind or inflate returns.
 * The public constructor itself stores whatever it is given without checks.
 */
public final class MemberBinding implements h8.c_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final MemberPayChooseView chooseView;

  @NonNull
  public final View memberPrivilegeDivider;

  @NonNull
  public final RecyclerView memberPrivilegeList;

  @NonNull
  public final TextView memberPrivilegeTitle;

  @NonNull
  public final Toolbar memberToolbar;

  @NonNull
  public final ImageView memberTopBg;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final TextView openMemberTitle;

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

  @NonNull
  public final MemberUpgradeView upgradeLayout;

  @NonNull
  public final carbon.widget.ImageView wxPay;

  @NonNull
  public final carbon.widget.ImageView zfbPay;

  public MemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarBorder, @NonNull MemberPayChooseView chooseView,
      @NonNull View memberPrivilegeDivider, @NonNull RecyclerView memberPrivilegeList,
      @NonNull TextView memberPrivilegeTitle, @NonNull Toolbar memberToolbar,
      @NonNull ImageView memberTopBg, @NonNull TextView memberType, @NonNull TextView openMemberTitle,
      @NonNull ConstraintLayout payLayout, @NonNull TextView payTitle,
      @NonNull TextView privilegeHint, @NonNull carbon.widget.ConstraintLayout privilegeLayout,
      @NonNull Space space, @NonNull MemberUpgradeView upgradeLayout,
      @NonNull carbon.widget.ImageView wxPay, @NonNull carbon.widget.ImageView zfbPay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.chooseView = chooseView;
    this.memberPrivilegeDivider = memberPrivilegeDivider;
    this.memberPrivilegeList = memberPrivilegeList;
    this.memberPrivilegeTitle = memberPrivilegeTitle;
    this.memberToolbar = memberToolbar;
    this.memberTopBg = memberTopBg;
    this.memberType = memberType;
    this.openMemberTitle = openMemberTitle;
    this.payLayout = payLayout;
    this.payTitle = payTitle;
    this.privilegeHint = privilegeHint;
    this.privilegeLayout = privilegeLayout;
    this.space = space;
    this.upgradeLayout = upgradeLayout;
    this.wxPay = wxPay;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params to the root.
   */
  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated view itself rather
    // than parent, while a non-null parent still supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first one missing. A null from h8.d_2.a for
   * any id makes the method throw rather than return a partial binding.
   */
  @NonNull
  public static MemberBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that
    // failed. When several views are missing, only the first in this order is reported, so
    // reordering the steps changes the message.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) h8.d_2.a(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_border;
      ImageView avatarBorder = (ImageView) h8.d_2.a(rootView, R.id.avatar_border);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.choose_view;
      MemberPayChooseView chooseView = (MemberPayChooseView) h8.d_2.a(rootView, R.id.choose_view);
      if (chooseView == null) {
        break missingId;
      }

      id = R.id.member_privilege_divider;
      View memberPrivilegeDivider = h8.d_2.a(rootView, R.id.member_privilege_divider);
      if (memberPrivilegeDivider == null) {
        break missingId;
      }

      id = R.id.member_privilege_list;
      RecyclerView memberPrivilegeList = (RecyclerView) h8.d_2.a(rootView, R.id.member_privilege_list);
      if (memberPrivilegeList == null) {
        break missingId;
      }

      id = R.id.member_privilege_title;
      TextView memberPrivilegeTitle = (TextView) h8.d_2.a(rootView, R.id.member_privilege_title);
      if (memberPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.member_toolbar;
      Toolbar memberToolbar = (Toolbar) h8.d_2.a(rootView, R.id.member_toolbar);
      if (memberToolbar == null) {
        break missingId;
      }

      id = R.id.member_top_bg;
      ImageView memberTopBg = (ImageView) h8.d_2.a(rootView, R.id.member_top_bg);
      if (memberTopBg == null) {
        break missingId;
      }

      // This id comes from a different package's R class, not the app's R used for every other
      // lookup here.
      id = com.faceunity.nama.R.id.member_type;
      TextView memberType = (TextView) h8.d_2.a(rootView, com.faceunity.nama.R.id.member_type);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.open_member_title;
      TextView openMemberTitle = (TextView) h8.d_2.a(rootView, R.id.open_member_title);
      if (openMemberTitle == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = (ConstraintLayout) h8.d_2.a(rootView, R.id.pay_layout);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = (TextView) h8.d_2.a(rootView, R.id.pay_title);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.privilege_hint;
      TextView privilegeHint = (TextView) h8.d_2.a(rootView, R.id.privilege_hint);
      if (privilegeHint == null) {
        break missingId;
      }

      id = R.id.privilege_layout;
      carbon.widget.ConstraintLayout privilegeLayout = (carbon.widget.ConstraintLayout) h8.d_2.a(rootView, R.id.privilege_layout);
      if (privilegeLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) h8.d_2.a(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.upgrade_layout;
      MemberUpgradeView upgradeLayout = (MemberUpgradeView) h8.d_2.a(rootView, R.id.upgrade_layout);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      carbon.widget.ImageView wxPay = (carbon.widget.ImageView) h8.d_2.a(rootView, R.id.wx_pay);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      carbon.widget.ImageView zfbPay = (carbon.widget.ImageView) h8.d_2.a(rootView, R.id.zfb_pay);
      if (zfbPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException even when every child is present.
      return new MemberBinding((LinearLayout) rootView, avatar, avatarBorder, chooseView,
          memberPrivilegeDivider, memberPrivilegeList, memberPrivilegeTitle, memberToolbar,
          memberTopBg, memberType, openMemberTitle, payLayout, payTitle, privilegeHint,
          privilegeLayout, space, upgradeLayout, wxPay, zfbPay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
