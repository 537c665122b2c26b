/*
 * Shows a dialog telling the user they now have another user's wx number, with a button that
 * copies it. newInstance stores the nickname and number as arguments, and onAttach copies them
 * into fields. onCreateView inflates the binding, and onViewCreated makes the dialog
 * non-cancelable and fills in the text. The binding exists only between onCreateView and
 * onDestroyView, and within this class the dialog is dismissed only by the copy action.
 */
package app.gift2;

import app.base.ui.BaseDialogFragment;
import app.databinding2.DialogWxNumberBinding;
import app.util.ClipboardUtils;
import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class WechatDialogFragment extends BaseDialogFragment {

    public static final int STABILITY_FLAGS = 8;

    /**
     * Non-null only while the view exists; getBinding asserts this and fails if called outside
     * that window.
     */
    @Nullable
    public DialogWxNumberBinding binding;

    @NotNull
    public static final String nickKey = "nick";

    @NotNull
    public static final String wxKey = "wx";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onAttach. A missing argument becomes an empty string, so the field is not null after
     * attach.
     */
    public String targetNick;

    public String targetWx;

    /**
     * Fills in the nickname text and the WeChat number and wires up the copy button.
     */
    @SuppressLint({"SetTextI18n"})
    public final void bindContent() {
        // Runs from onViewCreated, after onAttach has set both fields, so in that order the
        // uninitialized-property branches below do not throw.
        DialogWxNumberBinding binding = this.getBinding();
        TextView content = binding.dialogWxContent;
        StringBuilder contentStringBuilder = (new StringBuilder()).append("你已获得");
        String nick = this.targetNick;
        if (nick == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetNick");
            nick = null;
        }

        contentStringBuilder.append(nick).append("的微信号，可在你与她的消息里查看");
        content.setText(contentStringBuilder.toString());
        String wx = this.targetWx;
        if (wx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetWx");
            wx = null;
        }
        binding.wxNumber.setText(wx);
        // The lambda captures this fragment, so onCopyClicked can read targetWx when the button is
        // pressed.
        binding.copyWx.setOnClickListener((v) -> onCopyClicked(this, v));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Arguments are required: a fragment built without newInstance or setArguments fails here
        // with IllegalArgumentException.
        if (this.getArguments() == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        } else {
            BaseBundle arguments = this.getArguments();
            // A missing nick falls back to an empty string, so the text shows no name instead of
            // failing.
            String value = "";
            if (arguments != null) {
                String nick = arguments.getString(nickKey);
                if (nick != null) {
                    value = nick;
                }
            }

            this.targetNick = value;
            arguments = this.getArguments();
            value = "";
            if (arguments != null) {
                String wx = arguments.getString(wxKey);
                if (wx != null) {
                    value = wx;
                }
            }

            this.targetWx = value;
        }
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root is returned for the fragment to
        // place.
        this.binding = DialogWxNumberBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept alive; calling getBinding after this
        // throws.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and outside touches are blocked, so the dialog stays open until the
            // copy action dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }

        this.bindContent();
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it copies targetWx and passes
     * CopyWechatAction as the callback to run afterwards.
     */
    public static final void onCopyClicked(WechatDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            String wx = this$0.targetWx;
            if (wx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetWx");
                wx = null;
            }

            ClipboardUtils.copyText(activity, wx, new WechatDialogFragment.CopyWechatAction(this$0));
        }
    }

    public final DialogWxNumberBinding getBinding() {
        DialogWxNumberBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * newInstance supplies the two arguments that onAttach requires.
     */
    public static final class Companion {

        @NotNull
        public final WechatDialogFragment newInstance(@NotNull String nickname, @NotNull String weixin) {
            Intrinsics.checkNotNullParameter(nickname, "nickname");
            Intrinsics.checkNotNullParameter(weixin, "weixin");
            WechatDialogFragment fragment = new WechatDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString(WechatDialogFragment.nickKey, nickname);
            bundle.putString(WechatDialogFragment.wxKey, weixin);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }

        /**
         * Overload that takes an unused marker and just delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * A function with no arguments handed to ClipboardUtils. When invoked it shows a short toast
     * and dismisses the dialog, returning Unit as Function0 requires.
     */
    public static final class CopyWechatAction extends Lambda implements Function0 {

        public final WechatDialogFragment fragment;

        @Override
        public Object invoke() {
            this.onCopied();
            return Unit.INSTANCE;
        }

        public final void onCopied() {
            ToastUtils.showShortToast("复制成功");
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once
            // the activity state has been saved.
            this.fragment.dismissAllowingStateLoss();
        }

        public CopyWechatAction(WechatDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
