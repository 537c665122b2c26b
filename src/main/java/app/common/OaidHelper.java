/*
 * Starts the MdidSdkHelper identifier SDK with this object as the listener. When OnSupport fires,
 * it forwards the AAID and OAID to the Callback, or reports failure when no IdSupplier arrives.
 * requestOaid only starts the SDK, so the ids always come back asynchronously through OnSupport.
 */
package app.common;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.util.Logger2;

public class OaidHelper implements IIdentifierListener {
    public final Callback callback;

    public OaidHelper(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier ids) {
        Logger2.i("isSupport: " + isSupport);
        // Failure is decided by a null supplier alone, not by isSupport, so an unsupported device
        // that still passes a supplier reaches onIds.
        if (ids == null) {
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        String oaid = ids.getOAID();
        String vaid = ids.getVAID();
        String aaid = ids.getAAID();

        String idStr = "support: " + (isSupport ? "true" : "false") + "\n" +
                "OAID: " + oaid + "\n" +
                "VAID: " + vaid + "\n" +
                "AAID: " + aaid + "\n";

        Logger2.i("ids: " + idStr);

        if (callback != null) {
            // Only AAID and OAID are passed on, in that order. VAID is logged but not forwarded.
            callback.onIds(aaid, oaid);
        }
    }

    public final int initOaidSdk(Context context) {
        // This value is returned when InitSdk throws, so callers get it instead of an SDK result
        // code.
        int errCode = 1008615;
        try {
            errCode = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errCode;
    }

    public void requestOaid(Context context) {
        long startTime = System.currentTimeMillis();
        // The SDK result is only logged here. The identifiers arrive later through OnSupport.
        final int sdkInitReturnValue = initOaidSdk(context);
        long endTime = System.currentTimeMillis();
        Log.d(this.getClass().getSimpleName(), "return value: " + sdkInitReturnValue);
    }

    public interface Callback {
        void onIds(String aaid, String oaid);

        void onFailed();
    }
}
