/*
 * Holds typed references to the six child views of R.layout.dialog_social_recharge under a
 * ConstraintLayout root: a close ImageView, a carbon ImageView background, a RecyclerView list, a
 * title, and two carbon FrameLayouts named wxPay and zfbPay. Both inflate overloads build the tree
 * and hand it to bind. bind looks up each id in turn and builds the binding only when all are
 * present; otherwise it throws a NullPointerException with the name of the first missing one.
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

import carbon.widget.FrameLayout;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSocialRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared with the fully qualified carbon ImageView because the short name ImageView is already
   * imported as the Android widget used for close.
   */
  @NonNull
  public final carbon.widget.ImageView contentBg;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final TextView title;

  /**
   * FrameLayout here is the carbon widget imported above, not android.widget.FrameLayout, so the
   * layout must declare that class for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout wxPay;

  @NonNull
  public final FrameLayout zfbPay;

  public DialogSocialRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull carbon.widget.ImageView contentBg, @NonNull RecyclerView rechargeList,
      @NonNull TextView title, @NonNull FrameLayout wxPay, @NonNull FrameLayout zfbPay) {
    this.rootView = rootView;
    this.close = close;
    this.contentBg = contentBg;
    this.rechargeList = rechargeList;
    this.title = title;
    this.wxPay = wxPay;
    this.zfbPay = zfbPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens afterwards through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order: close, content_bg, recharge_list, title, wx_pay, zfb_pay. A
      // layout lacking both title and zfb_pay therefore reports title.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_bg;
      carbon.widget.ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      FrameLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      FrameLayout zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      return new DialogSocialRechargeBinding((ConstraintLayout) rootView, close, contentBg,
          rechargeList, title, wxPay, zfbPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
