// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): called once an engine is destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
