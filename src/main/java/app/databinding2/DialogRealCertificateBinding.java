/*
 * Exposes the nine child views of the real-certificate dialog layout as final fields, and provides
 * inflate and bind factories. The abstract class leaves rebinding to a subclass. ViewDataBinding
 * picks the concrete object from the layout id, and DialogRealCertificateBindingImpl in this
 * document supplies the field values by index from its mapped view array. The short overloads fill
 * in DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

public abstract class DialogRealCertificateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton certificate;

  @NonNull
  public final ImageView certificateAvatar;

  @NonNull
  public final ImageView certificateAvatarBg;

  @NonNull
  public final ImageView certificateClose;

  @NonNull
  public final TextView certificateDesc;

  @NonNull
  public final TextView certificateHint;

  @NonNull
  public final TextView certificateTech;

  @NonNull
  public final ImageView certificateTitle;

  @NonNull
  public final ImageView certificateTopBg;

  /**
   * Parameters follow alphabetical field order, not their order in the layout. A subclass must
   * pass each view in its matching slot, as the Impl does by indexing its bindings array.
   */
  public DialogRealCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton certificate, ImageView certificateAvatar, ImageView certificateAvatarBg,
      ImageView certificateClose, TextView certificateDesc, TextView certificateHint,
      TextView certificateTech, ImageView certificateTitle, ImageView certificateTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificate = certificate;
    this.certificateAvatar = certificateAvatar;
    this.certificateAvatarBg = certificateAvatarBg;
    this.certificateClose = certificateClose;
    this.certificateDesc = certificateDesc;
    this.certificateHint = certificateHint;
    this.certificateTech = certificateTech;
    this.certificateTitle = certificateTitle;
    this.certificateTopBg = certificateTopBg;
  }

  @NonNull
  public static DialogRealCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root, so root must then be non-null to receive
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRealCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the dialog_real_certificate layout id to find the binding class it
    // instantiates for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_real_certificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRealCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching, so the dialog root comes
    // back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_real_certificate, null, false, component);
  }

  public static DialogRealCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealCertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the result is cast to this
    // type, so the view must come from dialog_real_certificate.
    return (DialogRealCertificateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_real_certificate);
  }
}
