// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): a user in a room.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }

    @Override
    public String toString() {
        return "ZegoUser(" + userID + ")";
    }
}
