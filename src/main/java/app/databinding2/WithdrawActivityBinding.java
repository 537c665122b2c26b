/*
 * Binds eight child views of one screen layout to final fields under an androidx ConstraintLayout
 * root: a button, a RecyclerView, five TextViews and a plain View. inflate creates the tree
 * unattached, optionally adds it to the parent, and then calls bind. bind looks up the ids in a
 * fixed order and returns a complete object only when every view is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class WithdrawActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final RecyclerView withdrawList;

  @NonNull
  public final TextView withdrawAmount;

  @NonNull
  public final TextView withdrawAmountDesc;

  @NonNull
  public final TextView withdrawDesc;

  @NonNull
  public final TextView withdrawInsufficient;

  @NonNull
  public final TextView withdrawNote;

  @NonNull
  public final View withdrawTopBg;

  /**
   * Stores already-resolved views as they are, with no checks. Callers that skip bind must ensure
   * each view belongs to this layout and is non-null.
   */
  public WithdrawActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button withdrawButton, @NonNull RecyclerView withdrawList,
      @NonNull TextView withdrawAmount, @NonNull TextView withdrawAmountDesc,
      @NonNull TextView withdrawDesc, @NonNull TextView withdrawInsufficient,
      @NonNull TextView withdrawNote, @NonNull View withdrawTopBg) {
    this.rootView = rootView;
    this.withdrawButton = withdrawButton;
    this.withdrawList = withdrawList;
    this.withdrawAmount = withdrawAmount;
    this.withdrawAmountDesc = withdrawAmountDesc;
    this.withdrawDesc = withdrawDesc;
    this.withdrawInsufficient = withdrawInsufficient;
    this.withdrawNote = withdrawNote;
    this.withdrawTopBg = withdrawTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root that
    // bind expects. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failing view. For example,
      // if btn_withdraw and recycler_withdraw resolve but tv_withdraw_amount does not, the message
      // names tv_withdraw_amount.
      id = R.id.btn_withdraw;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      id = R.id.recycler_withdraw;
      // The RecyclerView is only located here; this class configures no adapter or layout manager.
      RecyclerView withdrawList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawList == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount;
      TextView withdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_amount_desc;
      TextView withdrawAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView withdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_insufficient;
      TextView withdrawInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (withdrawInsufficient == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_note;
      TextView withdrawNote = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNote == null) {
        break missingId;
      }

      id = R.id.view_withdraw_top_bg;
      // Typed as plain View, so any widget declared with this id satisfies the lookup.
      View withdrawTopBg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTopBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be an androidx ConstraintLayout, or it throws
      // ClassCastException.
      return new WithdrawActivityBinding((ConstraintLayout) rootView, withdrawButton, withdrawList,
          withdrawAmount, withdrawAmountDesc, withdrawDesc, withdrawInsufficient, withdrawNote,
          withdrawTopBg);
    }
    // getResourceName converts the failing id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
