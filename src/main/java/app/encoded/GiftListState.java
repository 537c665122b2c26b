package app.encoded;

/**
 * The action that a real-person certification check guards; the label completes the dialog's
 * "未通过真人认证，无法..." message.
 */
public enum GiftListState {
    LAUNCH_VIDEO_MATCH("发起视频匹配"),
    ANSWER_VIDEO_MATCH("接听视频匹配"),
    ANSWER_VIDEO_CALL("接听视频通话"),
    DIRECT_VIDEO_CALL("发起视频通话"),
    PUBLISH_STATE("发布动态");

    private final String label;

    GiftListState(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
