/*
 * A chat input bar that switches between typed text and press-and-hold voice recording, and shows
 * media, call and gift buttons whose locks depend on the intimacy level and the target user.
 * setInputListener must run before anything that touches binding, because it inflates the layout,
 * captures the edit and emoji views and wires every handler. Typed text goes through
 * sendTextMessage to the listener. A press on the record area runs onRecordStart, and move events
 * feed touchOffsetY into updateRecordState, which sets cancelSend. A release or the end of the
 * countdown runs onRecordFinish, which deletes the file or hands its path and duration to the
 * listener.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation;

import app.common2.AuthController;
import app.call.CallDialogKt;
import databinding.FateInputBinding;
import app.session.ImIdHelper;
import app.util.DensityUtils;
import app.util.Logger2;
import app.util.StorageUtils;
import app.util.ToastUtils;
import app.util.ViewClickKt;
import app.util.VoiceRecorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.chatroom.ui.IMEmotionView;

import dagger.hilt.android.AndroidEntryPoint;

import widget.ChatRestrictionToastsKt;

import input.IMInputListener;
import input.RecordState;

import kotlin.text.StringsKt;

import javax.inject.Inject;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import widget.IMInputView;

import kotlin.Unit;

/**
 * Hilt fills userData and authController through the generated superclass, so they are not set in
 * the constructors.
 */
@AndroidEntryPoint
public final class FateInputView extends Hilt_FateInputView implements IMInputView {
    public ImageView emotionView;
    public EditText editText;
    @Inject
    public UserInMemoryDatasource userData;
    @Inject
    public AuthController authController;
    @Nullable
    public IMInputListener listener;
    /**
     * Y position of the ACTION_DOWN inside the record area, in view pixels; touchOffsetY is the
     * latest move Y minus this, so sliding up gives a negative value.
     */
    public int touchStartY;
    public int touchOffsetY;
    /**
     * Set by updateRecordState while the finger moves, and read by onRecordFinish to choose
     * between deleting and sending the file.
     */
    public boolean cancelSend;
    /**
     * Shared by the countdown ticks and showElapsedSeconds; onRecordFinish and onRecordCancel
     * reset it to 0 for the next recording.
     */
    public int elapsedSeconds;
    @Nullable
    public IMEmotionView emotionPanel;
    @NotNull
    public VoiceRecorder voiceRecorder;
    /**
     * A fifth of the screen width, for example 216 px on a 1080 px screen; a slide farther than
     * this marks the recording for cancel.
     */
    public final int slideThreshold;
    public FateInputBinding binding;
    /**
     * Starts true; while true the record area passes touches to the default handling and never
     * records.
     */
    public boolean textMode;
    @NotNull
    public final Handler mainHandler;
    private PopupWindow callBenefitPopup;
    /**
     * Fixed at construction from isAliasUser; it only controls whether the call lock icon can
     * appear.
     */
    public final boolean videoCallEnabled;
    /**
     * The prices default to 3000 and 5000 and are passed unchanged to the call options dialog.
     */
    public int audioPrice;
    public int videoPrice;
    @NotNull
    public String audioCallEntryPrice;
    @NotNull
    public String videoCallEntryPrice;
    @NotNull
    public final Runnable amplitudeTask;
    /**
     * Non-null only while a recording countdown runs; ACTION_UP and onDestroy use this to tell
     * whether a recording is in progress.
     */
    @Nullable
    public CountDownTimer countDownTimer;
    public final int maxDurationSeconds;

