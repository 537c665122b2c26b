/*
 * Abstract data binding base that stores twenty-two views of a voice call screen in public final
 * fields, set once by its only constructor. A subclass supplies the binding component, root and
 * local field count for ViewDataBinding, followed by the views in parameter order. Several fields
 * are named differently from the parameters that fill them, so the constructor is the reference
 * for which view ends up in which field.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.audio.widget.AudioLoading;
import com.welvidor.natives.ivp.gift.AudioCallGiftMessageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base binding of the receiving side's voice call page (fragment_audio_host_calling): the peer's
 * avatar and name, the call state, the answer and refuse buttons while it rings
 * (containerLoading), the in-call buttons (containerLocalUser) and the gift panel
 * (containerBottomPanel). The implementation is ActivityAudioCallBinding.
 */
public abstract class AudioCallBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView chronoTiming;
  @NonNull
  public final ConstraintLayout callingContainer;
  @NonNull
  public final ConstraintLayout containerLocalUser;
  @NonNull
  public final AudioLoading progressView;
  @NonNull
  public final TextView tvCallState;
  @NonNull
  public final ImageView contentBg;
  @NonNull
  public final ImageView ibExpand;
  @NonNull
  public final FrameLayout containerBottomPanel;
  @NonNull
  public final AudioCallGiftMessageView giftMessageView;
  @NonNull
  public final ImageView ibHangUp;
  @NonNull
  public final FrameLayout interactiveButtons;
  @NonNull
  public final ImageView ibMicOn;
  @NonNull
  public final ImageView ibMicOff;
  @NonNull
  public final ConstraintLayout containerLoading;
  @NonNull
  public final TextView report;
  @NonNull
  public final ConstraintLayout rootContainer;
  @NonNull
  public final ImageView speaker;
  @NonNull
  public final SVGAImageView vapSvga;
  @NonNull
  public final ImageView userAvatar;
  @NonNull
  public final FrameLayout userAvatarLayout;
  @NonNull
  public final SVGAImageView userAvatarSvga;
  @NonNull
  public final TextView tvNickname;

  /**
   * The three arguments for ViewDataBinding are followed by twenty-two views, ordered
   * alphabetically by parameter name from callDuration to userNickname; a subclass must pass its
   * views in exactly this order.
   */
  public AudioCallBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callDuration, ConstraintLayout callingContainer, ConstraintLayout callingLayout,
      AudioLoading callingLoading, TextView callingStatus, ImageView contentBg, ImageView gift,
      FrameLayout giftContainer, AudioCallGiftMessageView giftMessageView, ImageView hangup,
      FrameLayout interactiveButtons, ImageView receivingAnswer, ImageView receivingHangup,
      ConstraintLayout receivingLayout, TextView report, ConstraintLayout rootContainer,
      ImageView speaker, SVGAImageView svgaGiftView, ImageView userAvatar,
      FrameLayout userAvatarLayout, SVGAImageView userAvatarSvga, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronoTiming = callDuration;
    this.callingContainer = callingContainer;
    // callingLayout is stored as containerLocalUser, callingLoading as progressView and
    // callingStatus as tvCallState.
    this.containerLocalUser = callingLayout;
    this.progressView = callingLoading;
    this.tvCallState = callingStatus;
    this.contentBg = contentBg;
    // gift becomes ibExpand and giftContainer becomes containerBottomPanel.
    this.ibExpand = gift;
    this.containerBottomPanel = giftContainer;
    this.giftMessageView = giftMessageView;
    this.ibHangUp = hangup;
    this.interactiveButtons = interactiveButtons;
    // receivingAnswer is stored in ibMicOn and receivingHangup in ibMicOff, so these field names
    // do not show which view they hold; follow the parameter each is assigned from.
    this.ibMicOn = receivingAnswer;
    this.ibMicOff = receivingHangup;
    this.containerLoading = receivingLayout;
    this.report = report;
    this.rootContainer = rootContainer;
    this.speaker = speaker;
    // svgaGiftView is kept in vapSvga.
    this.vapSvga = svgaGiftView;
    this.userAvatar = userAvatar;
    this.userAvatarLayout = userAvatarLayout;
    this.userAvatarSvga = userAvatarSvga;
    // userNickname is kept in tvNickname.
    this.tvNickname = userNickname;
  }
}
