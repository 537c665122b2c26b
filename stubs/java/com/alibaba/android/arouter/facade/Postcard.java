/*
 * Carries a route path, the class name found for it, and the extras and flags to send. navigate()
 * returns a new fragment with the extras as its arguments, or starts the activity, adding
 * FLAG_ACTIVITY_NEW_TASK when the context is not an activity. A null class name, or a reflection
 * failure, is logged and returns null.
 */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.util.AppContext;

/**
 * Stand-in for ARouter's Postcard: a route path with its extras. navigation() starts the
 * activity of the path, or makes a new instance of its fragment; a path with no route gives null.
 */
public final class Postcard {
    private final String path;
    private final String className;
    private final Bundle extras = new Bundle();
    private int flags;

    public Postcard(String path, String className) {
        this.path = path;
        this.className = className;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withParcelable(String key, android.os.Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withSerializable(String key, java.io.Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Postcard addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    public Object navigation(Context context) {
        return navigate(context == null ? AppContext.getApplication() : context, -1);
    }

    public void navigation(Activity activity, int requestCode) {
        navigate(activity, requestCode);
    }

    private Object navigate(Context context, int requestCode) {
        if (className == null) {
            Log.w("ARouter", "There's no route matched: " + path);
            return null;
        }
        try {
            Class<?> target = Class.forName(className);
            if (Fragment.class.isAssignableFrom(target)) {
                Fragment fragment = (Fragment) target.getDeclaredConstructor().newInstance();
                fragment.setArguments(extras);
                return fragment;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (flags != 0) {
                intent.setFlags(flags);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (requestCode >= 0 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            return null;
        } catch (ReflectiveOperationException e) {
            Log.e("ARouter", "route " + path + " to " + className + " failed", e);
            return null;
        }
    }
}
