/*
 * Receives the outcome of the audio upload started by AudioRecordDialog.uploadAudio. Failure is
 * only logged and progress is ignored, so the dialog stays open after an error. On success it logs
 * the access URL together with the manager's fast URL for the dialog's baseUrl. Then, when the
 * dialog's activity is a CustomGreetingActivity, it reports a CosInfo to that activity on the UI
 * thread and closes the dialog.
 */
package com.welvidor.natives.ivp.customgreeting;

import app.greeting.CosInfo;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import cos.CosManager;

import app.util.Logger2;
import app.util.Seconds;

public final class UploadCallback implements CosManager.UploadListener {
    public final CosManager $cosManager;
    public final AudioRecordDialog dialog;

    public UploadCallback(CosManager cosManager, AudioRecordDialog audioRecordDialog) {
        this.$cosManager = cosManager;
        this.dialog = audioRecordDialog;
    }

    @Override
    public void onError() {
        Logger2.e("upload audio failed.");
    }

    @Override
    public void onProgress(int i11) {
    }

    @Override
    public void onSuccess(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        Intrinsics.checkNotNullParameter(str, "accessUrl");
        Intrinsics.checkNotNullParameter(str2, "bucketName");
        Intrinsics.checkNotNullParameter(str3, "cosPath");
        Logger2.b("upload audio success: " + str + ", fast url: " + this.$cosManager.getFastUrl(str, AudioRecordDialog.access$getBaseUrl$p(this.dialog)));
        FragmentActivity activity = this.dialog.getActivity();
        CustomGreetingActivity customGreetingActivity = null;
        if (activity instanceof CustomGreetingActivity) {
            customGreetingActivity = (CustomGreetingActivity) activity;
        }
        // With no activity, or an activity of another type, nothing is reported and the dialog
        // stays open.
        if (customGreetingActivity != null) {
            CustomGreetingActivity greetingActivity = customGreetingActivity;
            customGreetingActivity.runOnUiThread(() -> sendToActivity(greetingActivity, str2, str3, str, this.dialog));
        }
    }

    /**
     * Parameters arrive as bucketName, cosPath and accessUrl, which differs from the order in
     * onSuccess. The CosInfo carries them with recordedSeconds, read at this moment, as the
     * duration; for example, 12 for a 12-second take. The dialog is dismissed only after the
     * activity has received it.
     */
    public static final void sendToActivity(CustomGreetingActivity customGreetingActivity, String str, String str2, String str3, AudioRecordDialog audioRecordDialog) {
        Intrinsics.checkNotNullParameter(customGreetingActivity, "$this_apply");
        Intrinsics.checkNotNullParameter(str, "$bucketName");
        Intrinsics.checkNotNullParameter(str2, "$cosPath");
        Intrinsics.checkNotNullParameter(str3, "$accessUrl");
        Intrinsics.checkNotNullParameter(audioRecordDialog, "this$0");
        customGreetingActivity.onAudioUploaded(new CosInfo(str, str2, str3, Seconds.constructorImpl(AudioRecordDialog.access$getRecordedSeconds$p(audioRecordDialog)), (DefaultConstructorMarker) null));
        audioRecordDialog.dismissAllowingStateLoss();
    }
}
