package faceverifyconfig;

/**
 * Stand-in for the face-verification SDK's mode settings (SDK not served).
 */
public class VerifyMode {
    public enum Level {
        GRADE
    }
}
