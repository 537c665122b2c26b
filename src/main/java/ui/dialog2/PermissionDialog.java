/*
 * Shows a notice that cannot be cancelled and whose text names the app twice. It closes only
 * through its agree button, which then notifies an optional listener. The listener is attached
 * with setListener after newInstance; when none is set, agree just dismisses.
 */
package ui.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chuliao.chuliao.R;

import app.base.ui.BaseDialogFragment;
import app.databinding3.DialogPermissionBinding;

public class PermissionDialog extends BaseDialogFragment {
    public OnPermissionListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close it, so the agree button is the only way out.
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DialogPermissionBinding dataBinding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.dialog_permission, container, false);
        String appName = getString(com.faceunity.nama.R.string.app_name_ivp);
        // The app name fills both format arguments of the content string.
        dataBinding.tvContent.setText(getString(R.string.permission_content, appName, appName));
        dataBinding.btnAgree.setOnClickListener(this::onViewClicked);

        return dataBinding.getRoot();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_dialog_permission_agree) {
            // Dismisses before calling back; allowing state loss keeps the dismissal from throwing
            // if the host's state is already saved.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    public static PermissionDialog newInstance() {
        return new PermissionDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission;
    }

    public void setListener(OnPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public interface OnPermissionListener {
        void onAgree();
    }
}
