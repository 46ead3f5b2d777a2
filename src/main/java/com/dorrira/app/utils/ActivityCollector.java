/*
 * Keeps one static, app-wide stack of live activities. Activities are pushed by addActivity and
 * popped by removeActivity. By-class removal finishes and drops exact class matches. finishAll
 * calls finish on every entry not already finishing, but leaves the entries in the stack.
 */
package com.dorrira.app.utils;

import android.app.Activity;
import android.util.Log;

import java.util.Iterator;
import java.util.Stack;

public class ActivityCollector {

    /**
     * add does not check for duplicates, so an activity added twice stays in the stack until it is
     * removed twice.
     */
    public static Stack<Activity> activitys = new Stack<>();
    /**
     * 添加Activity到列表
     */
    public static void addActivity(Activity activity) {
        Log.d("ActivityCollector","addActivity--------------------");
        activitys.add(activity);
    }

    /**
     * 从列表中删除Activity
     */
    public static void removeActivity(Activity activity) {
        Log.d("ActivityCollector","removeActivity--------------------");
        // Stack.remove drops only the first equal entry and does nothing if the activity is
        // absent.
        activitys.remove(activity);
    }

    public static void removeActivity(Class<?> actCls) {
        // The explicit iterator makes i.remove() possible while looping; removing through the
        // stack itself here would throw ConcurrentModificationException.
        for (Iterator<Activity> i = activitys.iterator(); i.hasNext(); ) {
            Activity activity = i.next();
            // Matching uses equals on the runtime class, so subclasses are not matched. A null
            // class matches nothing.
            if (actCls != null && activity.getClass().equals(actCls)) {
                activity.finish();
                i.remove();
            }
        }
    }

    /**
     * 关闭列表中所有Activity
     */
    public static void finishAll() {
        for (Activity activity : activitys) {
            Log.d("ActivityCollector","finishAll---------------activity-----"+activity.isFinishing());
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
