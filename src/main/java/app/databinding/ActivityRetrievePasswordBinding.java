/*
 * Holds typed references to the views of the password-retrieval layout so callers can use them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up eleven child views by id in a fixed order. It builds an instance only when every one of
 * them is found, and otherwise throws naming the first absent id. All fields are final and set
 * once in the constructor, so an instance stays tied to the view tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.ivp.login.R;

public final class ActivityRetrievePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout codeLayout;

  @NonNull
  public final TextView codeStatus;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final EditText newPasswordEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout newPasswordLayout;

  @NonNull
  public final TextView newPasswordTitle;

  @NonNull
  public final EditText phoneEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout phoneNumLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Toolbar toolbar;

  public ActivityRetrievePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEditor, @NonNull carbon.widget.ConstraintLayout codeLayout,
      @NonNull TextView codeStatus, @NonNull TextView codeTitle, @NonNull EditText newPasswordEditor,
      @NonNull carbon.widget.ConstraintLayout newPasswordLayout, @NonNull TextView newPasswordTitle,
      @NonNull EditText phoneEditor, @NonNull carbon.widget.ConstraintLayout phoneNumLayout,
      @NonNull TextView phoneTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeEditor = codeEditor;
    this.codeLayout = codeLayout;
    this.codeStatus = codeStatus;
    this.codeTitle = codeTitle;
    this.newPasswordEditor = newPasswordEditor;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordTitle = newPasswordTitle;
    this.phoneEditor = phoneEditor;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneTitle = phoneTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching. The view is added below only on request.
    View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the view
    // that was not found. For example, if code_status is absent, the two earlier lookups succeed,
    // id is R.id.code_status, and the error names that view.
    missingId: {
      id = R.id.code_editor;
      // findChildViewById searches the root's descendants rather than the root itself, and yields
      // null when no view has the id.
      EditText codeEditor = ViewBindings.findChildViewById(rootView, id);
      if (codeEditor == null) {
        break missingId;
      }

      id = R.id.code_layout;
      carbon.widget.ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_status;
      TextView codeStatus = ViewBindings.findChildViewById(rootView, id);
      if (codeStatus == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.new_password_editor;
      EditText newPasswordEditor = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditor == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      carbon.widget.ConstraintLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.new_password_title;
      TextView newPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTitle == null) {
        break missingId;
      }

      id = R.id.phone_editor;
      EditText phoneEditor = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditor == null) {
        break missingId;
      }

      id = R.id.phone_num_layout;
      carbon.widget.ConstraintLayout phoneNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumLayout == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not an androidx
      // ConstraintLayout.
      return new ActivityRetrievePasswordBinding((ConstraintLayout) rootView, codeEditor,
          codeLayout, codeStatus, codeTitle, newPasswordEditor, newPasswordLayout, newPasswordTitle,
          phoneEditor, phoneNumLayout, phoneTitle, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows the readable
    // id instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
