// Stand-in for the Zego Express RTC SDK (see ZegoExpressEngine): the published video's size, from a preset.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int encodeWidth;
    public int encodeHeight;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        encodeWidth = preset == ZegoVideoConfigPreset.PRESET_720P ? 720 : 540;
        encodeHeight = preset == ZegoVideoConfigPreset.PRESET_720P ? 1280 : 960;
    }
}
