/*
 * Abstract data-binding holder for the ivp_common_activity_setting screen, exposing its setting
 * rows, check-box rows, text views, bind-mobile and update containers and scroll view as final
 * fields. The static factories obtain the concrete instance from ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind using that layout id. The constructor forwards the component, root and
 * local field count to ViewDataBinding and stores each view it is handed, in parameter order.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.ui.SettingCheckBoxItem;
import com.welvidor.natives.ivp.widget.CommonItem;

public abstract class CommonSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final CommonItem itemAbout;

  @NonNull
  public final CommonItem itemAccountManager;

  @NonNull
  public final SettingCheckBoxItem itemBillboard;

  @NonNull
  public final SettingCheckBoxItem itemConch;

  @NonNull
  public final SettingCheckBoxItem itemCustomNotification;

  @NonNull
  public final CommonItem itemDeleteAccount;

  @NonNull
  public final CommonItem itemFeedback;

  @NonNull
  public final CommonItem itemNick;

  @NonNull
  public final SettingCheckBoxItem itemNotificationSound;

  @NonNull
  public final CommonItem itemPack;

  @NonNull
  public final CommonItem itemPassword;

  @NonNull
  public final SettingCheckBoxItem itemPersonality;

  @NonNull
  public final SettingCheckBoxItem itemPushNotification;

  @NonNull
  public final CommonItem itemSex;

  @NonNull
  public final CommonItem itemTeenager;

  @NonNull
  public final RelativeLayout llBindMobile;

  @NonNull
  public final LinearLayout llCheckUpdate;

  /**
   * Holds the layout's ScrollView, which the constructor receives under the parameter name root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBindGetprize;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvVersion;

  public CommonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginOut, CommonItem itemAbout, CommonItem itemAccountManager,
      SettingCheckBoxItem itemBillboard, SettingCheckBoxItem itemConch,
      SettingCheckBoxItem itemCustomNotification, CommonItem itemDeleteAccount,
      CommonItem itemFeedback, CommonItem itemNick, SettingCheckBoxItem itemNotificationSound,
      CommonItem itemPack, CommonItem itemPassword, SettingCheckBoxItem itemPersonality,
      SettingCheckBoxItem itemPushNotification, CommonItem itemSex, CommonItem itemTeenager,
      RelativeLayout llBindMobile, LinearLayout llCheckUpdate, ScrollView root,
      TextView tvBindGetprize, TextView tvBindMobile, TextView tvDivide, TextView tvVersion) {
    // ViewDataBinding keeps the component, the root view and the number of observable local fields
    // it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.itemAbout = itemAbout;
    this.itemAccountManager = itemAccountManager;
    this.itemBillboard = itemBillboard;
    this.itemConch = itemConch;
    this.itemCustomNotification = itemCustomNotification;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemFeedback = itemFeedback;
    this.itemNick = itemNick;
    this.itemNotificationSound = itemNotificationSound;
    this.itemPack = itemPack;
    this.itemPassword = itemPassword;
    this.itemPersonality = itemPersonality;
    this.itemPushNotification = itemPushNotification;
    this.itemSex = itemSex;
    this.itemTeenager = itemTeenager;
    this.llBindMobile = llBindMobile;
    this.llCheckUpdate = llCheckUpdate;
    // The parameter root is the ScrollView and is separate from _root, the view already handed to
    // super above.
    this.scrollView = root;
    this.tvBindGetprize = tvBindGetprize;
    this.tvBindMobile = tvBindMobile;
    this.tvDivide = tvDivide;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static CommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. The deprecated ones let the
    // caller supply it, and null is allowed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<CommonSettingBinding>inflateInternal(inflater, R.layout.ivp_common_activity_setting, null, false, component);
  }

  @NonNull
  public static CommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps attachToRoot, so the view can be attached to root on creation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library adds the view to root itself when it is true.
    return ViewDataBinding.<CommonSettingBinding>inflateInternal(inflater, R.layout.ivp_common_activity_setting, root, attachToRoot, component);
  }

  public static CommonSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes the view
    // was inflated from ivp_common_activity_setting.
    return (CommonSettingBinding)ViewDataBinding.bind(component, view, R.layout.ivp_common_activity_setting);
  }
}
