/*
 * A dialog for choosing between one zone and two zones. On creation, the button for currentZone is
 * highlighted. Tapping either row highlights that row's button, reports 1 or 2 to
 * OnZoneSelectedListener and dismisses the dialog. onZoneTouch switches the press-state highlight
 * and dismisses after any event.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.welvidor.ivp.login.R;

public class DivideDialog extends Dialog {

    public OnZoneSelectedListener listener;
    public int currentZone;
    public ImageButton zone1Button;
    public ImageButton zone2Button;

    public interface OnZoneSelectedListener {
        void onZoneSelected(int zone);
    }

    /**
     * Leaves currentZone at 0, so zone 1 starts highlighted.
     */
    public DivideDialog(Context context) {
        super(context);
    }

    public DivideDialog(Context context, int currentZone, int themeResId,
                        OnZoneSelectedListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.currentZone = currentZone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_divide);
        zone1Button = findViewById(R.id.divide_1zone_btn);
        zone2Button = findViewById(R.id.divide_2zone_btn);
        // Any value above 1 counts as two zones. A value of 0, 1 or below highlights zone 1.
        if (currentZone > 1) {
            zone2Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
        } else {
            zone1Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
        }
        RelativeLayout rl_1zone = findViewById(R.id.rl_1zone);
        // Both backgrounds are updated before reporting, so the new choice shows as the dialog
        // closes.
        rl_1zone.setOnClickListener(view -> {
            zone1Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
            zone2Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn);
            listener.onZoneSelected(1);
            dismiss();
        });
        RelativeLayout rl_2zone = findViewById(R.id.rl_2zone);
        rl_2zone.setOnClickListener(view -> {
            zone1Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn);
            zone2Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
            listener.onZoneSelected(2);
            dismiss();
        });
    }

    /**
     * Highlights the zone's button on ACTION_DOWN and restores it on ACTION_UP. Any zone number
     * other than 1 is treated as zone 2. It dismisses after every event, the down press included,
     * and needs onCreate to have run first because the button fields are set there.
     */
    public void onZoneTouch(int zone, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (zone == 1) {
                zone1Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
            } else {
                zone2Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn_selected);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (zone == 1) {
                zone1Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn);
            } else {
                zone2Button.setBackgroundResource(R.drawable.ivp_common_divide_select_btn);
            }
        }
        dismiss();
    }
}
