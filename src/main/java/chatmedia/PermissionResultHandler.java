/*
 * Callback for a single runtime permission result. It sorts the result into three cases: granted,
 * denied with rationale, and denied without rationale. Depending on the case it runs onGranted,
 * runs onDenied after a toast, or only shows a toast.
 */
package chatmedia;

import app.util.Logger2;
import app.util.ToastUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.tbruyelle.rxpermissions2.Permission;

public final class PermissionResultHandler extends Lambda implements Function1 {
    private final Function0<Unit> onGranted;
    private final Function0<Unit> onDenied;

    public PermissionResultHandler(Function0<Unit> onGranted, Function0<Unit> onDenied) {
        super(1);
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    public final void onPermissionResult(Permission permission) {
        Logger2.i(permission.name + ", " + permission);
        if (permission.granted) {
            onGranted.invoke();
        } else if (permission.shouldShowRequestPermissionRationale) {
            // The rationale flag is set, meaning the user declined but can still be asked again,
            // so a toast explains and then onDenied runs if one was supplied.
            ToastUtils.showShortToast("需要开启录音权限");
            Function0<Unit> callback = onDenied;
            if (callback != null) {
                callback.invoke();
            }
        } else {
            // Covers a denial without the rationale flag: only a toast pointing to settings is
            // shown, and onDenied is not called.
            ToastUtils.showShortToast("请到设置中开启录音权限");
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Input that is not a Permission throws ClassCastException. The return value is always
        // Unit.
        onPermissionResult((Permission) p1);
        return Unit.INSTANCE;
    }
}
