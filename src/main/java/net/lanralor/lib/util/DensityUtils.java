package net.lanralor.lib.util;

import android.content.Context;

import net.lanralor.lib.base.BaseUI;

/**
 * dp/px conversion; BaseUI.dip2px and BaseUI.px2dip do the work (both round to the nearest
 * whole unit).
 */
public class DensityUtils {

	public static int dp2px(Context context, float dpVal) {
		return BaseUI.dip2px(context, dpVal);
	}

	public static float px2dp(Context context, float pxVal) {
		return BaseUI.px2dip(context, pxVal);
	}
}
