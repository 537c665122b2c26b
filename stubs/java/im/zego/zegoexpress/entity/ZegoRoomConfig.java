// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): room login options; only with isUserStatusNotify are users' joining and leaving reported.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public boolean isUserStatusNotify;
}
