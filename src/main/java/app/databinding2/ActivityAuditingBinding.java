/*
 * Holds typed references to five views of the activity_auditing layout and creates instances only
 * through the data-binding library. The inflateView overloads inflate the layout with
 * ViewDataBinding.inflateInternal, and the bindView overloads attach to an already inflated view
 * with ViewDataBinding.bind. The overloads without a component forward to the component-taking
 * ones, passing DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so the
 * library must map R.layout.activity_auditing to a subclass of it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

public abstract class ActivityAuditingBinding extends ViewDataBinding {
  @NonNull
  public final TextView auditHint;

  /**
   * The button is the carbon.widget TextView, written fully qualified to keep it apart from the
   * android.widget.TextView used by the other text fields.
   */
  @NonNull
  public final carbon.widget.TextView auditingButton;

  @NonNull
  public final ImageView auditingIcon;

  @NonNull
  public final TextView profileSubmitted;

  @NonNull
  public final TextView waitingAuditing;

  public ActivityAuditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView auditHint, carbon.widget.TextView auditingButton, ImageView auditingIcon,
      TextView profileSubmitted, TextView waitingAuditing) {
    // ViewDataBinding takes _localFieldCount as the number of observable fields it can track; the
    // view fields below are assigned only after that constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditHint = auditHint;
    this.auditingButton = auditingButton;
    this.auditingIcon = auditingIcon;
    this.profileSubmitted = profileSubmitted;
    this.waitingAuditing = waitingAuditing;
  }

  @NonNull
  public static ActivityAuditingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and never attaches.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater; component may be null.
    return (ActivityAuditingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auditing,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuditingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAuditingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auditing,
      null, false, component);
  }

  public static ActivityAuditingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditingBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_auditing inflation for bind to yield this
    // type.
    return (ActivityAuditingBinding)ViewDataBinding.bind(component, view, R.layout.activity_auditing);
  }
}
