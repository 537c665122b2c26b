/*
 * Records a voice greeting while the record button is held, lets the user play it back, and
 * uploads the file. A press in RECORD mode starts the VoiceRecorder and a one-second record timer.
 * Release stops both and, if at least five seconds were counted, switches to PLAY mode, where
 * clicks on the same button start, pause or resume a MediaPlayer. Save creates a CosManager on
 * first use and asks the CredentialViewModel for a credential. The credential observer registered
 * in onViewCreated hands that credential to the uploader and calls uploadAudio, whose
 * UploadCallback passes the result to the host activity. Touch handlers, timer tasks and player
 * callbacks all share the mode, the isPlaying flag and both seconds counters.
 */
package com.welvidor.natives.ivp.customgreeting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;

import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.ivp.core.data.WMMediaType;
import com.blankj.utilcode.util.SpanUtils;
import com.welvidor.natives.ivp.R;

import app.common2.CredentialViewModel;

import app.databinding3.DialogAudioRecordBinding;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.UserSession;

import cos.CosManager;

import app.util.Logger2;
import app.util.StorageUtils;
import app.util.ToastUtils;
import app.util.VoiceRecorder;

import kotlin.Unit;

import androidx.databinding.DataBindingUtil;

@StabilityInferred(parameters = 0)
public final class AudioRecordDialog extends BaseDialogFragment {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Set in onCreateView. Every access checks it first and throws an uninitialized-property
     * exception while it is still null, so no handler may run before the view is created. The
     * assignments to null that follow those throws are never reached.
     */
    public DialogAudioRecordBinding binding;
    @NotNull
    public String baseUrl = "";
    @NotNull
    public RecordMode mode = RecordMode.RECORD;
    @Nullable
    public MediaPlayer mediaPlayer;
    /**
     * Chooses between pausing and starting in onPlayClick. It is set by startPlayback and cleared
     * by pausePlayback and resetPlayback.
     */
    public boolean isPlaying;
    @Nullable
    public Timer playbackTimer;
    /**
     * Counts timer ticks during playback. Only resetPlayback zeroes it, so a pause and resume
     * carry on from the last count; for example, pausing at 4 and resuming shows 5 after the next
     * tick.
     */
    public int playedSeconds;
    @Nullable
    public Timer recordTimer;
    /**
     * Whole seconds recorded, one per timer tick. stopRecording discards a take below 5, the tick
     * handler stops recording at 30, and UploadCallback sends the count as the greeting's
     * duration.
     */
    public int recordedSeconds;
    /**
     * Created in onViewCreated. Its file path is the source for both playback and upload, and a
     * null path blocks recording in onRecordTouch.
     */
    public VoiceRecorder recorderUtil;
    /**
     * Vertical distance in pixels from the press point, updated on each move event; for example, a
     * press at y 400 moved to y 350 gives -50.
     */
    public int touchDeltaY;
    public int touchStartY;
    @Nullable
    public CosManager uploader;
    /**
     * Obtained in onViewCreated. onUploadClick requests a credential from it, and
     * observeCredential listens for the result.
     */
    public CredentialViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates the dialog with no arguments bundle; all state is set up later in onCreateView
         * and onViewCreated.
         */
        @NotNull
        public final AudioRecordDialog newInstance() {
            return new AudioRecordDialog();
        }
    }

    public enum RecordMode {
        RECORD,
        PLAY;

        RecordMode() {
        }

        public static final RecordMode[] $values() {
            return new RecordMode[]{RECORD, PLAY};
        }
    }

    /**
     * The record button gets both a touch and a click listener. In RECORD mode onRecordTouch
     * returns true, which consumes the gesture so no click fires. In PLAY mode it returns false,
     * so the button's own touch handling turns a tap into a click that reaches onPlayClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void initEvent() {
        DialogAudioRecordBinding inflate = this.binding;
        DialogAudioRecordBinding dialogAudioRecordBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        inflate.recordButton.setOnTouchListener((view, event) -> onRecordTouch(this, view, event));
        inflate.recordButton.setOnClickListener(view -> onPlayClick(this, view));
        inflate.rerecord.setOnClickListener(view -> onResetClick(this, view));
        inflate.save.setOnClickListener(view -> onUploadClick(this, view));
        DialogAudioRecordBinding dialogAudioRecordBinding2 = this.binding;
        if (dialogAudioRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAudioRecordBinding = dialogAudioRecordBinding2;
        }
        dialogAudioRecordBinding.recordClose.setOnClickListener(view -> onCloseClick(this, view));
    }

    public static final boolean onRecordTouch(AudioRecordDialog audioRecordDialog, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        // Returning false hands the event on to the button, so the click listener can toggle
        // playback.
        if (audioRecordDialog.mode == RecordMode.PLAY) {
            return false;
        }
        VoiceRecorder voiceRecorder = audioRecordDialog.recorderUtil;
        if (voiceRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
            voiceRecorder = null;
        }
        // Without a target file nothing is recorded. A low-storage toast is shown when space is
        // short; otherwise the condition is only logged. In both cases the touch is consumed.
        if (voiceRecorder.getFilePath() == null) {
            Context requireContext = audioRecordDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            if (!StorageUtils.hasEnoughSpace(requireContext)) {
                ToastUtils.showShortToast("存储空间不足");
                return true;
            }
            Logger2.e("cache dir null");
            return true;
        }
        // Action codes follow MotionEvent: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL. A press
        // stores its y and starts recording, and lifting the finger stops the take and judges it.
        // A cancel, for example when a parent view takes over the gesture, discards the take
        // through cancelRecording.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        audioRecordDialog.cancelRecording();
                    }
                } else {
                    audioRecordDialog.touchDeltaY = ((int) motionEvent.getY()) - audioRecordDialog.touchStartY;
                }
            } else {
                audioRecordDialog.stopRecording();
            }
        } else {
            audioRecordDialog.touchStartY = (int) motionEvent.getY();
            audioRecordDialog.startRecording();
        }
        return true;
    }

    /**
     * Clicks only matter in PLAY mode, where isPlaying decides between pausing and starting or
     * resuming.
     */
    public static final void onPlayClick(AudioRecordDialog audioRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        if (audioRecordDialog.mode != RecordMode.RECORD) {
            if (audioRecordDialog.isPlaying) {
                audioRecordDialog.pausePlayback();
            } else {
                audioRecordDialog.startPlayer();
            }
        }
    }

    public static final void onResetClick(AudioRecordDialog audioRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        audioRecordDialog.resetRecording();
    }

    /**
     * Saving does not upload directly. It makes sure an uploader exists and then asks for a
     * credential; the upload starts when the credential LiveData emits in observeCredential.
     */
    public static final void onUploadClick(AudioRecordDialog audioRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        // The uploader must exist before the credential arrives, because the observer skips
        // uploading while it is null.
        if (audioRecordDialog.uploader == null) {
            Context requireContext = audioRecordDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            audioRecordDialog.uploader = new CosManager(requireContext, UserSession.getUid2());
        }
        CredentialViewModel credentialViewModel = audioRecordDialog.viewModel;
        if (credentialViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            credentialViewModel = null;
        }
        credentialViewModel.loadCredential();
    }

    /**
     * dismissAllowingStateLoss also works after the host has saved its state, where a plain
     * dismiss would throw.
     */
    public static final void onCloseClick(AudioRecordDialog audioRecordDialog, View view) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        audioRecordDialog.dismissAllowingStateLoss();
    }

    /**
     * Prepared listener set in startPlayer. It starts the player, then marks it as playing, starts
     * the play timer and shows the pause hint.
     */
    public static final void onPrepared(AudioRecordDialog audioRecordDialog, MediaPlayer mediaPlayer2) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        mediaPlayer2.start();
        audioRecordDialog.startPlayback();
    }

    /**
     * Builds a two-line title with SpanUtils. The first line is opaque black (-16777216 is
     * 0xFF000000) at 18sp, and the second is grey #6D7278 at 12sp; the true argument makes the
     * sizes sp.
     */
    public final void showTips() {
        SpanUtils a11 = new SpanUtils().append("语音招呼\n").setForegroundColor(-16777216).setFontSize(18, true).append("你可以自由发挥说点什么").setForegroundColor(Color.parseColor("#6D7278")).setFontSize(12, true);
        DialogAudioRecordBinding dialogAudioRecordBinding = this.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        dialogAudioRecordBinding.recordTitle.setText(a11.create());
    }

    /**
     * Shows the recording hint, starts the recorder and starts the record timer. recordedSeconds
     * is not reset here; it is 0 because RECORD mode is only entered at creation or through
     * resetRecording, which zeroes it.
     */
    public final void startRecording() {
        DialogAudioRecordBinding dialogAudioRecordBinding = this.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        dialogAudioRecordBinding.recordGuide.setText("录音中");
        VoiceRecorder voiceRecorder = this.recorderUtil;
        if (voiceRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
            voiceRecorder = null;
        }
        voiceRecorder.startRecording();
        startRecordTimer();
    }

    public final void stopRecording() {
        // Mode flips to PLAY first. After the 30-second auto stop, the finger's later UP event
        // therefore returns early in onRecordTouch, and this method does not run twice.
        this.mode = RecordMode.PLAY;
        VoiceRecorder voiceRecorder = this.recorderUtil;
        DialogAudioRecordBinding dialogAudioRecordBinding = null;
        if (voiceRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
            voiceRecorder = null;
        }
        voiceRecorder.stopRecording();
        Timer timer = this.recordTimer;
        if (timer != null) {
            timer.cancel();
        }
        // The first tick comes after one second. A hold of 3.5 seconds counts 3 and is discarded
        // with a too-short toast, while a hold of 5.2 seconds counts 5 and is kept. resetRecording
        // also puts mode back to RECORD.
        if (this.recordedSeconds < 5) {
            ToastUtils.showShortToast("录音时间不够哦");
            resetRecording();
            return;
        }
        DialogAudioRecordBinding dialogAudioRecordBinding2 = this.binding;
        if (dialogAudioRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding2 = null;
        }
        // Switches the button to the play icon, makes re-record and save visible (0 is VISIBLE)
        // and shows the tap-to-play hint.
        dialogAudioRecordBinding2.recordButton.setImageResource(R.drawable.audio_record_play);
        DialogAudioRecordBinding dialogAudioRecordBinding3 = this.binding;
        if (dialogAudioRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding3 = null;
        }
        dialogAudioRecordBinding3.rerecord.setVisibility(0);
        DialogAudioRecordBinding dialogAudioRecordBinding4 = this.binding;
        if (dialogAudioRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAudioRecordBinding = dialogAudioRecordBinding4;
        }
        dialogAudioRecordBinding.save.setVisibility(0);
        dialogAudioRecordBinding.recordGuide.setText("点击播放");
    }

    /**
     * A cancelled gesture is dropped entirely, the same as re-recording.
     */
    public final void cancelRecording() {
        resetRecording();
    }

    /**
     * Shared tail of both start paths in startPlayer. Each call makes a new play timer, which
     * continues counting from playedSeconds.
     */
    public final void startPlayback() {
        this.isPlaying = true;
        startPlayTimer();
        DialogAudioRecordBinding dialogAudioRecordBinding = this.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        dialogAudioRecordBinding.recordGuide.setText("点击暂停");
    }

    /**
     * Keeps the player and playedSeconds, so the next click resumes where playback stopped. The
     * player and timer are null-checked, so the method also runs when nothing was ever played, as
     * when called from onPause.
     */
    public final void pausePlayback() {
        this.isPlaying = false;
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
        Timer timer = this.playbackTimer;
        if (timer != null) {
            timer.cancel();
        }
        DialogAudioRecordBinding dialogAudioRecordBinding = this.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        dialogAudioRecordBinding.recordGuide.setText("点击播放");
    }

    /**
     * Stops and frees the player and cancels the play timer. Unlike resetPlayback, it touches no
     * view and leaves the counter and isPlaying as they are.
     */
    public final void releasePlayer() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            this.mediaPlayer = null;
        }
        Timer timer = this.playbackTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Returns playback to its start: the counter and display go to 0, the player is stopped if
     * running, then released and dropped, and the timer is cancelled. It runs on completion and
     * from resetRecording; the next play click then builds and prepares a new player.
     */
    public final void resetPlayback() {
        this.playedSeconds = 0;
        this.isPlaying = false;
        showSeconds(0);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
        Timer timer = this.playbackTimer;
        if (timer != null) {
            timer.cancel();
        }
        DialogAudioRecordBinding dialogAudioRecordBinding = this.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        dialogAudioRecordBinding.recordGuide.setText("点击播放");
    }

    /**
     * Timer tasks call this off the main thread, so the text is set through runOnUiThread. When
     * the fragment has no activity, the update is skipped.
     */
    public final void showSeconds(int i11) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showSecondsOnUi(this, i11));
        }
    }

    public static final void showSecondsOnUi(AudioRecordDialog audioRecordDialog, int i11) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        DialogAudioRecordBinding dialogAudioRecordBinding = audioRecordDialog.binding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        // The text comes from the second_with_unit string resource, with the count as its
        // argument.
        dialogAudioRecordBinding.recordDuration.setText(audioRecordDialog.getString(R.string.second_with_unit, Integer.valueOf(i11)));
    }

    /**
     * Ticks first after 1000 ms and then every 1000 ms on the Timer's own thread. The count is
     * raised on that thread, while the display update and the 30-second check run on the UI
     * thread. For example, holding for 30 seconds makes the thirtieth tick call stopRecording, and
     * 30 passes the five-second minimum.
     */
    public final void startRecordTimer() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                AudioRecordDialog audioRecordDialog = AudioRecordDialog.this;
                audioRecordDialog.recordedSeconds = audioRecordDialog.recordedSeconds + 1;
                Activity activity = AudioRecordDialog.this.getActivity();
                if (activity != null) {
                    AudioRecordDialog audioRecordDialog2 = AudioRecordDialog.this;
                    activity.runOnUiThread(() -> {
                        audioRecordDialog2.showSeconds(audioRecordDialog2.recordedSeconds);
                        // Recording ends on its own after 30 seconds
                        if (audioRecordDialog2.recordedSeconds == 30) {
                            audioRecordDialog2.stopRecording();
                        }
                    });
                }
            }
        }, 1000, 1000);
        this.recordTimer = timer;
    }

    /**
     * Same one-second cadence as recording, but with no upper limit. Counting ends when the
     * completion listener resets it, or when a pause cancels this timer.
     */
    public final void startPlayTimer() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                AudioRecordDialog audioRecordDialog = AudioRecordDialog.this;
                audioRecordDialog.playedSeconds = audioRecordDialog.playedSeconds + 1;
                AudioRecordDialog audioRecordDialog2 = AudioRecordDialog.this;
                audioRecordDialog2.showSeconds(audioRecordDialog2.playedSeconds);
            }
        }, 1000, 1000);
        this.playbackTimer = timer;
    }

    /**
     * With no player, it builds one, registers the prepared and completion listeners, points it at
     * the recorded file and prepares it synchronously; starting is left to onPrepared. With a
     * player already present, as after a pause, it resumes that player directly.
     */
    public final void startPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            VoiceRecorder voiceRecorder = null;
            try {
                VoiceRecorder voiceRecorder2 = this.recorderUtil;
                if (voiceRecorder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
                    voiceRecorder2 = null;
                }
                Logger2.i(voiceRecorder2.getFilePath());
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.setOnPreparedListener(player -> onPrepared(this, player));
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                mediaPlayer3.setOnCompletionListener(player -> onPlaybackComplete(this, player));
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                VoiceRecorder voiceRecorder3 = this.recorderUtil;
                if (voiceRecorder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
                } else {
                    voiceRecorder = voiceRecorder3;
                }
                mediaPlayer4.setDataSource(voiceRecorder.getFilePath());
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer5);
                mediaPlayer5.prepare();
            } catch (Exception e11) {
                Logger2.e(e11.toString());
                MediaPlayer failedPlayer = this.mediaPlayer;
                if (failedPlayer != null) {
                    failedPlayer.release();
                }
                this.mediaPlayer = null;
                ToastUtils.showShortToast("播放失败");
            }
        } else {
            MediaPlayer mediaPlayer6 = this.mediaPlayer;
            if (mediaPlayer6 != null) {
                mediaPlayer6.start();
            }
            startPlayback();
        }
    }

    /**
     * Zeroes the count and drops the player when the clip ends, so the next click plays from the
     * beginning.
     */
    public static final void onPlaybackComplete(AudioRecordDialog audioRecordDialog, MediaPlayer mediaPlayer2) {
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        audioRecordDialog.resetPlayback();
    }

    /**
     * Returns to RECORD mode. It stops the recorder, zeroes the counter, restores the start icon
     * and hides re-record and save (8 is GONE). Any existing player is released and its counter reset.
     */
    public final void resetRecording() {
        this.mode = RecordMode.RECORD;
        // resetPlayback also sets the tap-to-play hint; the record hint set further down
        // overwrites it.
        resetPlayback();
        VoiceRecorder voiceRecorder = this.recorderUtil;
        DialogAudioRecordBinding dialogAudioRecordBinding = null;
        if (voiceRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
            voiceRecorder = null;
        }
        voiceRecorder.stopRecording();
        Timer timer = this.recordTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.recordedSeconds = 0;
        showSeconds(0);
        DialogAudioRecordBinding dialogAudioRecordBinding2 = this.binding;
        if (dialogAudioRecordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding2 = null;
        }
        dialogAudioRecordBinding2.recordButton.setImageResource(R.drawable.audio_record_start);
        DialogAudioRecordBinding dialogAudioRecordBinding3 = this.binding;
        if (dialogAudioRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding3 = null;
        }
        dialogAudioRecordBinding3.recordGuide.setText("长按录制");
        DialogAudioRecordBinding dialogAudioRecordBinding4 = this.binding;
        if (dialogAudioRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding4 = null;
        }
        dialogAudioRecordBinding4.rerecord.setVisibility(8);
        DialogAudioRecordBinding dialogAudioRecordBinding5 = this.binding;
        if (dialogAudioRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogAudioRecordBinding = dialogAudioRecordBinding5;
        }
        dialogAudioRecordBinding.save.setVisibility(8);
    }

    /**
     * Uploads the recorded file as AUDIO with an empty second argument; a null file path throws at
     * the check before any upload. The callback keeps the manager and this dialog so it can build
     * the fast URL and report back.
     */
    public final void uploadAudio(CosManager cosManager) {
        VoiceRecorder voiceRecorder = this.recorderUtil;
        if (voiceRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recorderUtil");
            voiceRecorder = null;
        }
        String filePath = voiceRecorder.getFilePath();
        Intrinsics.checkNotNullExpressionValue(filePath, "recorderUtil.filePath");
        cosManager.upload(filePath, "", WMMediaType.AUDIO, new UploadCallback(cosManager, this));
    }

    /**
     * Observes with this fragment as the lifecycle owner. Each emission stores the credential's
     * base URL, which must not be null. Only when the uploader exists does it pass the credential
     * on and upload, so every emission after a save click starts one upload.
     */
    public final void observeCredential() {
        CredentialViewModel credentialViewModel = this.viewModel;
        if (credentialViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            credentialViewModel = null;
        }
        LiveData credentialData = credentialViewModel.getCredential();
        // One-argument Kotlin function wrapped by LiveDataObserver; invoke casts the value to
        // Credential and returns Unit.
        final class CredentialObserver extends Lambda implements Function1 {
            CredentialObserver() {
                super(1);
            }

            public final void onCredential(Credential credential) {
                Logger2.i(credential.getBaseUrl());
                String newBaseUrl = credential.getBaseUrl();
                Intrinsics.checkNotNull(newBaseUrl);
                AudioRecordDialog.this.baseUrl = newBaseUrl;
                CosManager cosManager = AudioRecordDialog.this.uploader;
                if (cosManager != null) {
                    Intrinsics.checkNotNullExpressionValue(credential, "it");
                    cosManager.setCredential(credential);
                    AudioRecordDialog.this.uploadAudio(cosManager);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onCredential((Credential) obj);
                return Unit.INSTANCE;
            }
        }
        credentialData.observe(this, new LiveDataObserver(new CredentialObserver()));
    }

    /**
     * Stops taps outside the dialog from cancelling it, then inflates the layout through
     * DataBinding and keeps the binding for all later view access.
     */
    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        DialogAudioRecordBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_audio_record, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026record, container, false)");
        DialogAudioRecordBinding dialogAudioRecordBinding = (DialogAudioRecordBinding) inflate;
        this.binding = dialogAudioRecordBinding;
        if (dialogAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogAudioRecordBinding = null;
        }
        View root = dialogAudioRecordBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the record ticks, a running recording and the player so no timer keeps counting
        // after destruction.
        Timer timer = this.recordTimer;
        if (timer != null) {
            // The recorder is only stopped in RECORD mode; in PLAY mode stopRecording has already
            // stopped it.
            if (this.mode == RecordMode.RECORD) {
                this.recorderUtil.stopRecording();
            }
            timer.cancel();
        }
        // Runs whether or not anything was recorded; releasePlayer null-checks the player and
        // timer.
        releasePlayer();
    }

    /**
     * Leaving the foreground pauses playback but keeps the player, so a later click resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Order matters here. showTips and initEvent need the binding from onCreateView, and the view
     * model and recorder are created before initEvent and observeCredential because their handlers
     * and observer read those fields.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = (CredentialViewModel) new ViewModelProvider(this).get(CredentialViewModel.class);
        this.recorderUtil = new VoiceRecorder(getContext(), "audio_temp_voice");
        showTips();
        initEvent();
        observeCredential();
    }

    /**
     * Static accessors that give outside code the dialog's fields and methods; UploadCallback
     * reads baseUrl and recordedSeconds through them.
     */
    public static final String access$getBaseUrl$p(AudioRecordDialog audioRecordDialog) {
        return audioRecordDialog.baseUrl;
    }

    public static final CosManager access$getUploader$p(AudioRecordDialog audioRecordDialog) {
        return audioRecordDialog.uploader;
    }

    public static final int access$getPlayedSeconds$p(AudioRecordDialog audioRecordDialog) {
        return audioRecordDialog.playedSeconds;
    }

    public static final int access$getRecordedSeconds$p(AudioRecordDialog audioRecordDialog) {
        return audioRecordDialog.recordedSeconds;
    }

    public static final void access$stopRecording(AudioRecordDialog audioRecordDialog) {
        audioRecordDialog.stopRecording();
    }

    public static final void access$setBaseUrl$p(AudioRecordDialog audioRecordDialog, String str) {
        audioRecordDialog.baseUrl = str;
    }

    public static final void access$setPlayedSeconds$p(AudioRecordDialog audioRecordDialog, int seconds) {
        audioRecordDialog.playedSeconds = seconds;
    }

    public static final void access$setRecordedSeconds$p(AudioRecordDialog audioRecordDialog, int seconds) {
        audioRecordDialog.recordedSeconds = seconds;
    }

    public static final void access$showSeconds(AudioRecordDialog audioRecordDialog, int seconds) {
        audioRecordDialog.showSeconds(seconds);
    }

    public static final void access$runUpload(AudioRecordDialog audioRecordDialog, CosManager cosManager) {
        audioRecordDialog.uploadAudio(cosManager);
    }
}
