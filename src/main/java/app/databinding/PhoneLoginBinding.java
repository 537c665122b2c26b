/*
 * Binds the activity_phone_login layout: a phone row and a code row, each with a title, an editor
 * and a carbon ConstraintLayout container, plus a codeStatus text view and a toolbar. A binding is
 * made through inflate, which inflates detached and optionally attaches, and then bind, which
 * finds the eight child views by id. Any absent view aborts with a NullPointerException carrying
 * its resource name, so callers never get a binding with a null field.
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

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText codeEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout codeLayout;

  @NonNull
  public final TextView codeStatus;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final EditText phoneEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout phoneNumLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain field assignment in parameter order; bind is the path that checks each view exists
   * before calling this.
   */
  public PhoneLoginBinding(@NonNull ConstraintLayout root, @NonNull EditText codeEditor,
      @NonNull carbon.widget.ConstraintLayout codeLayout, @NonNull TextView codeStatus,
      @NonNull TextView codeTitle, @NonNull EditText phoneEditor,
      @NonNull carbon.widget.ConstraintLayout phoneNumLayout, @NonNull TextView phoneTitle,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.codeEditor = codeEditor;
    this.codeLayout = codeLayout;
    this.codeStatus = codeStatus;
    this.codeTitle = codeTitle;
    this.phoneEditor = phoneEditor;
    this.phoneNumLayout = phoneNumLayout;
    this.phoneTitle = phoneTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false and attaching is done by the explicit addView, so the
    // returned root is always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The code views are looked up before the phone views, so a layout lacking both code_status
    // and phone_editor reports code_status.
    missingId: {
      id = R.id.code_editor;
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

      // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new PhoneLoginBinding((ConstraintLayout) rootView, codeEditor, codeLayout, codeStatus,
          codeTitle, phoneEditor, phoneNumLayout, phoneTitle, toolbar);
    }
    // getResourceName gives the full package:type/entry name, which is more useful in the message
    // than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
