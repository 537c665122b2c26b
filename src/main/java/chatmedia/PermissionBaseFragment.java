/*
 * Base fragment that gates audio and video features on runtime permissions and reports the outcome
 * through the caller's callbacks. checkAudioPermission probes the microphone directly on Oppo
 * devices below API 23, where runtime permission prompts do not exist. Otherwise it requests
 * RECORD_AUDIO through RxPermissions and lets PermissionResultHandler route the result.
 * checkVideoPermissions requests camera, audio and storage together and lets RequestResultHandler
 * act on the combined answer. Both methods keep their subscription in permissionRequest, which
 * onDestroy disposes.
 */
package chatmedia;

import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import app.base.ui.BaseFragment;
import app.common.PackageUtils;
import app.util.Logger2;
import app.util.MicrophoneChecker;
import app.util.ToastUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

@StabilityInferred(parameters = 0)
public abstract class PermissionBaseFragment extends BaseFragment {

    public static final int $stable = 8;

    /**
     * Holds only the most recent request's subscription, because each check call overwrites it.
     */
    @Nullable
    public Disposable permissionRequest;

    /**
     * 检查录音权限
     */
    public final void checkAudioPermission(@NotNull final Function0<Unit> onGranted,
                                           @Nullable final Function0<Unit> onDenied,
                                           @NotNull String message) {
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        Intrinsics.checkNotNullParameter(message, "message");
        // Runtime permission prompts start at API 23, so on these devices the microphone is probed
        // instead. On a refusal, message is shown as a toast and onDenied is not called.
        if (PackageUtils.isOppo() && Build.VERSION.SDK_INT < 23) {
            boolean audioPermission = MicrophoneChecker.isMicrophoneAvailable();
            Logger2.i("oppo audio Permission granted: " + audioPermission);
            if (audioPermission) {
                onGranted.invoke();
            } else {
                ToastUtils.showShortToast(message);
            }
        } else {
            Observable<Permission> request = new RxPermissions(this)
                    .requestEach("android.permission.RECORD_AUDIO");

            Function1 handler = new PermissionResultHandler(onGranted, onDenied);

            // requestEach emits one Permission per requested name (here just RECORD_AUDIO), and
            // each emission goes to the handler.
            this.permissionRequest = request.subscribe(o1 -> notifyGranted(handler, o1));
        }
    }

    /**
     * 检查相机、录音和存储权限
     */
    public final void checkVideoPermissions(@NotNull RxPermissions rxPermissions,
                                            @NotNull final Function0<Unit> onGranted,
                                            @NotNull String message,
                                            @Nullable final Function0<Unit> onDenied) {
        Intrinsics.checkNotNullParameter(rxPermissions, "rxPermissions");
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        Intrinsics.checkNotNullParameter(message, "message");
        // request emits a single Boolean that is true only when all three permissions are granted.
        Observable<Boolean> request = rxPermissions
                .request("android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO",
                        "android.permission.WRITE_EXTERNAL_STORAGE");

        Function1 handler = new RequestResultHandler(onGranted, message, onDenied);

        this.permissionRequest = request.subscribe(o -> notifyPermissionResult(handler, o));
    }

    public void onDestroy() {
        super.onDestroy();
        // Disposing stops delivery of a pending result, so neither onGranted nor onDenied runs
        // after the fragment is destroyed.
        Disposable disposable = this.permissionRequest;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Fills in omitted arguments. Mask bit 2 sets onDenied to null and bit 4 substitutes the
     * default audio-permission message, so mask 6 keeps only onGranted. A non-null handler throws.
     */
    public static void checkAudioPermission$default(PermissionBaseFragment permissionBaseFragment, Function0 onGranted, Function0 onDenied, String message, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAudioPermission");
        }
        if ((mask & 2) != 0) {
            onDenied = null;
        }
        if ((mask & 4) != 0) {
            message = "需要开启录音权限";
        }
        permissionBaseFragment.checkAudioPermission(onGranted, onDenied, message);
    }

    /**
     * Passes each emitted Permission to the handler given to it; the subscription lambda in
     * checkAudioPermission calls this method.
     */
    public static final void notifyGranted(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Uses the same scheme with different bits: bit 4 substitutes the default missing-permission
     * message and bit 8 sets onDenied to null. rxPermissions and onGranted are always taken as
     * passed.
     */
    public static void checkVideoPermissions$default(PermissionBaseFragment permissionBaseFragment, RxPermissions rxPermissions, Function0 onGranted, String message, Function0 onDenied, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkVideoPermissions");
        }
        if ((mask & 4) != 0) {
            message = "缺少必要权限";
        }
        if ((mask & 8) != 0) {
            onDenied = null;
        }
        permissionBaseFragment.checkVideoPermissions(rxPermissions, onGranted, message, onDenied);
    }

    public static final void notifyPermissionResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }
}
