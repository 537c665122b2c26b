/*
 * Holds the views of the fragment_audio_user_calling layout, plus a bindable view model. Among the
 * views are call status and duration texts, hang-up, speaker and gift image views, a host avatar
 * area, gift animation views and a nested binding for a layout bound by
 * LayoutCallInsufficientBinding. Views arrive through the constructor from a subclass, which also
 * implements setViewModel, and getViewModel reads back the stored model. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind narrows
 * ViewDataBinding.bind to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmevex.SolmeVexViewModel;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.audio.widget.AudioLoading;
import com.welvidor.natives.ivp.gift.AudioCallGiftMessageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentAudioUserCallingBinding extends ViewDataBinding {
  @NonNull
  public final TextView callDuration;

  @NonNull
  public final ConstraintLayout callingContainer;

  @NonNull
  public final AudioLoading callingLoading;

  @NonNull
  public final TextView callingStatus;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final AudioCallGiftMessageView giftMessageView;

  @NonNull
  public final ImageView hangupCall;

  @NonNull
  public final ImageView hangupCalling;

  @NonNull
  public final ImageView hostAvatar;

  @NonNull
  public final ConstraintLayout hostAvatarLayout;

  @NonNull
  public final SVGAImageView hostAvatarSvga;

  @NonNull
  public final TextView hostNickname;

  /**
   * A nested binding for an included layout rather than a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutCallInsufficientBinding insufficientLayout;

  @NonNull
  public final ConstraintLayout interactiveButtons;

  @NonNull
  public final TextView report;

  /**
   * Filled from the constructor parameter named root, which is distinct from _root, the view
   * handed to the base class.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final Space statusBarStub;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final ImageView wxGiftIcon;

  @Bindable
  public SolmeVexViewModel mViewModel;

  public FragmentAudioUserCallingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callDuration, ConstraintLayout callingContainer,
      AudioLoading callingLoading, TextView callingStatus, ImageView contentBg, ImageView gift,
      FrameLayout giftContainer, AudioCallGiftMessageView giftMessageView, ImageView hangupCall,
      ImageView hangupCalling, ImageView hostAvatar, ConstraintLayout hostAvatarLayout,
      SVGAImageView hostAvatarSvga, TextView hostNickname,
      LayoutCallInsufficientBinding insufficientLayout, ConstraintLayout interactiveButtons,
      TextView report, ConstraintLayout root, ImageView speaker, Space statusBarStub,
      SVGAImageView svgaGiftView, ImageView wxGiftIcon) {
    // ViewDataBinding gets the component, the root and the observable local field count, and the
    // 22 references that follow are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.callDuration = callDuration;
    this.callingContainer = callingContainer;
    this.callingLoading = callingLoading;
    this.callingStatus = callingStatus;
    this.contentBg = contentBg;
    this.gift = gift;
    this.giftContainer = giftContainer;
    this.giftMessageView = giftMessageView;
    this.hangupCall = hangupCall;
    this.hangupCalling = hangupCalling;
    this.hostAvatar = hostAvatar;
    this.hostAvatarLayout = hostAvatarLayout;
    this.hostAvatarSvga = hostAvatarSvga;
    this.hostNickname = hostNickname;
    this.insufficientLayout = insufficientLayout;
    this.interactiveButtons = interactiveButtons;
    this.report = report;
    this.rootLayout = root;
    this.speaker = speaker;
    this.statusBarStub = statusBarStub;
    this.svgaGiftView = svgaGiftView;
    this.wxGiftIcon = wxGiftIcon;
  }

  public abstract void setViewModel(@Nullable SolmeVexViewModel viewModel);

  @Nullable
  public SolmeVexViewModel getViewModel() {
    // Returns null if no model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioUserCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, so there is no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioUserCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioUserCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and a given root still
    // supplies the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_user_calling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioUserCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_user_calling, null, false, component);
  }

  public static FragmentAudioUserCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioUserCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for this layout id and casts the result to this type.
    return (FragmentAudioUserCallingBinding)bind(component, view, R.layout.fragment_audio_user_calling);
  }
}
