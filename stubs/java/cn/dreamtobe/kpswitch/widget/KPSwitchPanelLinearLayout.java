// Stand-in for JKeyboardPanelSwitch's KPSwitchPanelLinearLayout (cn.dreamtobe.kpswitch, not served by
// a registry here): the panel shown in the keyboard's place; a plain LinearLayout.
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KPSwitchPanelLinearLayout extends LinearLayout {

    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
