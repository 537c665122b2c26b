/*
 * Runs a hold-to-record voice clip screen that can play the clip back and upload it. A touch
 * listener on the record button drives startRecording and stopRecording. A one-second Timer counts
 * recordSeconds and stops the recording at MAX_SECONDS, and takes shorter than five seconds are
 * thrown away by resetRecording. Once a clip is kept, state becomes PLAY and the same button
 * toggles play and pausePlayback through a MediaPlayer built on first use. Saving creates a
 * CosManager and asks the CredentialViewModel for a credential, and the credential observer then
 * uploads the file. UploadCallback hands the resulting URLs and the duration back to the view
 * model, and a non-null Intent from it ends the activity with a result.
 */
package com.welvidor.natives.ivp.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.ivp.core.data.WMMediaType;

import app.databinding2.ActivityAudioRecordBinding;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.UserSession;

import cos.CosManager;

import app.util.Logger2;
import app.util.StorageUtils;
import app.util.ToastUtils;
import app.util.VoiceRecorder;

import app.common2.CredentialViewModel;

@StabilityInferred(parameters = 0)
public final class AudioRecordActivity extends BaseRechargeActivity {

    // Recording stops automatically once this many seconds have been recorded.
    private static final int MAX_SECONDS = 30;

    /**
     * Y coordinate of the ACTION_DOWN that began the current press, captured in onRecordTouch.
     */
    public int touchStartY;

    /**
     * Vertical distance moved since touchStartY, refreshed on every ACTION_MOVE; it is positive
     * when the finger has moved down.
     */
    public int touchDeltaY;

    /**
     * RECORD while no clip has been kept, when pressing the button records. PLAY after a clip of
     * at least five seconds, when a tap plays or pauses instead.
     */
    @NotNull
    private RecordState state = RecordState.RECORD;

    /**
     * Whole seconds recorded so far, bumped on the record timer thread. It survives stopRecording
     * so UploadCallback can report the clip length, and only resetRecording sets it back to zero.
     */
    public int recordSeconds;

    /**
     * True from onPlayStarted until the next pausePlayback or resetPlayer; onRecordClick reads it
     * to choose between pausing and playing.
     */
    public boolean playing;

    /**
     * Seconds of playback shown on screen. Pausing keeps the value so counting continues on
     * resume, and resetPlayer sets it back to zero.
     */
    public int playedSeconds;

    /**
     * Ticks recordSeconds; it is cancelled by stopRecording, resetRecording and onDestroy.
     */
    @Nullable
    private Timer recordTimer;

    /**
     * Ticks playedSeconds; a new Timer is created on each playback start.
     */
    @Nullable
    private Timer playTimer;

    /**
     * Null until play builds and prepares one. It is set back to null by resetPlayer,
     * releasePlayer or a failed prepare. A non-null player means the next play call resumes
     * playback rather than rebuilding the player.
     */
    @Nullable
    private MediaPlayer mediaPlayer;

    public VoiceRecorder recorderUtil;

    /**
     * Created on the first save tap and kept, so the credential observer uploads only after a save
     * has been requested.
     */
    @Nullable
    private CosManager uploader;

    /**
     * Base address taken from the latest credential; UploadCallback combines it with the upload's
     * access URL to form the fast URL.
     */
    @NotNull
    private String baseUrl = "";

    public CredentialViewModel viewModel;

    /**
     * Set by setContentViewByDataBinding. Every access goes through a null check that throws the
     * uninitialized-property exception if the binding has not been set yet.
     */
    public ActivityAudioRecordBinding binding;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Touch handler for the record button, active only in RECORD state. Returning false in PLAY
     * state lets the view's own touch handling run, so the click listener fires. Returning true
     * while recording consumes the gesture, so no click is generated.
     */
    public final boolean onRecordTouch(View view, MotionEvent motionEvent) {
        if (this.state == RecordState.PLAY) {
            return false;
        }
        // A null file path means the recorder has nowhere to write. The toast appears only when
        // storage is short; otherwise only a log line is written.
        if (recorderUtil.getFilePath() == null) {
            if (!StorageUtils.hasEnoughSpace(getContext())) {
                ToastUtils.showShortToast("存储空间不足");
            } else {
                Logger2.error("cache dir null");
            }
            return super.onTouchEvent(motionEvent);
        }
        int action = motionEvent.getAction();
        // Action codes 0 to 3 are MotionEvent ACTION_DOWN, ACTION_UP, ACTION_MOVE and
        // ACTION_CANCEL. A press starts recording, a release stops it, a move updates touchDeltaY
        // and a cancel discards the take.
        if (action == 0) {
            this.touchStartY = (int) motionEvent.getY();
            startRecording();
        } else if (action == 1) {
            stopRecording();
        } else if (action == 2) {
            this.touchDeltaY = ((int) motionEvent.getY()) - this.touchStartY;
        } else if (action == 3) {
            onTouchCancel();
        }
        return true;
    }

