/*
 * Holds the app's single ObjectBox store in a static field: init builds it in a private
 * "objectbox" directory and getStore hands it out afterward.
 */
package app.util;

import android.content.Context;

import com.welvidor.ivp.core.data.MyObjectBox;

import io.objectbox.BoxStore;

import java.io.File;

public class ObjectBoxHolder
{
    public static BoxStore store;
    
    public static void init(final Context context) {
        try {
            // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory when it is absent.
            final File dir = context.getDir("objectbox", 0);
            ObjectBoxHolder.store = MyObjectBox.builder().directory(dir).maxReaders(256).build();
        }
        catch (Exception ex) {
            // On failure the field keeps its previous value, null if init never succeeded, so
            // getStore can return null.
            ex.printStackTrace();
        }
    }
    
    public static BoxStore getStore() {
        return ObjectBoxHolder.store;
    }
}
