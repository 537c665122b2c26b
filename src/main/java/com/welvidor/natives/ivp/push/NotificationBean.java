package com.welvidor.natives.ivp.push;

/**
 * The payload of a tapped push notification. A push id is reported to the server; without one,
 * roomType "activity" opens url in a web page.
 */
public class NotificationBean {
    private String pushId;
    private String roomType;
    private String title;
    private String url;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "NotificationBean{pushId=" + pushId + ", roomType=" + roomType + ", title=" + title
                + ", url=" + url + "}";
    }
}
