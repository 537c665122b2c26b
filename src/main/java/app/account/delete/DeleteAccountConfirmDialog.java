/*
 * Shows the first account-deletion confirmation as a dialog fragment: a message built from a
 * nickname and user id, a cancel button, and a confirm button that unlocks after a three-second
 * countdown. newInstance packs the two values into arguments and onAttach unpacks them.
 * onViewCreated then renders the message and starts the timer, and onDestroyView stops it. When
 * the countdown ends, the confirm button is enabled and wired to call the optional
 * OnConfirmListener and then dismiss.
 */
package app.account.delete;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import app.databinding3.DialogDeleteAccountConfirmBinding;
import app.session.UserSession;

import com.chuliao.chuliao.R;

import androidx.core.text.HtmlCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.ui.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.databinding.DataBindingUtil;

@StabilityInferred(parameters = 0)
public final class DeleteAccountConfirmDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_SIZE = 8;

    public interface OnConfirmListener {
        void onConfirm();
    }

    @NotNull
    public String nickname = "";
    public int userId;
    /**
     * Label value for the countdown, matching the 3000 ms timer; each tick shows it and then
     * lowers it by one, so the first tick shows 3.
     */
    public int countdownSeconds = 3;
    @Nullable
    public OnConfirmListener listener;
    public CountDownTimer countDownTimer;
    public DialogDeleteAccountConfirmBinding binding;

    public DeleteAccountConfirmDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_delete_account_confirm,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        binding.messageText.setText(
                HtmlCompat.fromHtml(
                        getString(R.string.delete_account_confirm_message, nickname, userId),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                )
        );
        binding.btnCancel.setOnClickListener(view1 -> dismiss());
        startConfirmCountdown();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // When arguments exist but hold no nickname, getString yields null, and the check below
        // turns that into an empty string.
        nickname = arguments != null ? arguments.getString("nickname") : null;
        if (nickname == null) {
            nickname = "";
        }
        Bundle arguments2 = getArguments();
        // With arguments present, a missing userId reads as 0. Only when there are no arguments at
        // all does it fall back to the session uid. For example, newInstance("a", 42) leads here
        // to 42.
        userId = arguments2 != null ? arguments2.getInt("userId", 0) : UserSession.getUid2();
    }

    public final void startConfirmCountdown() {
        // Ticks every 1000 ms over 3000 ms. Ticks only grey the button and update its label; they
        // never enable it.
        countDownTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnConfirm.setTextColor(AppColors.getGray());
                binding.btnConfirm.setText(
                        HtmlCompat.fromHtml(
                                getString(R.string.delete_account_confirm, countdownSeconds),
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                );
                countdownSeconds--;
            }

            @Override
            public void onFinish() {
                binding.btnConfirm.setTextColor(-16777216);
                binding.btnConfirm.setEnabled(true);
                binding.btnConfirm.setText(getString(R.string.imi_common_button_ok));
                // The click handler is attached only here, so taps on the confirm button before
                // the countdown ends never reach the listener.
                binding.btnConfirm.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dismiss();
                });
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops pending ticks, which would otherwise keep writing to the binding after its view is
        // gone; this assumes onViewCreated already started the timer.
        countDownTimer.cancel();
    }

    public void setListener(@NotNull OnConfirmListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final DeleteAccountConfirmDialog newInstance(@NotNull String nickname, int userId) {
            DeleteAccountConfirmDialog fragment = new DeleteAccountConfirmDialog();
            Bundle args = new Bundle();
            args.putString("nickname", nickname);
            args.putInt("userId", userId);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
