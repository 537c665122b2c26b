/*
 * Presents a privacy notice that cannot be cancelled, with agree and disagree buttons. The notice
 * has a welcome paragraph with two clickable agreement links and a three-item numbered list.
 * onCreateView inflates and stores the binding, and onViewCreated then fills both text views and
 * wires the buttons, so it depends on that order. Either button closes the dialog and then reports
 * the choice to the optional listener.
 */
package ui.dialog2;

import app.util.NumberMarginSpan;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faceunity.nama.R;
import com.blankj.utilcode.util.SpanUtils;

import app.launch.ProtocolUrlHelper;

import app.databinding3.DialogPrivacyBinding;

import app.base.ui.BaseDialogFragment;

public class PrivacyDialog extends BaseDialogFragment {
    public OnPrivacyListener listener;
    public DialogPrivacyBinding binding;

    /**
     * Joins the greeting, the app name and the prose, then attaches a click span to each agreement
     * title. ProtocolUrlHelper gets 1 for the first title and 2 for the second, with the same pink
     * color for both.
     */
    public final SpanUtils buildPrivacyText(Context context) {
        int clickableColor = Color.parseColor("#FF82A4");
        return new SpanUtils()
                .append("欢迎来到").append(getString(R.string.app_name_ivp)).append("!").appendLine()
                .append("我们对于用户的个人隐私和信息保护非常重视。为了充分保护用户的个人权益,在您使用我们的产品前,请务必审仔细阅读")
                .append("《用户注册协议》").setClickSpan(ProtocolUrlHelper.createClickableSpan(context, 1, clickableColor)).append("、")
                .append("《用户隐私协议》").setClickSpan(ProtocolUrlHelper.createClickableSpan(context, 2, clickableColor))
                .append("内的所有条款。尤其是：");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the two buttons can close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.chuliao.chuliao.R.layout.dialog_privacy, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == com.chuliao.chuliao.R.id.btn_dialog_privacy_disagree) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onDisagree();
            }
        } else if (viewId == com.chuliao.chuliao.R.id.btn_dialog_privacy_agree) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the inherited context field; the link spans react to taps only once
        // LinkMovementMethod is set on the view.
        binding.protocolText.setText(buildPrivacyText(context).create());
        binding.protocolText.setMovementMethod(new LinkMovementMethod());
        // Each item is appended and then spanned over exactly its own characters, with offsets
        // that add up: item lengths of 47, 16 and 20 give spans from 0 to 47, 47 to 63 and 63 to
        // 83.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text1 = "我们对用户的个人信息的收集,保存、使用，对外提供、保护等规则条款,以及和用户权利相关的条款；\n";
        builder
                .append(text1)
                .setSpan(new NumberMarginSpan("1. "), 0, text1.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing newlines in the first two items put each numbered item on its own line.
        String text2 = "双方约定的限制责任、免责条款；\n";
        builder
                .append(text2)
                .setSpan(new NumberMarginSpan("2. "), text1.length(),
                        text1.length() + text2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String text3 = "其他以颜色、加粗或者重点提示的关键条款。";
        builder
                .append(text3)
                .setSpan(new NumberMarginSpan("3. "), text1.length() + text2.length(),
                        text1.length() + text2.length() + text3.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.itemsText.setText(builder);

        // Both buttons go to onViewClicked, which dismisses before calling the listener.
        binding.disagreeButton.setOnClickListener(this::onViewClicked);
        binding.agreeButton.setOnClickListener(this::onViewClicked);
    }

    @Override
    public int getLayoutId() {
        return com.chuliao.chuliao.R.layout.dialog_privacy;
    }

    public void setListener(OnPrivacyListener listener) {
        this.listener = listener;
    }

    public interface OnPrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
