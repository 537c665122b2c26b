/*
 * Chat input bar view: text is sent through the send button or the keyboard's send action, voice
 * is recorded while a finger holds the touch area, and lock overlays gate the album, call and gift
 * buttons, with user actions passed to the InputListener. binding and editText exist only after
 * setOnIMInputListener runs init, so that call must come before any method that touches the
 * layout. A recording is active while timer is non-null; the 60-second countdown, touch events,
 * onRecordTick and onDestroy end it through finishRecord or cancelRecord. Delayed work shares one
 * main-looper handler that onDestroy clears.
 */
package com.welvidor.rongim.widget.input;

import app.util.DensityUtils;
import app.util.Logger2;
import app.util.StorageUtils;
import app.util.ToastUtils;
import app.util.ViewClickKt;
import app.util.VoiceRecorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.common2.AuthController;

import binding.ImInputBinding;

import widget.ChatRestrictionToastsKt;

import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.chatroom.ui.IMEmotionView;
import com.welvidor.rongim.R;

import dagger.hilt.android.AndroidEntryPoint;

import input.InputListener;
import input.VoiceState;

import javax.inject.Inject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.ImIdHelper;

/**
 * IM聊天室输入框
 */
@AndroidEntryPoint
public final class IMInputView extends Hilt_IMInputView implements LifecycleObserver, widget.IMInputView {

