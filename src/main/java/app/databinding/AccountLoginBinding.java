/*
 * Holds typed references to the views of the activity_account_login layout: account and password
 * rows (each a title, an editor and a carbon ConstraintLayout container), a forgetPassword button,
 * a login button and a toolbar. Both inflate overloads end in bind, and callers may also call bind
 * directly on a view they inflated themselves. bind looks up each required view by id, casts the
 * root to ConstraintLayout and only then builds the instance. If any view is absent it throws
 * instead of returning a partial binding, so every field of a returned binding is set.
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

import com.google.android.material.button.MaterialButton;
import com.welvidor.ivp.login.R;

public final class AccountLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText accountEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final MaterialButton forgetPassword;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final EditText passwordEditor;

  @NonNull
  public final carbon.widget.ConstraintLayout passwordLayout;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the views and does no lookup or checking itself, so a caller that bypasses bind
   * must pass views from one inflated tree.
   */
  public AccountLoginBinding(@NonNull ConstraintLayout root, @NonNull EditText accountEditor,
      @NonNull carbon.widget.ConstraintLayout accountLayout, @NonNull TextView accountTitle,
      @NonNull MaterialButton forgetPassword, @NonNull MaterialButton loginButton,
      @NonNull EditText passwordEditor, @NonNull carbon.widget.ConstraintLayout passwordLayout,
      @NonNull TextView passwordTitle, @NonNull Toolbar toolbar) {
    this.root = root;
    this.accountEditor = accountEditor;
    this.accountLayout = accountLayout;
    this.accountTitle = accountTitle;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
    this.passwordEditor = passwordEditor;
    this.passwordLayout = passwordLayout;
    this.passwordTitle = passwordTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the failing resource. Lookups run in field order, so if account_editor and toolbar
    // are both absent the message names account_editor.
    missingId: {
      id = R.id.account_editor;
      EditText accountEditor = ViewBindings.findChildViewById(rootView, id);
      if (accountEditor == null) {
        break missingId;
      }

      id = R.id.account_layout;
      carbon.widget.ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.forget_password;
      MaterialButton forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password_editor;
      EditText passwordEditor = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditor == null) {
        break missingId;
      }

      id = R.id.password_layout;
      carbon.widget.ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new AccountLoginBinding((ConstraintLayout) rootView, accountEditor, accountLayout,
          accountTitle, forgetPassword, loginButton, passwordEditor, passwordLayout, passwordTitle,
          toolbar);
    }
    // Turns the numeric id into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
