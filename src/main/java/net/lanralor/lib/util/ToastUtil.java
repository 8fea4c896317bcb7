package net.lanralor.lib.util;

import android.content.Context;

import welritec.base.tool.GDTool;

/**
 * A short toast; the same thing as GDTool.showTip, which does the work.
 */
public class ToastUtil {

	public static void showToast(Context context, String msg) {
		GDTool.showTip(context, msg);
	}
}
