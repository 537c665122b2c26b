/*
 * Builds the agreement line from a prefix and two clickable titles, and wires three login ways,
 * each of which acts only once isAgreed passes. The one-key button is shown only when
 * LoginNumberHelper reports one-key login as enabled. One-key and phone login call into the
 * hosting LoginActivity, while the other ways start OtherLoginWayActivity.
 */
package com.welvidor.ivp.login.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.launch.ProtocolUrlHelper;
import app.login.LoginNumberHelper;
import app.util.ToastUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.welvidor.ivp.login.R;

/**
 * The login hub's choice of login ways: one-key login (shown once the number prefetch succeeded),
 * phone login and the other ways. Each needs the agreement box checked first.
 */
public final class DefaultLoginFragment extends Fragment {
    public static final Companion Companion = new Companion();

    private CheckBox cbAgreement;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_default_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Kept as a field because isAgreed reads the box on every tap.
        cbAgreement = view.findViewById(R.id.cb_agreement);
        TextView tvAgreement = view.findViewById(R.id.tv_agreement);
        // In SpanUtils a setClickSpan call applies to the text appended just before it, so each
        // title gets its own span with its own page number.
        tvAgreement.setText(new SpanUtils()
                .append(getString(R.string.l1_agreement_prefix))
                .append("《用户注册协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(getContext(), 2, Color.WHITE))
                .append("《用户隐私协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(getContext(), 1, Color.WHITE))
                .create());
        // Without LinkMovementMethod the click spans would not react to taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        View btnOneKey = view.findViewById(R.id.btn_one_key_login);
        // Read once when the view is created; a later change in the helper does not show until the
        // view is rebuilt.
        btnOneKey.setVisibility(LoginNumberHelper.isOneKeyLoginEnabled() ? View.VISIBLE : View.GONE);
        btnOneKey.setOnClickListener(v -> {
            if (isAgreed()) {
                loginActivity().startOneKeyLogin();
            }
        });
        view.findViewById(R.id.btn_phone_login).setOnClickListener(v -> {
            if (isAgreed()) {
                loginActivity().openPhoneLogin();
            }
        });
        view.findViewById(R.id.tv_other_way).setOnClickListener(v -> {
            if (isAgreed()) {
                OtherLoginWayActivity.Companion.start(requireContext());
            }
        });
    }

    private boolean isAgreed() {
        // An unchecked box shows a toast and returns false, so a tap without consent does nothing
        // else.
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShortToast(getString(R.string.l1_agreement_needed));
            return false;
        }
        return true;
    }

    private LoginActivity loginActivity() {
        // The host must be a LoginActivity for one-key and phone login; the other-ways button
        // needs only a context.
        return (LoginActivity) requireActivity();
    }

    public static final class Companion {
        public DefaultLoginFragment newInstance() {
            return new DefaultLoginFragment();
        }
    }
}
