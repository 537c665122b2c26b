/*
 * A dialog fragment that asks the user to accept the registration and privacy agreements.
 * onCreateView inflates the view binding. onViewCreated fills the text with two clickable
 * agreement links and wires the buttons. onDestroyView releases the binding. Agree runs the
 * optional onAgree callback and then dismisses, while disagree only dismisses.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ui.BaseDialogFragment;
import app.databinding.DialogOneKeyPrivacyBinding;
import app.launch.ProtocolUrlHelper;

import com.welvidor.natives.ivp.common.util.SpanUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class PrivacyPolicyDialogFragment extends BaseDialogFragment {

    public static final int $stable = 8;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public DialogOneKeyPrivacyBinding binding;

    /**
     * Set by the caller before the user taps agree. When it is null, agreeing just dismisses. It
     * is a plain field and not part of saved state, so a recreated fragment starts with it null.
     */
    @Nullable
    public Function0<Unit> onAgree;

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogOneKeyPrivacyBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView tvContent = getBinding().content;

        // Each agreement title is followed by its click span. Link type 1 goes with the
        // registration title and type 2 with the privacy title.
        tvContent.setText(new SpanUtils()
                .append("《用户注册协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(tvContent.getContext(), 1, Color.BLACK))
                .append("")
                .append("《用户隐私协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(tvContent.getContext(), 2, Color.BLACK))
                .create());
        // Without LinkMovementMethod, the TextView would not deliver taps to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        getBinding().agree.setOnClickListener((v) -> {
            onAgreeClicked(this, v);
        });
        getBinding().disagree.setOnClickListener((v) -> {
            onDisagreeClicked(this, v);
        });
    }

    public final DialogOneKeyPrivacyBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final Function0<Unit> getOnAgree() {
        return this.onAgree;
    }

    public final void setOnAgree(@Nullable Function0<Unit> onAgree) {
        this.onAgree = onAgree;
    }

    public static final void onAgreeClicked(PrivacyPolicyDialogFragment fragment, View it) {
        Function0<Unit> callback = fragment.onAgree;
        if (callback != null) {
            callback.invoke();
        }

        // Runs after the callback. dismissAllowingStateLoss still works after the host has saved
        // its state, but the dismissal itself is not restored.
        fragment.dismissAllowingStateLoss();
    }

    public static final void onDisagreeClicked(PrivacyPolicyDialogFragment fragment, View it) {
        fragment.dismissAllowingStateLoss();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PrivacyPolicyDialogFragment newInstance() {
            return new PrivacyPolicyDialogFragment();
        }
    }
}
