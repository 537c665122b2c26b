/*
 * Binds the new-user greeting dialog layout: a ConstraintLayout root with a close button, a
 * greeting text, a title image and six GreetingItemView entries. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up all nine children by id in order and
 * returns a binding only if none is missing. The six items are exposed as separate numbered fields
 * rather than an array, so code that treats them alike has to touch each field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.mainpage.dialogs.newusergreet.GreetingItemView;

public final class NewUserGreetingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView greetingTitle;

  @NonNull
  public final GreetingItemView greetingItem1;

  @NonNull
  public final GreetingItemView greetingItem2;

  @NonNull
  public final GreetingItemView greetingItem3;

  @NonNull
  public final GreetingItemView greetingItem4;

  @NonNull
  public final GreetingItemView greetingItem5;

  @NonNull
  public final GreetingItemView greetingItem6;

  /**
   * Arguments arrive in the order bind resolves them: close, greeting, title, then items one to
   * six. item1 fills greetingItem1, and so on.
   */
  public NewUserGreetingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull TextView greeting, @NonNull ImageView greetingTitle,
      @NonNull GreetingItemView item1, @NonNull GreetingItemView item2,
      @NonNull GreetingItemView item3, @NonNull GreetingItemView item4,
      @NonNull GreetingItemView item5, @NonNull GreetingItemView item6) {
    this.rootView = rootView;
    this.closeButton = close;
    this.greeting = greeting;
    this.greetingTitle = greetingTitle;
    this.greetingItem1 = item1;
    this.greetingItem2 = item2;
    this.greetingItem3 = item3;
    this.greetingItem4 = item4;
    this.greetingItem5 = item5;
    this.greetingItem6 = item6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserGreetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserGreetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching only happens on the next line, so
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_new_user_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserGreetingDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup returns null, control breaks out of
    // the labeled block with id still naming that view. For example, a missing item_4 produces a
    // message naming item_4 after the first six lookups have succeeded.
    int id;
    missingId: {
      id = R.id.close;
      ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.greeting;
      TextView greeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.greeting_title;
      ImageView greetingTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      id = R.id.item_1;
      // Each item is cast to GreetingItemView, so the layout must declare that class or a subclass
      // of it for these ids.
      GreetingItemView item1 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      GreetingItemView item2 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      GreetingItemView item3 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item_4;
      GreetingItemView item4 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item_5;
      GreetingItemView item5 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item_6;
      GreetingItemView item6 = (GreetingItemView) ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      // The root is cast to the androidx ConstraintLayout, so a root of another type fails here.
      return new NewUserGreetingDialogBinding((ConstraintLayout) rootView, close, greeting,
          greetingTitle, item1, item2, item3, item4, item5, item6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
