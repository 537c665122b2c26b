package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * The last unread message of a conversation. latestMessageId is the id, supplied by the
 * caller rather than assigned.
 */
@Entity
public class UnreadConversationHint {
    @Id
    private long latestMessageId;
    private long sentTime;
    private String targetId;
    private String avatar;
    private String nickname;
    private String content;

    public UnreadConversationHint(long latestMessageId, long sentTime, String targetId, String avatar,
                                  String nickname, String content) {
        this.latestMessageId = latestMessageId;
        this.sentTime = sentTime;
        this.targetId = targetId;
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
    }

    public long getLatestMessageId() {
        return latestMessageId;
    }

    public void setLatestMessageId(long latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
