package faceverifycallback;

import faceverifymodel.FaceVerifyError;

/**
 * Stand-in for the face-verification SDK's sign-in callback (SDK not served).
 */
public interface FaceVerifyCallback {
    void onSuccess();

    void onError(FaceVerifyError error);
}
