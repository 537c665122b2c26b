// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): the constants the app names.
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED
}
