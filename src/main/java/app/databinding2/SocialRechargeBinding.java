/*
 * Provides typed references to the activity_social_recharge layout under a ConstraintLayout root.
 * The views are a Toolbar, balance and detail TextViews, banner and payment ImageViews, a nested
 * payLayout ConstraintLayout with its title, and a RecyclerView. inflate inflates the layout
 * unattached, adds it to the parent if asked, and calls bind. bind resolves the ten children one
 * after another, then either constructs the binding or throws a NullPointerException carrying the
 * resource name of the first id it could not find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class SocialRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView balanceBg;

  @NonNull
  public final TextView beanDetail;

  @NonNull
  public final ImageView firstRechargeBanner;

  /**
   * A nested ConstraintLayout located by the id pay_layout, apart from rootView.
   */
  @NonNull
  public final ConstraintLayout payLayout;

  @NonNull
  public final TextView payTitle;

  /**
   * bind only locates the RecyclerView; no adapter is set on it here.
   */
  @NonNull
  public final RecyclerView rechargeList;

  /**
   * An androidx.appcompat Toolbar; bind's assignment throws ClassCastException if the view with id
   * toolbar is a different Toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView wxPay;

  @NonNull
  public final ImageView zfbPay;

  public SocialRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull ImageView balanceBg, @NonNull TextView beanDetail,
      @NonNull ImageView firstRechargeBanner, @NonNull ConstraintLayout payLayout,
      @NonNull TextView payTitle, @NonNull RecyclerView rechargeList, @NonNull Toolbar toolbar,
      @NonNull ImageView wxPay, @NonNull ImageView zfbPay) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceBg = balanceBg;
    this.beanDetail = beanDetail;
    this.firstRechargeBanner = firstRechargeBanner;
    this.payLayout = payLayout;
    this.payTitle = payTitle;
    this.rechargeList = rechargeList;
    this.toolbar = toolbar;
    this.wxPay = wxPay;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflated root itself is returned and
    // then added with addView. With attachToParent true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.activity_social_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRechargeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order; each sets id before searching, so a break leaves the failing
    // id behind.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_bg;
      ImageView balanceBg = ViewBindings.findChildViewById(rootView, id);
      if (balanceBg == null) {
        break missingId;
      }

      id = R.id.bean_detail;
      TextView beanDetail = ViewBindings.findChildViewById(rootView, id);
      if (beanDetail == null) {
        break missingId;
      }

      id = R.id.first_recharge_banner;
      ImageView firstRechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeBanner == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      ImageView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      ImageView zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      // All ten children were found; the unchecked cast requires the layout's root to be a
      // ConstraintLayout.
      return new SocialRechargeBinding((ConstraintLayout) rootView, balance, balanceBg, beanDetail,
          firstRechargeBanner, payLayout, payTitle, rechargeList, toolbar, wxPay, zfbPay);
    }
    // For example, a layout lacking wx_pay passes the first eight lookups, and the message ends
    // with wx_pay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
