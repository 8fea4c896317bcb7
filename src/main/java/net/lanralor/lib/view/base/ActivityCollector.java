package net.lanralor.lib.view.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the SDK's open screens so that a flow can close them all at once. activities holds the
 * screens that register themselves in onCreate; mActivitys holds the extra ones that
 * ChangePswUI.setActivity hands in.
 */
public class ActivityCollector {

	public static List<Activity> activities = new ArrayList<Activity>();
	public static List<Activity> mActivitys = new ArrayList<Activity>();

	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes every activity of the list that is not finishing yet. The list itself is left as
	 * it is; the callers clear it.
	 */
	public static void finishAll(List<Activity> list) {
		for (Activity activity : list) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}
}
