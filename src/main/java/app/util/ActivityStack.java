package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in the app, oldest first.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public boolean contains(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity started last, or null when none is alive.
     */
    public Activity top() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(String className) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    /** Finishes the activities above the newest one of that class, which comes to the top. */
    public void backTo(String className) {
        if (!contains(className)) {
            return;
        }
        List<Activity> list = new ArrayList<>(activities);
        for (int i = list.size() - 1; i >= 0 && !list.get(i).getClass().getName().equals(className); i--) {
            list.get(i).finish();
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Leaves the app: every page of it closes. */
    public void exitApp() {
        finishAll();
    }

    public void finishAllExcept(Class<? extends Activity> kept) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
