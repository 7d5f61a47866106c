/*
 * Static list of activities that finishAll closes together. Adding the same activity twice stores
 * two entries.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的页面，退出应用时一起关闭
 */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy so that a removeActivity call made during finishing cannot break the
        // iteration. Clearing afterwards drops any entries that remain.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
