/*
 * Wraps fate_conversation. inflate builds the view tree and bind looks up the required children by
 * id, throwing at the first missing one. The child with id input_layout is the root of an included
 * layout, and it gets its own FateConversationInputBinding, so the input bar's views are reached
 * through inputLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chuliao.chuliao.R;

/**
 * View binding for fate_conversation: toolbar with title, message list, the link to the normal
 * conversation, the input bar and the keyboard panel.
 */
public final class FateConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView navNormalConversation;

  @NonNull
  public final FateConversationInputBinding inputLayout;

  @NonNull
  public final FrameLayout panelLayout;

  private FateConversationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull RecyclerView messageList,
      @NonNull TextView navNormalConversation, @NonNull FateConversationInputBinding inputLayout,
      @NonNull FrameLayout panelLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.messageList = messageList;
    this.navNormalConversation = navNormalConversation;
    this.inputLayout = inputLayout;
    this.panelLayout = panelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is this layout's own view. When
    // attachToParent is true, the root is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fate_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateConversationBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.title_text, R.id.message_list, R.id.nav_normal_conversation,
        R.id.input_layout, R.id.panel_layout};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // Stops at the first missing id: e.g. no panel_layout fails at i = 5 with a
      // NullPointerException naming its full resource name, such as package:id/panel_layout.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // views[4] is bound as a nested binding, which needs a FrameLayout root holding all eleven
    // input views, or that bind throws. The other casts follow the order of the id array and throw
    // ClassCastException if a view's type changes.
    return new FateConversationBinding((LinearLayout) rootView, (Toolbar) views[0],
        (TextView) views[1], (RecyclerView) views[2], (TextView) views[3],
        FateConversationInputBinding.bind(views[4]), (FrameLayout) views[5]);
  }
}
