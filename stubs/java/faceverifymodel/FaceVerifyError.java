package faceverifymodel;

/**
 * Stand-in for the face-verification SDK's error (SDK not served).
 */
public class FaceVerifyError {
    public final String code;
    public final String reason;

    public FaceVerifyError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return code + ": " + reason;
    }
}
