package com.welvidor.rongim.config;

import io.rong.imlib.model.MessageContent;

/** IM message of the system channel: content is a six-character type prefix and a body, extra the message's JSON extra. */
public class CustomSystemMessage extends MessageContent {
    private String content;
    private String extra;

    public CustomSystemMessage(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }
}
