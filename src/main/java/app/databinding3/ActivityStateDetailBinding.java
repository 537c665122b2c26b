/*
 * Holds the views of the activity_state_detail layout as final fields and builds instances either
 * by inflating that layout or by binding a view tree already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind ends in
 * ViewDataBinding.bind. The shorter overloads only fill in DataBindingUtil's default component
 * and, for the one-argument inflate, a null parent with no attaching. The class is abstract, so
 * the views arrive through a subclass's call to the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import carbon.widget.ImageView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.chatroom.ui.IMEmotionView;

public abstract class ActivityStateDetailBinding extends ViewDataBinding {
  @NonNull
  public final IMEmotionView emotionView;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final KPSwitchPanelLinearLayout kbPanel;

  @NonNull
  public final KPSwitchRootRelativeLayout kpRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar stateDetailToolbar;

  @NonNull
  public final FragmentContainerView stateFragmentContainer;

  /**
   * Typed with the imported ImageView class, unlike stateInputEmoji and stateInputSend, which use
   * the platform android.widget.ImageView and so are written out in full.
   */
  @NonNull
  public final ImageView stateInputBg;

  @NonNull
  public final EditText stateInputEdit;

  @NonNull
  public final android.widget.ImageView stateInputEmoji;

  @NonNull
  public final android.widget.ImageView stateInputSend;

  @NonNull
  public final View touchView;

  public ActivityStateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IMEmotionView emotionView, View inputDivider, ConstraintLayout inputLayout,
      KPSwitchPanelLinearLayout kbPanel, KPSwitchRootRelativeLayout kpRoot,
      NestedScrollView scrollView, Toolbar stateDetailToolbar,
      FragmentContainerView stateFragmentContainer, ImageView stateInputBg,
      EditText stateInputEdit, android.widget.ImageView stateInputEmoji,
      android.widget.ImageView stateInputSend, View touchView) {
    // ViewDataBinding is given the component, root view and number of observable local fields
    // first, as Java requires the super call before the view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emotionView = emotionView;
    this.inputDivider = inputDivider;
    this.inputLayout = inputLayout;
    this.kbPanel = kbPanel;
    this.kpRoot = kpRoot;
    this.scrollView = scrollView;
    this.stateDetailToolbar = stateDetailToolbar;
    this.stateFragmentContainer = stateFragmentContainer;
    this.stateInputBg = stateInputBg;
    this.stateInputEdit = stateInputEdit;
    this.stateInputEmoji = stateInputEmoji;
    this.stateInputSend = stateInputSend;
    this.touchView = touchView;
  }

  @NonNull
  public static ActivityStateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form with the default component, which inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout parameters for the inflated root, and attachToRoot decides
    // whether that root is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_state_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_state_detail, null, false, component);
  }

  public static ActivityStateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityStateDetailBinding)bind(component, view, R.layout.activity_state_detail);
  }
}