    @Inject
    public AuthController authController;
    public ImageView ivEmotion;
    public EditText editText;
    @NotNull
    public VoiceRecorder recorder;
    @Nullable
    public InputListener listener;
    /**
     * Seconds counted for the current recording; countdown ticks and onRecordTick both increment
     * it, and finishRecord and cancelRecord reset it to 0.
     */
    public int elapsedSeconds;
    /**
     * 输入语音时手指滑动距离
     */
    public int touchOffsetY;
    public int touchStartY;
    /**
     * Slide distance beyond which releasing cancels the send: one fifth of the screen width, e.g.
     * 216 px on a 1080 px wide screen.
     */
    public final int cancelThreshold;
    /**
     * While true, touches on the voice area are only forwarded to this view and no recording
     * starts; switchToVoice(true) clears it.
     */
    public boolean touchPassThrough = true;
    public ImInputBinding binding;

    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());
    private PopupWindow callBenefitPopup;

    /**
     * Set by updateVoiceState(RECORDING) when the slide exceeds cancelThreshold; finishRecord
     * checks it to discard the file instead of sending it.
     */
    public boolean cancelSend;
    /**
     * Recording length limit in seconds, used as the countdown length.
     */
    public final int maxDuration = 60;
    /**
     * Read once when the view is built; it gates the call lock overlay in updateLockState.
     */
    public final boolean callEnabled = ImIdHelper.INSTANCE.isAliasUser();

    @Inject
    public UserInMemoryDatasource userData;

    /**
     * Default prices until setAudioPrice or setVideoPrice is called; CallClickAction passes them
     * to the call dialog.
     */
    public int audioPrice = 3000;
    public int videoPrice = 5000;
    @NotNull
    public String audioCallEntryPrice = "";
    @NotNull
    public String videoCallEntryPrice = "";
    @Nullable
    public CountDownTimer timer;

    @Nullable
    public IMEmotionView emotionPanel;

    public IMInputView(@NotNull Context context) {
        this(context, null);
    }

    public IMInputView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The recorder writes to a file named im_temp_voice; cancelThreshold depends on the screen
     * width and is fixed per instance.
     */
    public IMInputView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recorder = new VoiceRecorder(context, "im_temp_voice");
        cancelThreshold = DensityUtils.getScreenWidth(getContext()) / 5;
    }

    public final void setOnIMInputListener(@NotNull InputListener onIMInputListener) {
        listener = onIMInputListener;
        init();
    }

    /**
     * Inflates the layout and attaches it to this view, then wires the buttons and the keyboard
     * send action.
     */
    public final void init() {
        binding = ImInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ivEmotion = binding.imInputEmoji;
        editText = binding.mainInput.imInputEdit;

        initClickEvent();
        // 键盘事件
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the send action so the keyboard does not handle it further.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText();
                return true;
            }
            return false;
        });
    }

    public final void insertText(@Nullable CharSequence text) {
        // Inserts at the cursor position rather than appending.
        int index = editText.getSelectionStart();
        editText.getText().insert(index, text);
    }

    public final void replaceText(@Nullable CharSequence text) {
        // Clearing first makes the insert replace the whole content.
        editText.getText().clear();
        insertText(text);
    }

    public final void setAudioPrice(int price) {
        Logger2.info("video price: " + price);
        audioPrice = price;
    }

    public final void setVideoPrice(int price) {
        Logger2.info("video price: " + price);
        videoPrice = price;
    }

    public final void setAudioCallEntryPrice(@NotNull String priceString) {
        audioCallEntryPrice = priceString;
    }

    public final void setVideoCallEntryPrice(@NotNull String priceString) {
        Logger2.info("update video call entry price: " + priceString);
        videoCallEntryPrice = priceString;
    }

    public final void updateLockState(int intimacy, @NotNull IMUser target) {
        // Intimacy below 1 locks the album button: the overlay shows and IntimacyCheckAction
        // toasts instead of opening the album. E.g. intimacy 0 with callEnabled true shows both
        // the media and the call lock overlays.
        boolean mediaSubview = intimacy < 1;
        binding.imInputMediaLock.setVisibility(mediaSubview ? VISIBLE : GONE);
        // Listeners are set again on each call, so they capture the latest intimacy and target.
        binding.callLockButton.setOnClickListener(
                v -> ViewClickKt.noFastClick(v, new IntimacyCheckAction(mediaSubview, this)));

        // 通话按钮隐藏权限
        boolean audioSubview = callEnabled && intimacy < 1;
        binding.imInputCallLock.setVisibility(audioSubview ? VISIBLE : GONE);
        // The gift lock button opens the call options dialog through CallClickAction.
        binding.giftLockButton.setOnClickListener(
                v -> ViewClickKt.noFastClick(v, new CallClickAction(v, intimacy, target, this)));

        // 礼物按钮隐藏权限
        boolean giftSubview = ImIdHelper.INSTANCE.isSameAliasAsTarget(target);
        Logger2.info(target + ", " + giftSubview);
        binding.imInputGiftLock.setVisibility(giftSubview ? VISIBLE : GONE);
        binding.giftButton.setOnClickListener(
                v -> onGiftClick(giftSubview, this, v)
        );
    }

    public static final void onGiftClick(boolean giftSubview, IMInputView inputView, View v) {
        if (giftSubview) {
            ChatRestrictionToastsKt.showGiftUnsupported(inputView.getContext());
        } else  if (inputView.listener != null) inputView.listener.onClickGift();

    }

    @SuppressLint("InflateParams")
    public final void showCallBenefitPopup() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.pop_couple_call_benefit, null);
        PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(true);
        callBenefitPopup = popWindow;
        // Shifts the popup 14 dp left and up by its own height plus the anchor's, so it appears
        // above the button instead of below it.
        int offsetX = -DensityUtils.dp2px(getContext(), 14f);
        int offsetY = -DensityUtils.getViewHeight(view) - DensityUtils.getViewHeight(binding.giftLockButton);
        popWindow.showAsDropDown(binding.giftLockButton, offsetX, offsetY);
        // 3秒后自动关闭
        handler.postDelayed(() -> {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
        }, 3000L);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initClickEvent() {
        // The call button only asks the listener to select voice; the emotion button switches back
        // to text mode.
        binding.mainInput.callButton.setOnClickListener(v -> onCallClick(this, v));

        binding.mainInput.emotionButton.setOnClickListener(v -> onEmotionClick(this, v));

        binding.mainInput.sendButton.setOnClickListener(v -> onSendClick(this, v));

        binding.mainInput.voiceTouchArea.setOnTouchListener((v, event) -> onTouch(this, v, event));

    }

    public static final void onCallClick(IMInputView inputView, View v) {
        if (inputView.listener != null) {
            inputView.listener.onSelectVoice();
        }
    }

    public static final void onEmotionClick(IMInputView inputView, View v) {
        inputView.switchToVoice(false);
    }

    public final void showMediaPanel() {
        binding.mainInput.inputSwitcher.setVisibility(VISIBLE);
    }
    public final void hideMediaPanel() {
        binding.mainInput.inputSwitcher.setVisibility(GONE);
    }

    public final void setEmotionPanel(@NotNull IMEmotionView emotionView) {
        emotionPanel = emotionView;
    }


    public static final void onSendClick(IMInputView inputView, View v) {
        inputView.sendText();
    }

    /**
     * Always returns true so the touch area keeps receiving the rest of the gesture after
     * ACTION_DOWN.
     */
    public final boolean onTouch(IMInputView inputView, View v, MotionEvent event) {
        //region 检测
        if (touchPassThrough) {
            // Text mode: the event goes to this view's own touch handling and no recording starts.
            super.onTouchEvent(event);
            return true;
        }

        // A null file path means the recorder has nowhere to write; the user sees a toast only
        // when storage is low, otherwise the case is only logged.
        if (recorder.getFilePath() == null) {
            if (!StorageUtils.hasEnoughSpace(getContext())) {
                ToastUtils.showShortToast("存储空间不足");
            } else {
                Logger2.error("cache dir null");
            }
            super.onTouchEvent(event);
            return true;
        }
        //end 检测

        //region 触摸事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press point and clears the previous gesture's offset and cancel flag
                // before recording begins.
                inputView.touchStartY = (int) event.getY();
                inputView.touchOffsetY = 0;
                inputView.cancelSend = false;
                inputView.startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset is relative to the press point, e.g. press at y=500 and move to y=250
                // gives -250, which exceeds a 216 px threshold and marks the send as cancelled.
                inputView.touchOffsetY = (int) event.getY() - touchStartY;
                moveToRecording();
                break;
            case MotionEvent.ACTION_UP:
                // A null timer means the 60-second limit already ran finishRecord, so a late
                // release must not finish a second time.
                if (timer != null) finishRecord();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture stops recording without sending or deleting the file.
                cancelRecord();
        }
        //end 触摸事件

        return true;
    }


    //region 发送文字
    public final void sendText() {
        // 去掉两端空白符
        String content = StringsKt.trim(this.editText.getText().toString()).toString();

        // Whitespace-only input counts as empty and only shows a toast.
        if (content.isEmpty()) {
            ToastUtils.showShortToastRes(R.string.imi_const_tip_talk_msg_notempty);
        } else {
            if (listener != null) {
                listener.onSendMessage(content);
            }
            // The field is cleared even when no listener is set.
            editText.setText("");       // 清空输入框
        }
    }
    // end 发送文字


    //region 录音功能
    public final void startRecord() {
        // The listener is notified before the hint updates and before the recorder and countdown
        // start.
        if (listener != null) {
            listener.onStartRecord();
        }
        updateVoiceState(VoiceState.START);
        recorder.startRecording();
        startTimer();
    }

    // 结束录音，满足条件时发送
    public final void finishRecord() {
        updateVoiceState(VoiceState.END);
        recorder.stopRecording();

        long duration = recorder.getDurationSeconds();
        // Checks run in order: under 1 second is discarded as too short even if the user also slid
        // to cancel; a cancelled send is discarded next; otherwise the file path and duration go
        // to the listener.
        if (duration < 1) {
            ToastUtils.showShortToast("录音过短，请重试");
            discardRecording();
        } else if (cancelSend) {
            ToastUtils.showShortToast("已取消");
            discardRecording();
        } else {
            Logger2.info("录制成功");
            String filePath = recorder.getFilePath();
            if (filePath != null && listener != null) {
                listener.onRecordFinished(filePath, duration);
            }

        }
        // Reset on every outcome so the next recording counts from 0 and the cancelled countdown
        // cannot call finishRecord again.
        elapsedSeconds = 0;
        cancelTimer();
    }
    // 触摸被取消时停止录音
    public final void cancelRecord() {
        updateVoiceState(VoiceState.END);
        // Unlike finishRecord, nothing is sent and the file is kept.
        recorder.stopRecording();
        elapsedSeconds = 0;
        cancelTimer();
    }

    public final void discardRecording() {
        recorder.deleteFile();
    }

    // 手指移动时更新提示
    public final void moveToRecording() {
        updateVoiceState(VoiceState.RECORDING);
    }

    public final void switchToVoice(boolean isVisible) {
        // Voice mode (true) enables recording on the touch area, hides the text field, shows the
        // voice hint and shows switcher child 1; false restores text mode with child 0.
        touchPassThrough = !isVisible;
        binding.mainInput.imInputEdit.setVisibility(isVisible ? GONE : VISIBLE);
        binding.mainInput.voiceHint.setVisibility(isVisible ? VISIBLE : GONE);

        if (isVisible) {
            binding.mainInput.inputSwitcher.setDisplayedChild(1);
        } else {
            binding.mainInput.inputSwitcher.setDisplayedChild(0);
        }
    }
    // end 录音功能

    public final void startTimer() {
        // Counts down maxDuration seconds, 60,000 ms, ticking every second, and finishes the
        // recording when it runs out.
        long millis = maxDuration * 1000L;
        timer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                // CountDownTimer fires its first tick right away with nearly the full time left;
                // skipping ticks above 59,000 ms keeps that tick from counting a second that has
                // not passed.
                if (millisUntilFinished > (maxDuration - 1) * 1000) return;
                elapsedSeconds ++;
                int remaining = maxDuration - elapsedSeconds;
                // From 5 seconds left the count-up hint gives way to a smaller near-end message,
                // e.g. elapsedSeconds 55 gives remaining 5.
                if (remaining <= 5) {
                    binding.mainInput.countdownHint.setVisibility(View.GONE);
                    TextView tv = binding.mainInput.recordHint;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv.setText(tv.getContext().getString(R.string.recording_near_end_hint, remaining));
                } else {
                    binding.mainInput.countdownHint.setVisibility(View.VISIBLE);
                    TextView tv = binding.mainInput.recordHint;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tv.setText(tv.getContext().getString(R.string.recording_hint, elapsedSeconds));
                }
            }

            public void onFinish() {
                // Auto-finish at the limit; finishRecord nulls timer, so a later ACTION_UP does
                // nothing.
                finishRecord();
            }
        }.start();
    }

    public final void cancelTimer() {
        // A null timer is how onTouch and onDestroy tell that no recording is active.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void onRecordTick() {
        // Runs once per AmplitudeMonitor reading above 1 and shares elapsedSeconds with the
        // countdown; past 8 it finishes the recording, otherwise it shows the count.
        elapsedSeconds ++;
        if (elapsedSeconds > 8) {
            Logger2.warn("beyond max duration");
            ToastUtils.showShortToast("过长");
            handler.removeCallbacksAndMessages(amplitudeMonitor);
            finishRecord();
        } else {
            TextView tv = binding.mainInput.recordHint;
            tv.setText(String.valueOf(elapsedSeconds));
        }
    }

    public final void updateVoiceState(VoiceState state) {
        switch (state) {
            case START:
                binding.mainInput.voiceHint.setText("手指上滑，取消语音");
                binding.mainInput.cancelHint.setVisibility(VISIBLE);
                break;
            case RECORDING:
                // Absolute value, so sliding down past the threshold also cancels. This is the
                // only place cancelSend becomes true.
                if (Math.abs(touchOffsetY) > cancelThreshold) {
                    binding.mainInput.voiceHint.setText("手指松开，取消发送");
                    cancelSend = true;
                } else {
                    binding.mainInput.voiceHint.setText("手指上滑，取消语音");
                    cancelSend = false;
                }
                break;
            case END:
                // Restores the idle hint, hides the cancel hint and clears the counter text.
                binding.mainInput.voiceHint.setText(getContext().getString(R.string.voice_hint));
                binding.mainInput.cancelHint.setVisibility(GONE);
                binding.mainInput.recordHint.setText("");
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Removes all queued handler work, including the popup auto-dismiss and any amplitude
        // polling, then dismisses the popup and stops an active recording without sending it.
        handler.removeCallbacksAndMessages(null);
        if (callBenefitPopup != null) callBenefitPopup.dismiss();
        if (timer != null) cancelRecord();
    }

    @NotNull
    public final AuthController getAuthController() {
        return authController;
    }

    public final void setAuthController(@NotNull AuthController authController) {
        this.authController = authController;
    }

    @NotNull
    public final UserInMemoryDatasource getUserData() {
        return userData;
    }

    public final void setUserData(@NotNull UserInMemoryDatasource userData) {
        this.userData = userData;
    }

    @NotNull
    public final EditText getEdit() {
        return editText;
    }

    @NotNull
    public final ImageView getEmotionView() {
        return ivEmotion;
    }

    /**
     * Static accessors through which AmplitudeMonitor and the click action classes read this
     * view's state.
     */
    public static final int audioPriceOf(IMInputView inputView) {
        return inputView.audioPrice;
    }

    public static final String audioCallEntryPriceOf(IMInputView inputView) {
        return inputView.audioCallEntryPrice;
    }

    public static final Handler handlerOf(IMInputView inputView) {
        return inputView.handler;
    }

    public static final InputListener listenerOf(IMInputView inputView) {
        return inputView.listener;
    }

    public static final VoiceRecorder recorderOf(IMInputView inputView) {
        return inputView.recorder;
    }

    public static final int videoPriceOf(IMInputView inputView) {
        return inputView.videoPrice;
    }

    public static final String videoCallEntryPriceOf(IMInputView inputView) {
        return inputView.videoCallEntryPrice;
    }

    public static final void tickRecord(IMInputView inputView) {
        inputView.onRecordTick();
    }

    @NotNull
    public final Runnable amplitudeMonitor = new AmplitudeMonitor(this.getContext(), this);
}
