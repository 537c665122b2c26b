/*
 * Holds typed references to the seven id views of the member payment dialog, under a LinearLayout
 * root. inflate builds the view tree and hands its root to bind, which looks up every view by id
 * and throws if any is absent, so a binding object exists only once all seven fields are set. A
 * caller either inflates a fresh layout or binds a root it already holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.member.buy.MemberPayChooseView;
import com.welvidor.natives.ivp.member.buy.MemberUpgradeView;

/**
 * View binding for R.layout.dialog_member_pay.
 */
public final class DialogMemberPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View aliPay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView degradeHint;

  @NonNull
  public final MemberPayChooseView memberChooseView;

  @NonNull
  public final MemberUpgradeView upgradeView;

  @NonNull
  public final View wxPay;

  private DialogMemberPayBinding(@NonNull LinearLayout rootView, @NonNull View aliPay,
      @NonNull ImageView back, @NonNull ImageView close, @NonNull TextView degradeHint,
      @NonNull MemberPayChooseView memberChooseView, @NonNull MemberUpgradeView upgradeView,
      @NonNull View wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.back = back;
    this.close = close;
    this.degradeHint = degradeHint;
    this.memberChooseView = memberChooseView;
    this.upgradeView = upgradeView;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the view
    // is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_member_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberPayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in field order, and the first missing view breaks out
    // with id still holding that view's id. The exception after the block therefore names exactly
    // the first absent view: if back and close are both missing, the message names R.id.back.
    missingId: {
      id = R.id.ali_pay;
      View aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.degrade_hint;
      TextView degradeHint = ViewBindings.findChildViewById(rootView, id);
      if (degradeHint == null) {
        break missingId;
      }
      id = R.id.member_choose_view;
      MemberPayChooseView memberChooseView = ViewBindings.findChildViewById(rootView, id);
      if (memberChooseView == null) {
        break missingId;
      }
      id = R.id.upgrade_view;
      MemberUpgradeView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }
      id = R.id.wx_pay;
      View wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogMemberPayBinding((LinearLayout) rootView, aliPay, back, close, degradeHint,
          memberChooseView, upgradeView, wxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
