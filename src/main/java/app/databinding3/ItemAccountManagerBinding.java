/*
 * View binding for one account-manager list item. bind looks up seven children in a fixed order,
 * stops at the first one that is absent and otherwise passes them all to the constructor, which
 * stores them under shorter field names. inflate always goes through bind, so a layout missing any
 * child fails as soon as it is inflated, with NullPointerException.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class ItemAccountManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView nickText;

  /**
   * Parameters come in the same order as the arguments in bind. The three ImageView parameters
   * share a type, so swapping them still compiles but fills the wrong fields.
   */
  public ItemAccountManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemAccountManagerDelete, @NonNull ImageView ivItemAccountManagerAvatar,
      @NonNull ImageView ivItemAccountManagerDelete,
      @NonNull ImageView ivItemAccountManagerSelected,
      @NonNull View lineItemAccountManager, @NonNull TextView tvItemAccountManagerId,
      @NonNull TextView tvItemAccountManagerNick) {
    this.root = rootView;
    this.deleteButton = btnItemAccountManagerDelete;
    this.avatar = ivItemAccountManagerAvatar;
    this.deleteIcon = ivItemAccountManagerDelete;
    this.selectedIcon = ivItemAccountManagerSelected;
    // divider is typed as a plain View, so a view of any class with that id is accepted.
    this.divider = lineItemAccountManager;
    this.idText = tvItemAccountManagerId;
    this.nickText = tvItemAccountManagerNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the branch below, so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_account_manager, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManagerBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break reports exactly the view that failed.
      // For example, if the button and avatar are found but the delete icon is not, id is
      // iv_item_account_manager_delete at the break, and the views already found are dropped.
      id = R.id.btn_item_account_manager_delete;
      Button btnItemAccountManagerDelete = ViewBindings.findChildViewById(rootView, R.id.btn_item_account_manager_delete);
      if (btnItemAccountManagerDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_account_manager_avatar;
      ImageView ivItemAccountManagerAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_item_account_manager_avatar);
      if (ivItemAccountManagerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_account_manager_delete;
      ImageView ivItemAccountManagerDelete = ViewBindings.findChildViewById(rootView, R.id.iv_item_account_manager_delete);
      if (ivItemAccountManagerDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_account_manager_selected;
      ImageView ivItemAccountManagerSelected = ViewBindings.findChildViewById(rootView, R.id.iv_item_account_manager_selected);
      if (ivItemAccountManagerSelected == null) {
        break missingId;
      }

      id = R.id.line_item_account_manager;
      // Looked up as a plain View, so no narrower type is required.
      View lineItemAccountManager = ViewBindings.findChildViewById(rootView, R.id.line_item_account_manager);
      if (lineItemAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_item_account_manager_id;
      TextView tvItemAccountManagerId = ViewBindings.findChildViewById(rootView, R.id.tv_item_account_manager_id);
      if (tvItemAccountManagerId == null) {
        break missingId;
      }

      id = R.id.tv_item_account_manager_nick;
      TextView tvItemAccountManagerNick = ViewBindings.findChildViewById(rootView, R.id.tv_item_account_manager_nick);
      if (tvItemAccountManagerNick == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must itself be a ConstraintLayout.
      return new ItemAccountManagerBinding((ConstraintLayout) rootView, btnItemAccountManagerDelete,
          ivItemAccountManagerAvatar, ivItemAccountManagerDelete, ivItemAccountManagerSelected,
          lineItemAccountManager, tvItemAccountManagerId, tvItemAccountManagerNick);
    }
    // The message names whichever id was saved last. The exception is NullPointerException,
    // although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
