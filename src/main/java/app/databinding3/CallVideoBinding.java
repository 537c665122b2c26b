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
  public final android.view.View actionbarStub;

  @NonNull
  public final androidx.constraintlayout.widget.Group answeringActionGroup;

  @NonNull
  public final ImageView answeringAnswer;

  @NonNull
  public final ImageView answeringHangup;

  @NonNull
  public final CallBasicInfoView basicInfoView;

  @NonNull
  public final ImageView callingHangup;

  @NonNull
  public final androidx.constraintlayout.widget.Group chattingActionGroup;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextureView fullScreenVideo;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final RecyclerView giftMessageList;

  @NonNull
  public final LayoutCallInsufficientBinding insufficientLayout;

  @NonNull
  public final FullScreenLoadingBinding loadingView;

  @NonNull
  public final TextView openMemberPop;

  @NonNull
  public final carbon.widget.TextView report;

  @NonNull
  public final ImageView reportEntry;

  @NonNull
  public final SVGAImageView svgaGiftView;

  @NonNull
  public final ImageView toWindow;

  @NonNull
  public final TextView videoCamera;

  @NonNull
  public final TextView videoGift;

  @NonNull
  public final android.view.View videoMask;

  @NonNull
  public final TextView videoMember;

  @NonNull
  public final TextView videoMic;

  @NonNull
  public final TextureView windowVideo;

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
    this.actionbarStub = actionbarStub;
    this.answeringActionGroup = answeringActionGroup;
    this.answeringAnswer = answeringAnswer;
    this.answeringHangup = answeringHangup;
    this.basicInfoView = basicInfoView;
    this.callingHangup = callingHangup;
    this.chattingActionGroup = chattingActionGroup;
    this.close = close;
    this.duration = duration;
    this.fullScreenVideo = fullScreenVideo;
    this.giftContainer = giftContainer;
    this.giftMessageList = giftMessageList;
    this.insufficientLayout = insufficientLayout;
    this.loadingView = loadingView;
    this.openMemberPop = openMemberPop;
    this.report = report;
    this.reportEntry = reportEntry;
    this.svgaGiftView = svgaGiftView;
    this.toWindow = toWindow;
    this.videoCamera = videoCamera;
    this.videoGift = videoGift;
    this.videoMask = videoMask;
    this.videoMember = videoMember;
    this.videoMic = videoMic;
    this.windowVideo = windowVideo;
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
