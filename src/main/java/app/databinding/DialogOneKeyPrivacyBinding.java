/*
 * Binds the one-key privacy dialog layout to its title, content text and two choice buttons. The
 * inflate overloads create the view tree and pass it to bind, which finds the four children in a
 * fixed order and throws naming the first missing id. Only agree uses the carbon TextView;
 * content, disagree and title are platform TextViews.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.TextView;

import com.welvidor.ivp.login.R;

public final class DialogOneKeyPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In this file a bare TextView means the carbon import, so only this field has the carbon type.
   */
  @NonNull
  public final TextView agree;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView disagree;

  @NonNull
  public final android.widget.TextView title;

  public DialogOneKeyPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
      @NonNull android.widget.TextView content, @NonNull android.widget.TextView disagree,
      @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.disagree = disagree;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and only on request.
    View root = inflater.inflate(R.layout.dialog_one_key_privacy, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. For example, if content is missing, agree has already been
    // found, id is R.id.content, and the message names it.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      android.widget.TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not an androidx
      // ConstraintLayout.
      return new DialogOneKeyPrivacyBinding((ConstraintLayout) rootView, agree, content, disagree,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
