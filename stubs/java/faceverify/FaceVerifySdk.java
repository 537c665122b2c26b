package faceverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;

import faceverifycallback.FaceVerifyCallback;
import faceverifyconfig.VerifyMode;
import faceverifymodel.FaceVerifyResult;

/**
 * Stand-in for the face-verification SDK, which is not served and compares the face with the
 * vendor's server. Signing in with the order's input data succeeds; the comparison itself cannot
 * run here, so every verification answers not passed and the certification status stays as it is.
 */
public class FaceVerifySdk {

    private static final FaceVerifySdk INSTANCE = new FaceVerifySdk();

    public interface ResultListener {
        void onFinish(FaceVerifyResult result);
    }

    public static FaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void start(Context context, Bundle data, FaceVerifyCallback callback) {
        callback.onSuccess();
    }

    public void verify(Activity activity, ResultListener listener) {
        listener.onFinish(new FaceVerifyResult(false));
    }

    /** The order of one verification, as the app's server hands it out. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final VerifyMode.Level level;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String version, String nonce,
                         String userId, String sign, VerifyMode.Level level, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.level = level;
            this.licence = licence;
        }
    }
}
