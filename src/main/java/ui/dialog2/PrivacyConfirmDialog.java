/*
 * Asks the user, in a dialog that cannot be cancelled, to agree or disagree, and passes the choice
 * to an optional listener after closing itself. The message is built as styled text in which only
 * the second clause is red.
 */
package ui.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;
import com.blankj.utilcode.util.SpanUtils;

import app.base.ui.BaseDialogFragment;
import app.databinding3.DialogPrivacyConfirmBinding;

public class PrivacyConfirmDialog extends BaseDialogFragment {
    public OnConfirmListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close it; one of the two buttons must be chosen.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DialogPrivacyConfirmBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_privacy_confirm, container, false);
        dataBinding.setLifecycleOwner(this);
        SpanUtils privacyText = new SpanUtils()
                .append("为了保障您的个人权益，不同意将无法使用本产品和相关服务，")
                .append("并会退出APP").setForegroundColor(0xFFFF0000);
        dataBinding.tvContent.setText(privacyText.create());
        dataBinding.btnDisagree.setOnClickListener(this::onViewClicked);
        dataBinding.btnAgree.setOnClickListener(this::onViewClicked);
        return dataBinding.getRoot();
    }

    public void onViewClicked(View view) {
        // Both buttons share this handler; any other id does nothing.
        int viewId = view.getId();
        if (viewId == R.id.btn_dialog_privacy_confirm_disagree) {
            // Each branch dismisses first and then calls back; without a listener the dialog
            // simply closes.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onDisagree();
            }
        } else if (viewId == R.id.btn_dialog_privacy_confirm_agree) {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_privacy_confirm;
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onAgree();

        void onDisagree();
    }
}
