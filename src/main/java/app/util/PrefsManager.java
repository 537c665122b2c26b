/*
 * Caches one wrapper per SharedPreferences file name, so repeated lookups for a name return the
 * same object. An empty or null name maps to "config". Reads fall back to fixed defaults (false,
 * 0, 0L, "", a new empty set) unless a default is passed. putValue and putStringSet save
 * asynchronously with apply, while commitValue and remove block on commit. Both constructors open
 * the file in mode 0, which is private mode. The one-argument constructor gets its context from
 * AppContext.get().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import androidx.collection.SimpleArrayMap;

public class PrefsManager {
    public final SharedPreferences preferences;
    /**
     * Shared by both getInstance overloads and keyed by file name. Whichever overload first asks
     * for a name decides which constructor builds the cached object. Nothing here removes entries.
     */
    public static final SimpleArrayMap<String, PrefsManager> instances = new SimpleArrayMap<>();
    public static final String DEFAULT_NAME = "config";

    public static final String SHARE_DATA_NAME = "share_data";

    public static final String USER_INFO_PROFILE="UserInfoProfile";

    public PrefsManager(final String name) {
        this.preferences = AppContext.get().getSharedPreferences(name, 0);
    }

    public PrefsManager(final Context context,
                        final String name) {
        super();
        // Using the application context keeps the cached instance from holding on to the caller's
        // context, such as an activity.
        this.preferences = context.getApplicationContext().getSharedPreferences(name, 0);
    }

    public static PrefsManager getInstance(final Context context,
                                           String name) {
        // For example, getInstance(ctx, "") and getInstance(ctx, "config") return the same cached
        // object.
        if (TextUtils.isEmpty(name)) {
            name = PrefsManager.DEFAULT_NAME;
        }
        PrefsManager obj = PrefsManager.instances.get(name);
        if (obj == null) {
            obj = new PrefsManager(context, name);
            PrefsManager.instances.put(name, obj);
        }
        return obj;
    }

    public static PrefsManager getInstance(String name) {
        if (TextUtils.isEmpty(name)) {
            name = PrefsManager.DEFAULT_NAME;
        }
        PrefsManager obj = PrefsManager.instances.get(name);
        if (obj == null) {
            obj = new PrefsManager(name);
            PrefsManager.instances.put(name, obj);
        }
        return obj;
    }

    public static PrefsManager getDefault() {
        return getInstance("");
    }

    public static PrefsManager getDefault(final Context context) {
        return getInstance(context, "");
    }

    public boolean getBoolean(final String key) {
        return this.preferences.getBoolean(key, false);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public int getInt(final String key) {
        return this.preferences.getInt(key, 0);
    }

    public int getInt(final String key, final int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    public long getLong(final String key) {
        return this.preferences.getLong(key, 0L);
    }

    public long getLong(final String key, final long defaultValue) {
        return this.preferences.getLong(key, defaultValue);
    }

    public Set<String> getStringSet(final String key) {
        // A new empty set is created on each call, so a missing key yields an empty set rather
        // than null.
        return this.preferences.getStringSet(key, new HashSet<>());
    }

    public Set<String> getStringSet(final String key,
                                    HashSet<String> defaultValue) {
        return this.preferences.getStringSet(key, defaultValue);
    }

    public String getString(final String key) {
        return this.preferences.getString(key, "");
    }

    public String getString(final String key,
                            final String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void putValue(final String key,
                         Object value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        // Only String, Integer, Boolean, Float and Long are stored. Any other type, or null, skips
        // every branch, so apply writes an empty edit and the key keeps its old value. For
        // example, a Double 1.5 is not saved.
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        }
        edit.apply();
    }

    public void putStringSet(final String key,
                             final Set<String> value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putStringSet(key, value);
        edit.apply();
    }

    /**
     * Uses the same type dispatch as putValue but blocks until the write finishes. The success
     * flag returned by commit is dropped.
     */
    public void commitValue(final String key,
                            Object value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        }
        edit.commit();
    }

    public void remove(final String key) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.remove(key);
        edit.commit();
    }
}
