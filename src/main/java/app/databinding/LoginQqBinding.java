/*
 * Binds the activity_login_qq layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. It holds a btnLogin text view, two RelativeLayout containers and two
 * descriptive text views. Both inflate overloads inflate detached and then call bind. bind
 * resolves five ids in order and either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.ivp.login.R;

public final class LoginQqBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RelativeLayout rlDivideLogin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvDivideLoginDesc;

  @NonNull
  public final TextView tvLoginUserProtocol;

  /**
   * Assigns without checking; the non-null guarantee comes from bind, which calls this only after
   * every lookup succeeded.
   */
  public LoginQqBinding(@NonNull RelativeLayout root, @NonNull TextView btnLogin,
      @NonNull RelativeLayout rlDivideLogin, @NonNull RelativeLayout rlLogin,
      @NonNull TextView tvDivideLoginDesc, @NonNull TextView tvLoginUserProtocol) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.rlDivideLogin = rlDivideLogin;
    this.rlLogin = rlLogin;
    this.tvDivideLoginDesc = tvDivideLoginDesc;
    this.tvLoginUserProtocol = tvLoginUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginQqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginQqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so parent provides the root's layout params while the
    // returned view stays the layout root; it is added afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_login_qq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginQqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at the failing resource. For example, a layout
    // that has btn_login and rl_divide_login but lacks rl_login reports rl_login.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.rl_divide_login;
      RelativeLayout rlDivideLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlDivideLogin == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_divide_login_desc;
      TextView tvDivideLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDivideLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_user_protocol;
      TextView tvLoginUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUserProtocol == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means this binding cannot wrap a layout whose root is
      // another view type.
      return new LoginQqBinding((RelativeLayout) rootView, btnLogin, rlDivideLogin, rlLogin,
          tvDivideLoginDesc, tvLoginUserProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
