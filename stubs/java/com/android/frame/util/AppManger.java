// Stand-in for the app's base library (com.android.frame), which is not served: the stack of running activities.
package com.android.frame.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManger {

    private static final AppManger instance = new AppManger();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManger getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isAddActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    public void killActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
