package com.welvidor.natives.ivp.chatroom.viewflow;

import android.view.View;

/**
 * Shows which page of a ViewFlow is on screen.
 */
public interface FlowIndicator extends ViewFlow.OnViewSwitchListener {

    void setViewFlow(ViewFlow view);

    @Override
    void onSwitched(View view, int position);
}
