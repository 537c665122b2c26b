// Stand-in for the Zego Express RTC SDK's engine (im.zego.zegoexpress.ZegoExpressEngine), which
// needs Zego's native library and servers. No engine is ever created here, so getEngine() is null.
package im.zego.zegoexpress;

public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    public static ZegoExpressEngine getEngine() {
        return engine;
    }
}