    /**
     * Wires the voice, keyboard and send buttons and the touch handling that drives a recording.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final void initClickEvent() {
        binding.mainInput.imInputVoice.setOnClickListener(view -> {
            IMInputListener inputListener = listener;
            if (inputListener != null) {
                inputListener.onVoiceClick();
            }
        });
        binding.mainInput.imInputKeyboard.setOnClickListener(view -> setVoiceMode(false));
        binding.mainInput.imInputSend.setOnClickListener(view -> sendTextMessage());
        // The listener returns true for every event, so it consumes all touches on the record
        // area, including those it only forwards to onTouchEvent.
        binding.mainInput.recordTouchArea.setOnTouchListener((view, motionEvent) -> {
            if (textMode) {
                super.onTouchEvent(motionEvent);
            } else {
                String recordCacheDir = voiceRecorder.getFilePath();
                // With no file path, recording cannot start: low storage gets a toast, and any
                // other cause is only logged.
                if (recordCacheDir == null) {
                    Context context = getContext();
                    if (!StorageUtils.hasEnoughSpace(context)) {
                        ToastUtils.showShortToast("存储空间不足");
                    } else {
                        Logger2.e("cache dir null");
                    }
                    super.onTouchEvent(motionEvent);
                } else {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartY = (int) motionEvent.getY();
                            onRecordStart();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            touchOffsetY = (int) motionEvent.getY() - touchStartY;
                            onRecordingSlide();
                            break;
                        // If the timer already ran out, onFinish has finished the recording and
                        // nulled the timer, so this check keeps the release from finishing it
                        // twice.
                        case MotionEvent.ACTION_UP:
                            if (countDownTimer != null) {
                                onRecordFinish();
                            }
                            break;
                        // A system cancel stops the recorder without notifying the listener and
                        // without deleting the file.
                        case MotionEvent.ACTION_CANCEL:
                            onRecordCancel();
                            break;
                        default:
                    }
                }
            }
            return true;
        });
    }

    @SuppressLint("InflateParams")
    public final void showCoupleCallBenefit() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_couple_call_benefit, null);
        PopupWindow window = new PopupWindow(contentView, -2, -2);
        window.setOutsideTouchable(true);
        callBenefitPopup = window;
        View anchor = binding.imInputCall;
        // Both sizes are -2, which is WRAP_CONTENT. showAsDropDown places the popup below its
        // anchor, so the y offset lifts it by its own height plus the button's height. For
        // example, a 120 px popup and an 80 px button give -200, which puts the popup just above
        // the button, 14 dp to the left.
        int xOffset = -DensityUtils.dp2px(getContext(), 14.0F);
        int height = DensityUtils.getViewHeight(contentView);
        FateInputBinding fateInputBinding = binding;
        int yOffset = -height - DensityUtils.getViewHeight(fateInputBinding.imInputCall);
        window.showAsDropDown(anchor, xOffset, yOffset);
        mainHandler.postDelayed(() -> {
            if (window.isShowing()) {
                window.dismiss();
            }
        }, 3000L);
    }

    /**
     * Runs a 60-second countdown at 1-second intervals; when it ends, onFinish finishes the
     * recording, so 60 seconds is the longest possible recording.
     */
    public final void startCountdown() {
        long j = maxDurationSeconds * 1000L;

        countDownTimer = new CountDownTimer(j, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the tick that fires immediately on start
                if (millisUntilFinished > (maxDurationSeconds - 1) * 1000) return;

                // Each counted tick adds a second. Once the remaining time reaches 5, for example
                // elapsed 55 of 60, the icon is hidden and the text shrinks to the near-end hint
                // with the seconds left.
                elapsedSeconds++;
                int remainingSeconds = (int) (maxDurationSeconds - elapsedSeconds);
                if (remainingSeconds <= 5) {
                    binding.mainInput.recordIcon.setVisibility(View.GONE);
                    binding.mainInput.recordTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                    binding.mainInput.recordTime.setText(binding.mainInput.recordTime.getContext().getString(
                            R.string.recording_near_end_hint, remainingSeconds));
                } else {
                    binding.mainInput.recordIcon.setVisibility(View.VISIBLE);
                    binding.mainInput.recordTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    binding.mainInput.recordTime.setText(binding.mainInput.recordTime.getContext().getString(
                            R.string.recording_hint, elapsedSeconds));
                }
            }

            @Override
            public void onFinish() {
                onRecordFinish();
            }
        }.start();
    }

    /**
     * Safe to call repeatedly; nulling the field marks that no recording is running.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Valid only after inflateBinding has run.
     */
    @NotNull
    public final EditText getEdit() {
        return editText;
    }

    @NotNull
    public final ImageView getEmotionView() {
        return emotionView;
    }

    /**
     * This also inflates the layout, so it is the call that makes the view usable; every method
     * that reads binding, editText or emotionView depends on it.
     */
    public final void setInputListener(@NotNull IMInputListener onIMInputListener) {
        listener = onIMInputListener;
        inflateBinding();
    }

    public final void inflateBinding() {
        // Passing true attaches the inflated layout as a child of this view.
        FateInputBinding inflate = FateInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = inflate;
        ImageView imageView = binding.imInputEmoji;
        emotionView = imageView;
        EditText editText2 = binding.mainInput.imInputEdit;
        editText = editText2;
        initClickEvent();
        // The keyboard's send action sends like the send button and returns true to consume the
        // action; other actions fall through.
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendTextMessage();
                return true;
            }
            return false;
        });
    }

    /**
     * Voice mode hides the text field, shows the voice hint and flips the switcher to child 1;
     * text mode does the reverse with child 0.
     */
    public final void setVoiceMode(boolean isVoice) {
        textMode = !isVoice;
        EditText editText2 = binding.mainInput.imInputEdit;
        editText2.setVisibility(isVoice ? View.GONE : View.VISIBLE);
        View voiceHintView = binding.mainInput.voiceHint;
        voiceHintView.setVisibility(isVoice ? View.VISIBLE : View.GONE);
        if (isVoice) {
            binding.mainInput.voiceSwitcher.setDisplayedChild(1);
        } else {
            binding.mainInput.voiceSwitcher.setDisplayedChild(0);
        }
    }

    public final void showInputPanel() {
        binding.mainInput.voiceSwitcher.setVisibility(View.VISIBLE);
    }

    public final void hideInputPanel() {
        binding.mainInput.voiceSwitcher.setVisibility(View.GONE);
    }

    public final void setEmotionPanel(@NotNull IMEmotionView emotionView) {
        emotionPanel = emotionView;
    }

    /**
     * After clear() the cursor is at 0, so the new text becomes the whole content.
     */
    public final void replaceText(@Nullable CharSequence emotionText) {
        editText.getText().clear();
        insertAtCursor(emotionText);
    }

    /**
     * Inserts at the start of the selection, so a selected range stays in place after the new
     * text.
     */
    public final void insertAtCursor(@Nullable CharSequence emotionText) {
        editText.getText().insert(editText.getSelectionStart(), emotionText);
    }

    /**
     * Updates the media, call and gift buttons for the given intimacy level and target user.
     */
    public final void updateCallLocks(int currentIntimacyLevel, @NotNull IMUser target) {
        // A level below 1 shows the lock, but the click handler is still set and then shows a
        // toast instead of opening media.
        boolean lockMask = currentIntimacyLevel < 1;
        binding.imInputMediaLock.setVisibility(lockMask ? View.VISIBLE : View.GONE);
        binding.imInputMedia.setOnClickListener(view -> ViewClickKt.noFastClick(view, () -> {
            if (lockMask) {
                ToastUtils.showShortToast("亲密等级低于1级暂无法使用");
            } else {
                IMInputListener inputListener = listener;
                if (inputListener != null) {
                    inputListener.onMediaClick();
                }
            }
            return Unit.INSTANCE;
        }));

        // The call lock icon only appears for alias users below level 1. The click always opens
        // the call options and passes the level and authorization state to that dialog.
        boolean callLockMask = videoCallEnabled && currentIntimacyLevel < 1;
        binding.imInputCallLock.setVisibility(callLockMask ? View.VISIBLE : View.GONE);
        binding.imInputCall.setOnClickListener(view -> ViewClickKt.noFastClick(view, () -> {
            // The prices are read from the fields when the button is clicked, so later setter
            // calls take effect without rebinding. The two lambdas forward the audio or video
            // choice to the listener.
            CallDialogKt.showCallOptions(view, currentIntimacyLevel, target.getImUserId(), getAuthController().isAuthorized(), audioPrice,
                    audioCallEntryPrice, videoPrice, videoCallEntryPrice, () -> {
                        IMInputListener inputListener = listener;
                        if (inputListener != null) {
                            inputListener.onAudioCallClick();
                        }
                        return Unit.INSTANCE;
                    }, () -> {
                        IMInputListener inputListener = listener;
                        if (inputListener != null) {
                            inputListener.onVideoCallClick();
                        }
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        }));

        // The level, target and lock flags are captured when the listeners are created, so this
        // method must run again whenever the level or the target changes.
        boolean lockGiftWhenBind = ImIdHelper.INSTANCE.isSameAliasAsTarget(target);
        Logger2.i(target + ", " + lockGiftWhenBind);
        binding.imInputGiftLock.setVisibility(lockGiftWhenBind ? View.VISIBLE : View.GONE);

        binding.imInputGift.setOnClickListener(v -> {
            if (lockGiftWhenBind) {
                ChatRestrictionToastsKt.showGiftUnsupported(getContext());
            } else {
                IMInputListener inputListener = listener;
                if (inputListener != null) {
                    inputListener.onGiftClick();
                }
            }
        });
    }

    /**
     * Trims before checking, so "  hi " is sent as "hi", while input made only of spaces counts as
     * empty and shows a toast. The field is cleared only after a send.
     */
    public final void sendTextMessage() {
        String message = StringsKt.trim(editText.getText().toString()).toString();
        boolean isEmpty = message.length() == 0;

        if (isEmpty) {
            ToastUtils.showShortToastRes(R.string.imi_const_tip_talk_msg_notempty);
        } else {
            IMInputListener inputListener = listener;
            if (inputListener != null) {
                inputListener.onSendText(message);
            }
            editText.setText("");
        }
    }

    /**
     * The listener is told first, then cancelSend is reset from any earlier slide. The countdown
     * starts last so that ACTION_UP finds a non-null timer.
     */
    public final void onRecordStart() {
        IMInputListener inputListener = listener;
        if (inputListener != null) {
            inputListener.onRecordingStarted();
        }
        cancelSend = false;
        updateRecordState(RecordState.START);
        voiceRecorder.startRecording();
        startCountdown();
    }

    /**
     * Reached from ACTION_UP, the countdown's onFinish and showElapsedSeconds. A recording under 1
     * second, or one marked for cancel, has its file deleted; otherwise its path and whole-second
     * duration go to the listener. Every path ends by resetting the counter and the timer.
     */
    public final void onRecordFinish() {
        updateRecordState(RecordState.END);
        voiceRecorder.stopRecording();
        long recordDurationSecond = voiceRecorder.getDurationSeconds();
        if (recordDurationSecond < 1) {
            ToastUtils.showShortToast("录音过短，请重试");
            stopRecording();
        } else if (cancelSend) {
            ToastUtils.showShortToast("已取消");
            stopRecording();
        } else {
            Logger2.i("录制成功");
            String filePath = voiceRecorder.getFilePath();
            if (filePath != null) {
                IMInputListener inputListener = listener;
                if (inputListener != null) {
                    inputListener.onVoiceRecorded(filePath, recordDurationSecond);
                }
            }
        }

        elapsedSeconds = 0;
        cancelCountdown();
    }

    public final void onRecordingSlide() {
        updateRecordState(RecordState.RECORDING);
    }

    /**
     * Only deletes the recorded file; callers have already stopped the recorder.
     */
    public final void stopRecording() {
        voiceRecorder.deleteFile();
    }

    /**
     * Unlike onRecordFinish, this neither notifies the listener nor deletes the file.
     */
    public final void onRecordCancel() {
        updateRecordState(RecordState.END);
        voiceRecorder.stopRecording();

        elapsedSeconds = 0;
        cancelCountdown();
    }

    /**
     * Adds to the same counter the countdown uses. Past 8 it shows a toast, clears handler
     * messages tokened with amplitudeTask and finishes the recording; otherwise it shows the
     * count.
     */
    public final void showElapsedSeconds() {
        elapsedSeconds++;
        if (elapsedSeconds > 8) {
            Logger2.log("beyond max duration");
            ToastUtils.showShortToast("过长");
            mainHandler.removeCallbacksAndMessages(amplitudeTask);
            onRecordFinish();
        } else {
            binding.mainInput.recordTime.setText(String.valueOf(elapsedSeconds));
        }
    }

    /**
     * START shows the recording panel. END restores the default hint, hides the panel and clears
     * the time text.
     */
    public final void updateRecordState(RecordState state) {
        switch (state) {
            case START: {
                binding.mainInput.voiceHint.setText("手指上滑，取消语音");
                binding.mainInput.recordingPanel.setVisibility(View.VISIBLE);
                break;
            }
            case RECORDING: {
                // The absolute offset counts a slide in either direction. With a 216 px threshold,
                // a move 250 px up gives -250, so cancelSend becomes true; moving back within 216
                // px sets it false again.
                if (Math.abs(touchOffsetY) > slideThreshold) {
                    binding.mainInput.voiceHint.setText("手指松开，取消发送");
                    cancelSend = true;
                } else {
                    binding.mainInput.voiceHint.setText("手指上滑，取消语音");
                    cancelSend = false;
                }
                break;
            }
            case END: {
                binding.mainInput.voiceHint.setText(getContext().getString(R.string.voice_hint));
                binding.mainInput.recordingPanel.setVisibility(View.GONE);
                binding.mainInput.recordTime.setText("");
                break;
            }
        }
    }

    @NotNull
    public final UserInMemoryDatasource getUserData() {
        return userData;
    }

    public final void setUserData(@NotNull UserInMemoryDatasource userInMemoryDatasource) {
        userData = userInMemoryDatasource;
    }

    @NotNull
    public final AuthController getAuthController() {
        return authController;
    }

    public final void setAuthController(@NotNull AuthController authController) {
        this.authController = authController;
    }

    public final void setAudioPrice(int audioPrice) {
        Logger2.i("audio price: " + audioPrice);
        this.audioPrice = audioPrice;
    }

    public final void setVideoPrice(int videoPrice) {
        Logger2.i("video price: " + videoPrice);
        this.videoPrice = videoPrice;
    }

    public final void setAudioCallEntryPrice(@NotNull String priceString) {
        audioCallEntryPrice = priceString;
    }

    public final void setVideoCallEntryPrice(@NotNull String priceString) {
        Logger2.i("update video call entry price: " + priceString);
        videoCallEntryPrice = priceString;
    }

    @JvmOverloads
    public FateInputView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public FateInputView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * All three constructors end here. The recorder, threshold and alias flag are set once, and
     * the view starts in text mode.
     */
    @JvmOverloads
    public FateInputView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        voiceRecorder = new VoiceRecorder(context, "im_temp_voice");
        slideThreshold = DensityUtils.getScreenWidth(context) / 5;
        textMode = true;
        mainHandler = new Handler(Looper.getMainLooper());
        videoCallEnabled = ImIdHelper.INSTANCE.isAliasUser();
        audioCallEntryPrice = "";
        videoCallEntryPrice = "";
        audioPrice = 3000;
        videoPrice = 5000;
        // Reads the recorder's amplitude and re-posts itself every second
        amplitudeTask = new Runnable() {
            public void run() {
                Activity activity = (Activity) context;
                int ratio = 0;
                MediaRecorder recorder = voiceRecorder.getRecorder();
                if (recorder != null) {
                    ratio = recorder.getMaxAmplitude();
                }
                Logger2.i("ratio: " + ratio);
                // Only an amplitude above 1 counts the second, on the UI thread; silent seconds do
                // not advance the counter.
                if (ratio > 1 && activity != null) {
                    activity.runOnUiThread(() -> showElapsedSeconds());
                }
                mainHandler.postDelayed(this, 1000L);
            }
        };
        maxDurationSeconds = 60;
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post, including the popup's
     * auto-dismiss. The recorder is stopped only if a countdown is running, and that check comes
     * before cancelCountdown because cancelCountdown nulls the field it reads.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (callBenefitPopup != null) {
            callBenefitPopup.dismiss();
        }
        if (countDownTimer != null) {
            voiceRecorder.stopRecording();
        }
        cancelCountdown();
    }
}
