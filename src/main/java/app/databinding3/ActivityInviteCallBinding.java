/*
 * Abstract data binding for the invite-call activity layout, exposing its fragment frame and
 * constraint root as final view fields. Every inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.activity_invite_call, and DataBindingUtil's default component fills in when
 * no component is given. The views reach the fields only through the constructor, which runs once
 * per inflated or bound layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

public abstract class ActivityInviteCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout inviteCallRoot;

  /**
   * The views arrive already resolved and are stored once; _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  public ActivityInviteCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ConstraintLayout inviteCallRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.inviteCallRoot = inviteCallRoot;
  }

  @NonNull
  public static ActivityInviteCallBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument form, which inflates with a null parent and no attach, so
    // the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInviteCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding object for it.
    return ViewDataBinding.<ActivityInviteCallBinding>inflateInternal(inflater, R.layout.activity_invite_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInviteCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCallBinding>inflateInternal(inflater, R.layout.activity_invite_call, null, false, component);
  }

  public static ActivityInviteCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on an existing view; the cast narrows
    // the result to this type.
    return (ActivityInviteCallBinding)bind(component, view, R.layout.activity_invite_call);
  }
}
