package com.veldelia.garden.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the open activities (garden and asbm screens alike: their base activities add and
 * remove themselves) and a few pieces of state shared between screens.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private static final Stack<Activity> activityStack = new Stack<>();
    /* access codes of the safe-college functions the user may open */
    private static List<Integer> access = new ArrayList<>();
    /* whether the course list shows the filtered result */
    private static boolean filter;
    /* whether the course player is in portrait, as it opens */
    private static boolean isPortrait = true;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序: finishes every open activity.
     */
    public void appExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public static void setAccess(ArrayList<Integer> accessList) {
        access = accessList;
    }

    public static List<Integer> getAccess() {
        return access;
    }

    public static void setFilter(boolean isFilter) {
        filter = isFilter;
    }

    public static boolean getFilter() {
        return filter;
    }

    public static void setIsPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public static boolean getIsPortrait() {
        return isPortrait;
    }
}
