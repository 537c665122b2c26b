// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): the result of relaying a published stream to a CDN address (0 = done).
package im.zego.zegoexpress.callback;

public interface IZegoPublisherUpdateCdnUrlCallback {
    void onPublisherUpdateCdnUrlResult(int errorCode);
}
