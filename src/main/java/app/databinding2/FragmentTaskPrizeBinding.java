/*
 * Exposes the task prize screen. It has a sign-in section with a list, title and button; a
 * recharge section with a list and title; and a VIP section with a background, call icon, hint and
 * title. It also has separate controls for a free call, an award hint and an action button. bind
 * resolves sixteen child views, in id order from action_button to vip_title, before it creates a
 * binding, and inflate only produces the root and forwards it there. Two ConstraintLayout classes
 * and two ImageView classes are used side by side, so the non-imported ones are written with their
 * full package names.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

public final class FragmentTaskPrizeBinding implements ViewBinding {
  /**
   * The root uses the androidx ConstraintLayout, unlike the three section containers below, which
   * use the fully qualified class from the other widget package.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView freeCallDuration;

  @NonNull
  public final MaterialButton getFreeCall;

  @NonNull
  public final TextView obtainAwardHint;

  /**
   * The class is fully qualified because the simple name ConstraintLayout already refers to the
   * androidx import used for the root. signInLayout and vipSignInLayout use the same class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout rechargeLayout;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView rechargeTitle;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final carbon.widget.ConstraintLayout signInLayout;

  @NonNull
  public final RecyclerView signInList;

  @NonNull
  public final TextView signInTitle;

  /**
   * This is android.widget.ImageView, as imported. The two ImageView classes are not
   * interchangeable: the class declared here decides the cast applied to whatever view sits under
   * vip_call_icon.
   */
  @NonNull
  public final ImageView vipCallIcon;

  /**
   * Unlike vipCallIcon, this field uses the other package's ImageView, so the view under
   * vip_content_bg must be an instance of that class.
   */
  @NonNull
  public final carbon.widget.ImageView vipContentBg;

  @NonNull
  public final TextView vipPrizeHint;

  @NonNull
  public final carbon.widget.ConstraintLayout vipSignInLayout;

  @NonNull
  public final TextView vipTitle;

  /**
   * The parameters follow the same order as the lookups in bind. The constructor stores them
   * without checks, so the non-null guarantee comes from bind.
   */
  public FragmentTaskPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView freeCallDuration,
      @NonNull MaterialButton getFreeCall, @NonNull TextView obtainAwardHint,
      @NonNull carbon.widget.ConstraintLayout rechargeLayout, @NonNull RecyclerView rechargeList,
      @NonNull TextView rechargeTitle, @NonNull MaterialButton signIn,
      @NonNull carbon.widget.ConstraintLayout signInLayout, @NonNull RecyclerView signInList,
      @NonNull TextView signInTitle, @NonNull ImageView vipCallIcon,
      @NonNull carbon.widget.ImageView vipContentBg, @NonNull TextView vipPrizeHint,
      @NonNull carbon.widget.ConstraintLayout vipSignInLayout, @NonNull TextView vipTitle) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.freeCallDuration = freeCallDuration;
    this.getFreeCall = getFreeCall;
    this.obtainAwardHint = obtainAwardHint;
    this.rechargeLayout = rechargeLayout;
    this.rechargeList = rechargeList;
    this.rechargeTitle = rechargeTitle;
    this.signIn = signIn;
    this.signInLayout = signInLayout;
    this.signInList = signInList;
    this.signInTitle = signInTitle;
    this.vipCallIcon = vipCallIcon;
    this.vipContentBg = vipContentBg;
    this.vipPrizeHint = vipPrizeHint;
    this.vipSignInLayout = vipSignInLayout;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in sequence, and the first null ends the block with id still set to that
    // view's id. For example, a layout missing both sign_in and vip_title reports only sign_in,
    // because sign_in is searched first.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.free_call_duration;
      TextView freeCallDuration = ViewBindings.findChildViewById(rootView, id);
      if (freeCallDuration == null) {
        break missingId;
      }

      id = R.id.get_free_call;
      MaterialButton getFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (getFreeCall == null) {
        break missingId;
      }

      id = R.id.obtain_award_hint;
      TextView obtainAwardHint = ViewBindings.findChildViewById(rootView, id);
      if (obtainAwardHint == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      // The declared type fixes the cast applied to the lookup result. If the view under
      // recharge_layout were the androidx ConstraintLayout, this line would throw
      // ClassCastException instead of reaching the missing-id path.
      carbon.widget.ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      id = R.id.sign_in;
      MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      carbon.widget.ConstraintLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_list;
      RecyclerView signInList = ViewBindings.findChildViewById(rootView, id);
      if (signInList == null) {
        break missingId;
      }

      id = R.id.sign_in_title;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      id = R.id.vip_call_icon;
      ImageView vipCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipCallIcon == null) {
        break missingId;
      }

      id = R.id.vip_content_bg;
      carbon.widget.ImageView vipContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vipContentBg == null) {
        break missingId;
      }

      id = R.id.vip_prize_hint;
      TextView vipPrizeHint = ViewBindings.findChildViewById(rootView, id);
      if (vipPrizeHint == null) {
        break missingId;
      }

      id = R.id.vip_sign_in_layout;
      carbon.widget.ConstraintLayout vipSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipSignInLayout == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The root cast expects the androidx
      // ConstraintLayout and throws ClassCastException for any other root class.
      return new FragmentTaskPrizeBinding((ConstraintLayout) rootView, actionButton,
          freeCallDuration, getFreeCall, obtainAwardHint, rechargeLayout, rechargeList,
          rechargeTitle, signIn, signInLayout, signInList, signInTitle, vipCallIcon, vipContentBg,
          vipPrizeHint, vipSignInLayout, vipTitle);
    }
    // Converts the stored id into its resource name, so the exception message names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
