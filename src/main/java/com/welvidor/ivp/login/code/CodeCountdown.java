package com.welvidor.ivp.login.code;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.welvidor.ivp.login.R;

/**
 * The "send code" text of the phone and retrieve-password pages: after a code is sent it counts
 * down and cannot be tapped until the wait is over.
 */
public final class CodeCountdown {
    public static final long WAIT_MILLIS = 60_000L;

    private final TextView codeStatus;
    private CountDownTimer timer;

    public CodeCountdown(TextView codeStatus) {
        this.codeStatus = codeStatus;
    }

    public boolean isRunning() {
        return timer != null;
    }

    public void start() {
        cancel();
        codeStatus.setEnabled(false);
        timer = new CountDownTimer(WAIT_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeStatus.setText(codeStatus.getContext().getString(R.string.login_l2_code_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                timer = null;
                codeStatus.setEnabled(true);
                codeStatus.setText(R.string.login_l2_send_code);
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
