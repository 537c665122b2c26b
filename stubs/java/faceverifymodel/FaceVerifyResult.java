package faceverifymodel;

/**
 * Stand-in for the face-verification SDK's result (SDK not served).
 */
public class FaceVerifyResult {
    private final boolean success;

    public FaceVerifyResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
