/*
 * Storage checks: hasEnoughSpace measures free space where the app's files go, the external files
 * directory when external storage is mounted and the internal files directory otherwise, and the
 * two state helpers compare Environment's storage state string.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StorageUtils
{
    /**
     * 10 MiB, that is 10 × 1024 × 1024 bytes.
     */
    public static final long MIN_FREE_BYTES = 10485760L;
    
    public static final boolean hasEnoughSpace(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String s = null;
        String path;
        if (isExternalStorageMounted()) {
            final File externalFilesDir = context.getExternalFilesDir((String)null);
            if (externalFilesDir != null) {
                path = externalFilesDir.getPath();
            }
            else {
                // Mounted storage with no external files directory gives no path and so counts as
                // not enough space.
                path = null;
            }
        }
        else {
            final File filesDir = context.getFilesDir();
            String path2 = s;
            if (filesDir != null) {
                path2 = filesDir.getPath();
            }
            path = path2;
        }
        long n = 0L;
        if (path != null) {
            final StatFs statFs = new StatFs(path);
            // Block size times available blocks gives the bytes available to the app.
            n = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        }
        // Strictly greater: exactly 10485760 free bytes returns false.
        return n > 10485760L;
    }
    
    public static final boolean isExternalStorageReadable() {
        // "mounted" and "mounted_ro" are the values of Environment.MEDIA_MOUNTED and
        // MEDIA_MOUNTED_READ_ONLY, so read-only media count as readable.
        return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")
                || Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted_ro");
    }
    
    public static final boolean isExternalStorageMounted() {
        return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted");
    }
}
