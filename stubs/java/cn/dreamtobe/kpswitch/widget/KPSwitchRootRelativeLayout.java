// Stand-in for JKeyboardPanelSwitch's KPSwitchRootRelativeLayout (cn.dreamtobe.kpswitch, not served
// by a registry here): the page root that holds the panel; a plain RelativeLayout.
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KPSwitchRootRelativeLayout extends RelativeLayout {

    public KPSwitchRootRelativeLayout(Context context) {
        super(context);
    }

    public KPSwitchRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
