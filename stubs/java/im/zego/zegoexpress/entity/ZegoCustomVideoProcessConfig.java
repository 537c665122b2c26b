// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): custom pre-processing of captured video.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType;
}
