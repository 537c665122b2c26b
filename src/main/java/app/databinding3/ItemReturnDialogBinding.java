/*
 * Binds the views of the item_return_dialog layout, a ConstraintLayout root with an image view and
 * a text view, without any data binding expressions. inflate creates the layout and passes it to
 * bind, which looks up each child by id and either builds the binding or throws if a view is
 * absent.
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
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class ItemReturnDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemReturnPrize;

  @NonNull
  public final TextView tvItemReturnPrize;

  public ItemReturnDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemReturnPrize, @NonNull TextView tvItemReturnPrize) {
    this.rootView = rootView;
    this.ivItemReturnPrize = ivItemReturnPrize;
    this.tvItemReturnPrize = tvItemReturnPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters and attached below when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the first missing view's id for
    // the message below; if the image view is found but the text view is not, the message names
    // tv_item_return_prize.
    missingId: {
      id = R.id.iv_item_return_prize;
      ImageView ivItemReturnPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReturnPrize == null) {
        break missingId;
      }

      id = R.id.tv_item_return_prize;
      TextView tvItemReturnPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnPrize == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new ItemReturnDialogBinding((ConstraintLayout) rootView, ivItemReturnPrize,
          tvItemReturnPrize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
