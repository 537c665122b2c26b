package com.welvidor.rongim.msgwall;

import com.welvidor.ivp.core.api.model.MessageWallModel;

/** A message-wall entry received over the signal channel, for the walls on the home pages. */
public final class ReceiveWallMsgEvent {
    private final MessageWallModel model;

    public ReceiveWallMsgEvent(MessageWallModel model) {
        this.model = model;
    }

    public MessageWallModel getModel() {
        return model;
    }
}
