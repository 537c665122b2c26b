/*
 * Shows a fixed, Chinese-language explanation of the couple heart value in a centred, full-width
 * dialog with a transparent window background. onCreateView inflates the binding. onViewCreated
 * fills its two text views with styled span chains and wires the close button. onStart resizes the
 * window once the dialog exists. Callers create it through Companion.newInstance, which takes no
 * arguments, so the binding is the dialog's only state.
 */
package app.couple.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import app.base.ui.BaseDialogFragment;

import com.welvidor.natives.ivp.common.util.SpanUtils;

import app.databinding2.CoupleRuleDialogBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtils;

/**
 * Dialog showing the description of the couple heart value.
 */
@StabilityInferred(parameters = 0)
public final class CoupleHeartValueDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Set in onCreateView and read in onViewCreated, so it must not be used before the view has
     * been created.
     */
    public CoupleRuleDialogBinding binding;

    @Override
    @NotNull
    public View onCreateView(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = CoupleRuleDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window can only be changed once the dialog exists, which is why this runs in
        // onStart; both null checks make it a no-op when the fragment has no dialog or window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width is the whole screen width in pixels, which replaces the theme's default
                // dialog width.
                attributes.width = DensityUtils.getScreenWidth(window.getContext());
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heading and the intro line are one span chain with font sizes 17 and 12, set on
        // ruleMain.
        SpanUtils mainText = new SpanUtils().append("心动值说明").setFontSize(17, true)
                .appendLine()
                .append("心跳的正常频率是每分钟60到100次之间，我遇见你后心跳指数100+")
                .setFontSize(12, true);
        binding.ruleMain.setText(mainText.create());
        // The two numbered headings get a 21 dp leading margin and bold, the closing note heading
        // gets 25 dp and bold, and plain lines stay unstyled. The dp values go through
        // DensityUtils.dpToPx with getContext(), so this needs the fragment to be attached.
        SpanUtils detailText = new SpanUtils().append("心动值计算规则：").setFontSize(14, true)
                .setTypeface(Typeface.DEFAULT_BOLD).appendLine()
                .append("1、如何让心动值加快升温？")
                .setLeadingMargin(DensityUtils.dpToPx(getContext(), 21F), 1)
                .setTypeface(Typeface.DEFAULT_BOLD).appendLine()
                .append("你跟Ta在互动交往中，每类消耗金豆的行为都可增加心动值")
                .appendLine().append("发送消息（1条=0.2分）").appendLine()
                .append("赠送礼物（每消耗1000金豆=1分）").appendLine()
                .append("语音通话（每消耗3000金豆=3分）").appendLine()
                .append("2、如何避免心动值减弱？")
                .setLeadingMargin(DensityUtils.dpToPx(getContext(), 21F), 1)
                .setTypeface(Typeface.DEFAULT_BOLD).appendLine()
                .append("若在24小时之内心动值没有升温，就会衰减1%～")
                .appendLine().append("说明：")
                .setLeadingMargin(DensityUtils.dpToPx(getContext(), 25F), 1)
                .setTypeface(Typeface.DEFAULT_BOLD).appendLine()
                .append("心动值升温没有上限，心动值越高表示你们的感情越好！心动值衰减的期间，继续互动交往完成升温可以终止衰减。")
                .appendLine()
                .append("一定要多跟Ta互动培养感情，保持心动值增长，否则感情无法得到升温就危险啦～");
        binding.ruleDetail.setText(detailText.create());
        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // state, and that dismissal is then not recorded in the saved state.
        binding.coupleRuleClose.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final CoupleHeartValueDialog newInstance() {
            return new CoupleHeartValueDialog();
        }
    }
}
