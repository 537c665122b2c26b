package com.welvidor.rongim.config;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/** IM message of the signalling channel: content is a six-character type prefix and a JSON body. */
@MessageTag(value = "app:signal", flag = MessageTag.STATUS)
public class SignalMessage extends MessageContent {
    private String content;

    public SignalMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
