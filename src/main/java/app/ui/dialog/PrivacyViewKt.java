/*
 * Builds a standalone privacy-consent view from the dialog_one_key_privacy layout, for hosts that
 * embed it instead of showing a dialog fragment. The view fills its parent, carries two clickable
 * agreement links, and both buttons hide it with GONE. Only the agree button runs the callback
 * first. The caller must add the returned view to a parent itself.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.launch.ProtocolUrlHelper;

import com.welvidor.ivp.login.R;
import com.blankj.utilcode.util.SpanUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrivacyViewKt {

    @SuppressLint("InflateParams")
    @NotNull
    public static final View createPrivacyView(@NotNull Context context, @NotNull Function0<Unit> onAgree) {
        // Inflating with a null parent drops the root layout params from the XML, which is why
        // MATCH_PARENT params are set explicitly next.
        View privacyAlertView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_one_key_privacy, null);
        // The params are ConstraintLayout params, sized for a ConstraintLayout parent.
        privacyAlertView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvContent = privacyAlertView.findViewById(R.id.content);
        tvContent.setText(new SpanUtils()
                .append("《用户注册协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(context, 1, Color.BLACK))
                .append("")
                .append("《用户隐私协议》")
                .setClickSpan(ProtocolUrlHelper.createClickableSpan(context, 2, Color.BLACK))
                .create());
        // Needed so taps on the agreement links reach their clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvAgree = privacyAlertView.findViewById(R.id.agree);
        tvAgree.setOnClickListener(v -> onAgreeClick(onAgree, privacyAlertView, v));

        TextView tvDisagree = privacyAlertView.findViewById(R.id.disagree);
        tvDisagree.setOnClickListener(v -> onDisagreeClick(privacyAlertView, v));

        return privacyAlertView;
    }

    /**
     * The callback runs before hiding. The view is only set to GONE, not removed, so it stays in
     * the hierarchy.
     */
    public static final void onAgreeClick(Function0<Unit> onAgree, View privacyAlertView, View v) {
        onAgree.invoke();
        privacyAlertView.setVisibility(View.GONE);
    }

    public static final void onDisagreeClick(View privacyAlertView, View v) {
        privacyAlertView.setVisibility(View.GONE);
    }
}
