/*
 * Shows a themed dialog with one confirm button and passes taps on it to the listener given at
 * construction; the dialog never dismisses itself, so closing it is up to the listener.
 */
package ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chuliao.chuliao.R;

public class BindNumDialog extends Dialog implements View.OnClickListener {
    public final OnConfirmListener confirmListener;

    public BindNumDialog(Context context, int theme, OnConfirmListener listener) {
        super(context, theme);
        confirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bind_cfm) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the button lookup finds nothing.
        setContentView(R.layout.ivp_common_bind_num);
        View confirmButton = findViewById(R.id.btn_bind_cfm);
        confirmButton.setOnClickListener(this);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
