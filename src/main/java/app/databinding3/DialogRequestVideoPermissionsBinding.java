/*
 * Data-binding base class for the video-permission request dialog, holding a background image, a
 * request text and a title. The inflate overloads funnel into ViewDataBinding.inflateInternal with
 * the dialog_request_video_permissions layout, and from binds an existing view against that id.
 * Calls without a component pass DataBindingUtil's default.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.chuliao.chuliao.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogRequestVideoPermissionsBinding extends ViewDataBinding {
  /**
   * videoPermissionBg and videoPermissionRequest use carbon widget types, while the title uses the
   * platform TextView; the layout must declare the same classes for these ids.
   */
  @NonNull
  public final ImageView videoPermissionBg;

  @NonNull
  public final TextView videoPermissionRequest;

  @NonNull
  public final android.widget.TextView videoPermissionTitle;

  /**
   * _localFieldCount is passed straight to the base class, which tracks that many observable
   * fields.
   */
  public DialogRequestVideoPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView videoPermissionBg, TextView videoPermissionRequest,
      android.widget.TextView videoPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPermissionBg = videoPermissionBg;
    this.videoPermissionRequest = videoPermissionRequest;
    this.videoPermissionTitle = videoPermissionTitle;
  }

  @NonNull
  public static DialogRequestVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRequestVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and keeps root and attachToRoot as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, so root must be non-null in that case.
    return ViewDataBinding.<DialogRequestVideoPermissionsBinding>inflateInternal(inflater, R.layout.dialog_request_video_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRequestVideoPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the view where it wants.
    return ViewDataBinding.<DialogRequestVideoPermissionsBinding>inflateInternal(inflater, R.layout.dialog_request_video_permissions, null, false, component);
  }

  public static DialogRequestVideoPermissionsBinding from(@NonNull View view) {
    return from(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestVideoPermissionsBinding from(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of this layout.
    return (DialogRequestVideoPermissionsBinding)bind(component, view, R.layout.dialog_request_video_permissions);
  }
}
