/*
 * Wraps R.layout.pop_live_chat_users, a LinearLayout root holding one RecyclerView exposed as
 * chatUsers. bind resolves recycler_chat_users and either builds the binding or throws a
 * NullPointerException with that id's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopLiveChatUsersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id recycler_chat_users; the constructor parameter keeps that id's
   * name.
   */
  @NonNull
  public final RecyclerView chatUsers;

  public PopLiveChatUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChatUsers) {
    this.rootView = rootView;
    this.chatUsers = recyclerChatUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveChatUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; the view is attached by addView below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_live_chat_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveChatUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_chat_users;
      RecyclerView recyclerChatUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatUsers == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PopLiveChatUsersBinding((LinearLayout) rootView, recyclerChatUsers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
