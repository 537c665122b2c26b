/*
 * Shows the deletion protocol page in a WebView inside a dialog fragment that cannot be dismissed
 * by back or outside touch. onViewCreated starts a ten-second countdown, loads the protocol URL
 * through ProtocolWebViewClient, and wires both buttons. Confirm calls the optional
 * OnConfirmListener and then dismisses, while cancel only dismisses. The confirm button is
 * disabled on every tick and enabled when the countdown finishes, and onDestroyView cancels the
 * timer.
 */
package app.account.delete;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.compose.runtime.internal.StabilityInferred;

import app.util.Logger2;

import app.databinding3.DialogDeleteAccountProtocolBinding;
import app.request.UrlConfig;

import com.chuliao.chuliao.R;

import androidx.core.text.HtmlCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.ui.BaseDialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.databinding.DataBindingUtil;

@StabilityInferred(parameters = 0)
public final class DeleteAccountProtocolDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_SIZE = 8;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public DialogDeleteAccountProtocolBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Seconds shown on the button, matching the 10000 ms timer; each tick shows it and then lowers
     * it by one, so the first tick shows 10.
     */
    public int countdownSeconds = 10;
    @Nullable
    public OnConfirmListener listener;

    public DeleteAccountProtocolDialog() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCancelable(false);
        Dialog dialog2 = getDialog();
        dialog2.setCanceledOnTouchOutside(false);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        boolean attachToParent = false;
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_delete_account_protocol,
                container,
                attachToParent);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        startCountdown();
        loadProtocolPage();
        // Unlike in the confirm dialog, this handler is attached at once. The disabled state set
        // on each tick is what keeps early taps from reaching the listener.
        binding.btnConfirm.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        binding.btnCancel.setOnClickListener(view2 -> dismiss());
    }

    public final void loadProtocolPage() {
        // The URL is logged before loading. The client only logs navigations and lets the WebView
        // follow them.
        String url = UrlConfig.getProtocolUrl();
        Logger2.log(url);
        WebView webView = binding.protocolWebView;
        ProtocolWebViewClient webViewClient = new ProtocolWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(url);
    }

    public final void startCountdown() {
        countDownTimer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button off for the whole countdown, even if it
                // starts out enabled.
                binding.btnConfirm.setEnabled(false);
                Button button = binding.btnConfirm;
                String content = getString(R.string.delete_account_protocol_countdown, countdownSeconds);
                Spanned spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT);
                button.setText(spanned);
                countdownSeconds--;
            }

            @Override
            public void onFinish() {
                Button button = binding.btnConfirm;
                button.setEnabled(true);
                // Only onFinish enables the button and sets its confirm label.
                button.setTextColor(-16777216);
                button.setText(getString(R.string.delete_account_protocol_confirm));
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks from writing to the binding after the view is destroyed.
        countDownTimer.cancel();
    }

    public void setListener(@NotNull OnConfirmListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final DeleteAccountProtocolDialog newInstance() {
            return new DeleteAccountProtocolDialog();
        }
    }
}
