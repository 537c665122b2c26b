package app.databinding3;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.welvidor.natives.ivp.audio.widget.CallBasicInfoView;

import loading.FullScreenLoadingBinding;

/** Binding for call_video, the video call page (CallVideoBindingImpl maps its views). */
public abstract class CallVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final androidx.constraintlayout.widget.Group answerLayout;

  @NonNull
  public final ImageView answer;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final CallBasicInfoView callBasicInfo;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final androidx.constraintlayout.widget.Group chattingLayout;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextureView fullScreenVideo;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final LayoutCallInsufficientBinding insufficientLayout;

  @NonNull
  public final FullScreenLoadingBinding loadingView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final carbon.widget.TextView peerInfo;

  @NonNull
  public final ImageView peerToggle;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final ImageView toWindow;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final TextView gift;

  @NonNull
  public final android.view.View callingLayout;

  @NonNull
  public final TextView beauty;

  @NonNull
  public final TextView mic;

  @NonNull
  public final TextureView smallVideo;

  public CallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionbarStub,
      androidx.constraintlayout.widget.Group answeringActionGroup,
      ImageView answeringAnswer,
      ImageView answeringHangup,
      CallBasicInfoView basicInfoView,
      ImageView callingHangup,
      androidx.constraintlayout.widget.Group chattingActionGroup,
      ImageView close,
      TextView duration,
      TextureView fullScreenVideo,
      FrameLayout giftContainer,
      RecyclerView giftMessageList,
      LayoutCallInsufficientBinding insufficientLayout,
      FullScreenLoadingBinding loadingView,
      TextView openMemberPop,
      carbon.widget.TextView report,
      ImageView reportEntry,
      SVGAImageView svgaGiftView,
      ImageView toWindow,
      TextView videoCamera,
      TextView videoGift,
      android.view.View videoMask,
      TextView videoMember,
      TextView videoMic,
      TextureView windowVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = actionbarStub;
    this.answerLayout = answeringActionGroup;
    this.answer = answeringAnswer;
    this.refuse = answeringHangup;
    this.callBasicInfo = basicInfoView;
    this.cancel = callingHangup;
    this.chattingLayout = chattingActionGroup;
    this.hangup = close;
    this.duration = duration;
    this.fullScreenVideo = fullScreenVideo;
    this.giftContainer = giftContainer;
    this.messageList = giftMessageList;
    this.insufficientLayout = insufficientLayout;
    this.loadingView = loadingView;
    this.hint = openMemberPop;
    this.peerInfo = report;
    this.peerToggle = reportEntry;
    this.svgaGiftView = svgaGiftView;
    this.toWindow = toWindow;
    this.switchCamera = videoCamera;
    this.gift = videoGift;
    this.callingLayout = videoMask;
    this.beauty = videoMember;
    this.mic = videoMic;
    this.smallVideo = windowVideo;
  }

  @NonNull
  public static CallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (CallVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.call_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