    /**
     * Tap on the record button. It is ignored in RECORD state, where the touch handler owns the
     * button; otherwise it toggles playback using the playing flag.
     */
    public static final void onRecordClick(AudioRecordActivity audioRecordActivity, View view) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        if (audioRecordActivity.state == RecordState.RECORD) {
            return;
        }
        if (audioRecordActivity.playing) {
            audioRecordActivity.pausePlayback();
        } else {
            audioRecordActivity.play();
        }
    }

    public static final void onResetClick(AudioRecordActivity audioRecordActivity, View view) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        audioRecordActivity.resetRecording();
    }

    /**
     * Save tap. The upload does not start here: it runs in the credential observer once
     * loadCredential delivers a credential, and only because uploader is no longer null by then.
     */
    public static final void onUploadClick(AudioRecordActivity audioRecordActivity, View view) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        if (audioRecordActivity.uploader == null) {
            audioRecordActivity.uploader = new CosManager(audioRecordActivity.getContext(), UserSession.getUid2());
        }
        CredentialViewModel credentialViewModel = audioRecordActivity.viewModel;
        if (credentialViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            credentialViewModel = null;
        }
        credentialViewModel.loadCredential();
    }

    /**
     * Wires the record, re-record and save buttons. It is called only from the audio-permission
     * callback set up in onCreate, so the buttons do nothing until that callback runs.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private final void initEvent() {
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        ActivityAudioRecordBinding activityAudioRecordBinding2 = null;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        // The same button gets both a touch and a click listener, and the return value of
        // onRecordTouch decides which one reacts.
        activityAudioRecordBinding.recordButton.setOnTouchListener((view, motionEvent) -> onRecordTouch(view, motionEvent));
        ActivityAudioRecordBinding activityAudioRecordBinding3 = this.binding;
        if (activityAudioRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding3 = null;
        }
        activityAudioRecordBinding3.recordButton.setOnClickListener((view) -> onRecordClick(this, view));
        ActivityAudioRecordBinding activityAudioRecordBinding4 = this.binding;
        if (activityAudioRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding4 = null;
        }
        activityAudioRecordBinding4.rerecord.setOnClickListener((view) -> onResetClick(this, view));
        ActivityAudioRecordBinding activityAudioRecordBinding5 = this.binding;
        if (activityAudioRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityAudioRecordBinding2 = activityAudioRecordBinding5;
        }
        activityAudioRecordBinding2.save.setOnClickListener((view) -> onUploadClick(this, view));
    }

    /**
     * Subscribes to the view model's two LiveData streams, tied to this activity's lifecycle.
     */
    public final void observeViewModel() {
        CredentialViewModel credentialViewModel = this.viewModel;
        CredentialViewModel credentialViewModel2 = null;
        if (credentialViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            credentialViewModel = null;
        }
        LiveData<Credential> credential = credentialViewModel.getCredential();
        // On each credential, stores its base URL. If a save has already created the uploader, it
        // also configures the uploader and uploads the current clip, so every credential emission
        // after a save starts another upload.
        Function1<Credential, Unit> credentialObserver = new Function1<Credential, Unit>() {
            public final void onCredential(@NotNull Credential credential) {
                Intrinsics.checkNotNullParameter(credential, "it");
                Logger2.info(credential.getBaseUrl());
                baseUrl = (credential.getBaseUrl());
                CosManager uploader2 = uploader;
                if (uploader2 != null) {
                    AudioRecordActivity audioRecordActivity = AudioRecordActivity.this;
                    uploader2.setCredential(credential);
                    audioRecordActivity.uploadAudio(uploader2);
                }
            }

            @Override
            public Unit invoke(Credential obj) {
                onCredential(obj);
                return Unit.INSTANCE;
            }
        };
        // ObserverWrapper adapts the Kotlin function to a LiveData Observer.
        credential.observe(this, new AudioRecordActivity.ObserverWrapper(credentialObserver));
        CredentialViewModel credentialViewModel3 = this.viewModel;
        if (credentialViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            credentialViewModel2 = credentialViewModel3;
        }
        LiveData<Intent> intentResult = credentialViewModel2.getIntentResult();
        Function1<Intent, Unit> intentObserver = new Function1<Intent, Unit>() {
            public final void onIntentResult(@Nullable Intent intent) {
                // A null Intent is ignored; a non-null one closes the screen.
                if (intent != null) {
                    Activity activity = AudioRecordActivity.this;
                    // -1 is Activity.RESULT_OK, delivered to the caller that opened this screen
                    // through Companion.start with its request code.
                    activity.setResult(-1, intent);
                    activity.finish();
                }
            }

            @Override
            public Unit invoke(Intent obj) {
                onIntentResult(obj);
                return Unit.INSTANCE;
            }
        };
        intentResult.observe(this, new AudioRecordActivity.ObserverWrapper(intentObserver));
    }

    /**
     * The first call creates the player, registers the prepared and completion listeners, sets the
     * recorded file and prepares it synchronously; starting happens in onPrepared. Later calls,
     * made while a paused player is still held, resume it directly.
     */
    public final void play() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            try {
                Logger2.info(this.recorderUtil.getFilePath());
                MediaPlayer mediaPlayer1 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer1);
                mediaPlayer1.setOnPreparedListener((mediaPlayer) -> onPrepared(this, mediaPlayer));
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                mediaPlayer2.setOnCompletionListener((mediaPlayer) -> onPlaybackComplete(this, mediaPlayer));
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                mediaPlayer3.setDataSource(this.recorderUtil.getFilePath());
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                mediaPlayer4.prepare();
            } catch (Exception e) {
                Logger2.error(e.toString());
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        } else {
            MediaPlayer mediaPlayer5 = this.mediaPlayer;
            if (mediaPlayer5 != null) {
                mediaPlayer5.start();
            }
            onPlayStarted();
        }
    }

    /**
     * Starts the prepared player and marks playback as running.
     */
    public static final void onPrepared(AudioRecordActivity audioRecordActivity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        mediaPlayer.start();
        audioRecordActivity.onPlayStarted();
    }

    /**
     * Shared by the first start and by resume: sets playing, starts a fresh play timer and
     * switches the guide text to the pause prompt.
     */
    public final void onPlayStarted() {
        this.playing = true;
        startPlayTimer();
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordGuide.setText("点击暂停");
    }

    /**
     * The timer fires first after one second and then every second, on the Timer's own thread;
     * showDuration moves the label update to the UI thread. After three ticks, for example,
     * playedSeconds is 3 and the label shows 3 through second_with_unit.
     */
    public final void startPlayTimer() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                playedSeconds++;
                showDuration(playedSeconds);
            }
        }, 1000, 1000);
        this.playTimer = timer;
    }

    /**
     * Pauses without releasing the player or zeroing playedSeconds, so a later play resumes and
     * the counter continues. It is also called from onPause, where mediaPlayer may be null.
     */
    public final void pausePlayback() {
        this.playing = false;
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.pause();
        }
        Timer timer = this.playTimer;
        if (timer != null) {
            timer.cancel();
        }
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordGuide.setText("点击播放");
    }

    /**
     * Teardown used by onDestroy: stops and releases the player and cancels the play timer,
     * without touching counters or views.
     */
    public final void releasePlayer() {
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
            this.mediaPlayer = null;
        }
        Timer timer = this.playTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Completion callback. The clip ran to its end, so the player is discarded and the counter
     * reset, and the next tap rebuilds the player in play.
     */
    public static final void onPlaybackComplete(AudioRecordActivity audioRecordActivity, MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        audioRecordActivity.resetPlayer();
    }

    /**
     * Returns playback to its not-started state: zero counter and label, released player,
     * cancelled timer and the play prompt. It is also the first step of resetRecording.
     */
    public final void resetPlayer() {
        this.playedSeconds = 0;
        this.playing = false;
        showDuration(0);
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            // isPlaying is checked so stop is called only on a running player.
            if (mediaPlayer2.isPlaying()) {
                mediaPlayer2.stop();
            }
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
        Timer timer = this.playTimer;
        if (timer != null) {
            timer.cancel();
        }
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordGuide.setText("点击播放");
    }

    /**
     * A cancelled gesture discards the take in the same way as the re-record button.
     */
    public final void onTouchCancel() {
        resetRecording();
    }

    /**
     * Called on ACTION_DOWN. It changes the guide text, starts the recorder and then starts the
     * one-second record timer.
     */
    public final void startRecording() {
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordGuide.setText("录音中");
        this.recorderUtil.startRecording();
        startRecordTimer();
    }

    /**
     * Called on release, or by the record timer at MAX_SECONDS. The state goes to PLAY first, but
     * resetRecording throws away a take under five seconds and sets the state back to RECORD. For
     * example, released after four ticks, recordSeconds is 4, the toast shows and the view returns
     * to its start state; at 5 or more the play icon and the re-record and save buttons appear.
     */
    public final void stopRecording() {
        this.state = RecordState.PLAY;
        this.recorderUtil.stopRecording();
        Timer timer = this.recordTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.recordSeconds < 5) {
            ToastUtils.showShortToast("录音时间不够哦");
            resetRecording();
            return;
        }
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        ActivityAudioRecordBinding activityAudioRecordBinding2 = null;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordButton.setImageResource(com.welvidor.natives.ivp.sdk.R.drawable.audio_record_play);
        ActivityAudioRecordBinding activityAudioRecordBinding3 = this.binding;
        if (activityAudioRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding3 = null;
        }
        activityAudioRecordBinding3.rerecord.setVisibility(View.VISIBLE);
        ActivityAudioRecordBinding activityAudioRecordBinding4 = this.binding;
        if (activityAudioRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding4 = null;
        }
        activityAudioRecordBinding4.save.setVisibility(View.VISIBLE);
        ActivityAudioRecordBinding activityAudioRecordBinding5 = this.binding;
        if (activityAudioRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityAudioRecordBinding2 = activityAudioRecordBinding5;
        }
        activityAudioRecordBinding2.recordGuide.setText("点击播放");
    }

    /**
     * Fixed-rate timer whose first tick comes after one second. recordSeconds is incremented on
     * the timer thread and the UI update is posted to the main thread. On the tick where the count
     * equals MAX_SECONDS, 30, stopRecording runs automatically on the UI thread.
     */
    public final void startRecordTimer() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            private void updateRecordUi(AudioRecordActivity audioRecordActivity) {
                audioRecordActivity.showDuration(audioRecordActivity.recordSeconds);
                if (audioRecordActivity.recordSeconds == AudioRecordActivity.MAX_SECONDS) {
                    audioRecordActivity.stopRecording();
                }
            }

            @Override
            public void run() {
                recordSeconds++;
                runOnUiThread(() -> updateRecordUi(AudioRecordActivity.this));
            }
        }, 1000, 1000);
        this.recordTimer = timer;
    }

    /**
     * Brings the screen back to its initial state. It resets playback, sets state to RECORD, stops
     * the recorder and cancels the record timer. It zeroes the count, restores the record icon and
     * guide text, and hides the re-record and save buttons. Called from the re-record button, a
     * touch cancel and a too-short take.
     */
    public final void resetRecording() {
        resetPlayer();
        this.state = RecordState.RECORD;
        this.recorderUtil.stopRecording();
        Timer timer = this.recordTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.recordSeconds = 0;
        showDuration(0);
        ActivityAudioRecordBinding activityAudioRecordBinding = this.binding;
        ActivityAudioRecordBinding activityAudioRecordBinding2 = null;
        if (activityAudioRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding = null;
        }
        activityAudioRecordBinding.recordButton.setImageResource(com.welvidor.natives.ivp.sdk.R.drawable.audio_record_start);
        ActivityAudioRecordBinding activityAudioRecordBinding3 = this.binding;
        if (activityAudioRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding3 = null;
        }
        activityAudioRecordBinding3.recordGuide.setText("长按录制");
        ActivityAudioRecordBinding activityAudioRecordBinding4 = this.binding;
        if (activityAudioRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityAudioRecordBinding4 = null;
        }
        activityAudioRecordBinding4.rerecord.setVisibility(View.GONE);
        ActivityAudioRecordBinding activityAudioRecordBinding5 = this.binding;
        if (activityAudioRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityAudioRecordBinding2 = activityAudioRecordBinding5;
        }
        activityAudioRecordBinding2.save.setVisibility(View.GONE);
    }

    /**
     * Posts the label update to the UI thread, so both timer threads and UI code can call it.
     */
    public final void showDuration(int seconds) {
        runOnUiThread(() -> showSecondsText(this, seconds));
    }

    /**
     * Uploads the recorded file as audio media through the given manager; results arrive in
     * UploadCallback.
     */
    public final void uploadAudio(CosManager cosManager) {
        String filePath = this.recorderUtil.getFilePath();
        Intrinsics.checkNotNullExpressionValue(filePath, "recorderUtil.filePath");
        // The bucket name is left at its default, "".
        cosManager.upload(filePath, "", WMMediaType.AUDIO, new AudioRecordActivity.UploadCallback(cosManager, this));
    }

    /**
     * Creates the view model and the voice recorder, then asks for audio permission with initEvent
     * as the callback. It starts observing the view model right away, whatever the permission
     * outcome.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(CredentialViewModel.class);
        this.recorderUtil = new VoiceRecorder(getContext(), "audio_temp_voice");
        Function0<Unit> permissionCallback = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                initEvent();
                return Unit.INSTANCE;
            }
        };
        checkAudioPermission(permissionCallback);
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timer timer = this.recordTimer;
        if (timer != null) {
            // The recorder is stopped only when a record timer exists and the state is still
            // RECORD; the player and play timer are released in every case.
            if (this.state == RecordState.RECORD) {
                this.recorderUtil.stopRecording();
            }
            timer.cancel();
        }
        releasePlayer();
    }

    /**
     * Leaving the foreground pauses any playback and the play timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    /**
     * Inflates the layout through data binding and stores the binding that every view access in
     * this class uses.
     */
    @Override
    public void setContentViewByDataBinding() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, com.welvidor.natives.ivp.sdk.R.layout.activity_audio_record);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(this, R.l…ut.activity_audio_record)");
        this.binding = (ActivityAudioRecordBinding) viewBinding;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Opens the screen for a result; on success the caller receives RESULT_OK with the Intent
         * from the view model under requestCode.
         */
        public final void start(@NotNull Activity activity, int requestCode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            activity.startActivityForResult(new Intent(activity, AudioRecordActivity.class), requestCode);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Bridges a Kotlin Function1 to a LiveData Observer, passing each emitted value straight to
     * the function.
     */
    private static final class ObserverWrapper implements Observer, FunctionAdapter {
        @NotNull
        private final Function1 function;

        public ObserverWrapper(@NotNull Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final void onChanged(Object obj) {
            function.invoke(obj);
        }

        @Override
        @NotNull
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        /**
         * Two adapters are equal when they wrap the same function, and hashCode follows the same
         * delegate so equality and hashing agree.
         */
        @Override
        public final boolean equals(@Nullable Object obj) {
            return obj instanceof Observer && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    /**
     * Listener for one upload, holding the manager that ran it and the activity whose state it
     * reads on success.
     */
    private static final class UploadCallback implements CosManager.UploadListener {
        public final CosManager cosManager;

        public final AudioRecordActivity activity;

        public UploadCallback(CosManager cosManager2, AudioRecordActivity audioRecordActivity) {
            this.cosManager = cosManager2;
            this.activity = audioRecordActivity;
        }

        /**
         * A failure is only logged, and nothing on screen changes.
         */
        @Override
        public void onError() {
            Logger2.error("upload audio failed.");
        }

        /**
         * Progress updates are not shown.
         */
        @Override
        public void onProgress(int progress) {
        }

        /**
         * Builds the fast URL from the access URL and the baseUrl stored by the credential
         * observer, and logs both. It then sends them, with the recorded length in seconds, to
         * requestFastCall.
         */
        @Override
        public void onSuccess(@NotNull String accessUrl, @NotNull String bucketName, @NotNull String cosPath) {
            Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
            Intrinsics.checkNotNullParameter(bucketName, "bucketName");
            Intrinsics.checkNotNullParameter(cosPath, "cosPath");
            String buildFastUrl = this.cosManager.getFastUrl(accessUrl, this.activity.baseUrl);
            StringBuilder sb = new StringBuilder();
            sb.append("upload audio success: ");
            sb.append(accessUrl);
            sb.append(", fast url: ");
            sb.append(buildFastUrl);
            Logger2.error(sb.toString());
            CredentialViewModel credentialViewModel = this.activity.viewModel;
            if (credentialViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                credentialViewModel = null;
            }
            credentialViewModel.requestFastCall(buildFastUrl, accessUrl, this.activity.recordSeconds);
        }
    }

    /**
     * Writes the seconds into the duration label through the second_with_unit format resource; it
     * runs on the UI thread by way of showDuration.
     */
    public static final void showSecondsText(AudioRecordActivity audioRecordActivity, int seconds) {
        Intrinsics.checkNotNullParameter(audioRecordActivity, "this$0");
        ActivityAudioRecordBinding recordBinding = audioRecordActivity.binding;
        if (recordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recordBinding = null;
        }
        recordBinding.recordDuration.setText(audioRecordActivity.getString(com.welvidor.natives.ivp.sdk.R.string.second_with_unit, Integer.valueOf(seconds)));
    }

    /**
     * Screen mode: RECORD before a clip is kept, PLAY once a clip of at least five seconds exists.
     */
    public enum RecordState {
        RECORD,
        PLAY
    }
}
