/*
 * Builds a launcher shortcut request for an activity class and broadcasts it. An inner intent that
 * starts the activity from the launcher is wrapped in an outer intent, together with a name and a
 * drawable icon, and the outer intent's action is switched to the install-shortcut action before
 * it is sent.
 */
package net.lanralor.lib.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import util.ResourceID;

public class ShortcutUtil {

	public static final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
	public static void CreateShotCut(Context context, Class<?> cls, String name){
		Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
		shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		shortcutIntent.setClass(context, cls);
		// With FLAG_ACTIVITY_CLEAR_TOP, a launch from the shortcut finishes any activities stacked
		// above an existing instance of the target in its task.
		shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
		// 不允许重复创建快捷方式
		intent.putExtra("duplicate", false);
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
		Parcelable icon = Intent.ShortcutIconResource.fromContext(context, ResourceID.drawable.community);
		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		// This replaces the action given at construction, so the broadcast carries only the
		// install-shortcut action.
		intent.setAction(ACTION_ADD_SHORTCUT);
		context.sendBroadcast(intent);
	}

	public static void addShortcut(Context context, String shortcutname,
								   Intent actionIntent, Intent.ShortcutIconResource shortcutIcon,
								   boolean isRepeat) {
	}
}
