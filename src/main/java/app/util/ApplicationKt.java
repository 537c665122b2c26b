/*
 * Keeps ActivityStack in step with the app's activities by registering one lifecycle callback
 * object on the Application. Creation pushes an activity, destruction removes it, and the other
 * five callbacks only check their arguments for null. The stack is checked by class name, so at
 * most one instance per activity class is pushed, and a second instance of a class already present
 * is only logged. Each call registers another full set of callbacks, so it should run once per
 * process.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationKt
{
    public static final void registerActivityCallbacks(@NotNull final Application application) {
        // Throws NullPointerException for a null Application, as every checkNotNullParameter call
        // here does for its argument.
        Intrinsics.checkNotNullParameter(application, "<this>");
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull final Activity activity, @Nullable final Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                AppLog.i("create activity " + activity);
                // Only the first live instance of a class is pushed; a later instance of the same
                // class is skipped while the first is still on the stack.
                if (!ActivityStack.getInstance().contains(activity.getClass().getName())) {
                    ActivityStack.getInstance().push(activity);
                }
            }
            
            @Override
            public void onActivityDestroyed(@NotNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                AppLog.i(activity + " destroyed");
                // The check is by class name, but removal passes this exact instance, so
                // destroying a skipped duplicate still hands that duplicate to remove.
                if (ActivityStack.getInstance().contains(activity.getClass().getName())) {
                    ActivityStack.getInstance().remove(activity);
                }
            }
            
            @Override
            public void onActivityPaused(@NotNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
            
            @Override
            public void onActivityResumed(@NotNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
            
            @Override
            public void onActivitySaveInstanceState(@NotNull final Activity activity, @NotNull final Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
            }
            
            @Override
            public void onActivityStarted(@NotNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
            
            @Override
            public void onActivityStopped(@NotNull final Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
            }
        });
    }
}
