/*
 * View-binding holder for the view_member_price_card layout: a FrameLayout root wrapping a
 * ConstraintLayout card, plus text views for expiry days, member days, their unit, price and
 * member type. inflate creates the tree and calls bind. bind resolves the six children in a fixed
 * order and builds the binding, or throws a NullPointerException naming the first id not found.
 * getRoot returns the FrameLayout, not the inner card.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

public final class MemberPriceCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView expireDays;

  @NonNull
  public final TextView memberDays;

  @NonNull
  public final TextView memberDaysUnit;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView memberType;

  public MemberPriceCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView expireDays,
      @NonNull TextView memberDays, @NonNull TextView memberDaysUnit,
      @NonNull TextView memberPrice, @NonNull TextView memberType) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.expireDays = expireDays;
    this.memberDays = memberDays;
    this.memberDaysUnit = memberDaysUnit;
    this.memberPrice = memberPrice;
    this.memberType = memberType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that root is the card's own root, and parent, when given,
    // only supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_member_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPriceCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the constructor's argument order. For example, if both member_days and
    // member_price are absent, the exception names member_days because it is checked first.
    missingId: {
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.expire_days;
      TextView expireDays = ViewBindings.findChildViewById(rootView, id);
      if (expireDays == null) {
        break missingId;
      }

      id = R.id.member_days;
      TextView memberDays = ViewBindings.findChildViewById(rootView, id);
      if (memberDays == null) {
        break missingId;
      }

      id = R.id.member_days_unit;
      TextView memberDaysUnit = ViewBindings.findChildViewById(rootView, id);
      if (memberDaysUnit == null) {
        break missingId;
      }

      id = R.id.member_price;
      TextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      // This id is read from a different package's R class than the other five lookups.
      id = com.faceunity.nama.R.id.member_type;
      TextView memberType = ViewBindings.findChildViewById(rootView, id);
      if (memberType == null) {
        break missingId;
      }

      return new MemberPriceCardBinding((FrameLayout) rootView, cardLayout, expireDays, memberDays,
          memberDaysUnit, memberPrice, memberType);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
