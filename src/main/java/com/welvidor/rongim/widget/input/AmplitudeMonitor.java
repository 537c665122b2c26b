/*
 * Polls the recorder's maximum amplitude once a second on the input view's main-thread handler;
 * when a reading exceeds 1, it runs IMInputView.onRecordTick on the UI thread, which advances the
 * elapsed-second count and ends the recording past 8 seconds.
 */
package com.welvidor.rongim.widget.input;

import app.util.Logger2;

import android.app.Activity;
import android.content.Context;
import android.media.MediaRecorder;

/**
 * 每秒读取一次录音最大振幅，有声音时累计录音计时
 */
public final class AmplitudeMonitor implements Runnable {
    public final Context context;
    public final IMInputView inputView;

    @Override
    public void run() {
        Activity activity = (Activity) context;
        int ratio = 0;
        MediaRecorder mr = IMInputView.recorderOf(inputView).getRecorder();
        if (mr != null) {
            ratio = mr.getMaxAmplitude();
        }
        Logger2.info("ratio: " + ratio);
        if (ratio > 1) {
            if (activity != null) {
                activity.runOnUiThread(() -> tick(inputView));
            }
        }

        // Reschedules itself on every run, so polling continues until the handler's callbacks are
        // removed.
        IMInputView.handlerOf(inputView).postDelayed(this, 1000);
    }

    public AmplitudeMonitor(Context context, IMInputView inputView) {
        this.context = context;
        this.inputView = inputView;
    }

    public static final void tick(IMInputView inputView) {
        IMInputView.tickRecord(inputView);
    }
}
