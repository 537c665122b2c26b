/*
 * Plain data holder for a notification payload read with Gson, with a getter and setter for each
 * field and a toString that prints every field in quotes.
 */
package app.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationMockBean {
    /*
    消息体
     */
    public String message;
    /**
     * Gson fills this field from the JSON key msgTitle.
     */
    @SerializedName("msgTitle")
    public String messageTitle;
    /**
     * Fields without SerializedName are matched to JSON keys with exactly the field name, for
     * example roomid rather than roomId.
     */
    public String messageId;
    public String mediaUrl;
    public String imgUrl;
    public String nickName;
    public String uid;
    /**
     * Kept as a String, so a count arrives as text and is not parsed.
     */
    public String roomPeople;
    public String roomid;
    /**
     * The names are crossed: the JSON key type fills roomType, and the JSON key roomType fills
     * type below.
     */
    @SerializedName("type")
    public String roomType;
    public String url;
    /**
     * The value sent under roomType ends up in this field named type.
     */
    @SerializedName("roomType")
    public String type;
    public String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRoomPeople() {
        return roomPeople;
    }

    public void setRoomPeople(String roomPeople) {
        this.roomPeople = roomPeople;
    }

    /**
     * Returns what Gson read from the JSON key type, not from roomType.
     */
    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns what Gson read from the JSON key roomType.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * A null field prints as the text null inside the quotes, for example message='null', because
     * string concatenation turns a null reference into null.
     */
    @Override public String toString() {
        return "NotificationMockBean{" + "message='"
                + message
                + '\''
                + ", messageTitle='"
                + messageTitle
                + '\''
                + ", messageId='"
                + messageId
                + '\''
                + ", mediaUrl='"
                + mediaUrl
                + '\''
                + ", imgUrl='"
                + imgUrl
                + '\''
                + ", nickName='"
                + nickName
                + '\''
                + ", uid='"
                + uid
                + '\''
                + ", roomPeople='"
                + roomPeople
                + '\''
                + ", roomid='"
                + roomid
                + '\''
                + ", roomType='"
                + roomType
                + '\''
                + ", url='"
                + url
                + '\''
                + ", type='"
                + type
                + '\''
                + ", title='"
                + title
                + '\''
                + '}';
    }
}
