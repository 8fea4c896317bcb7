package net.lanralor.lib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen sizes, the current time for request logs, and the screenshot of the account screens
 * that is saved to the album.
 */
public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return getDisplayMetrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return getDisplayMetrics(context).heightPixels;
	}

	private static DisplayMetrics getDisplayMetrics(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics;
	}

	/**
	 * Height of the status bar in px, from the system's status_bar_height dimension; 0 when the
	 * system has none.
	 */
	public static int getStatusHeight(Context context) {
		int statusHeight = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusHeight = context.getResources().getDimensionPixelSize(resourceId);
		}
		return statusHeight;
	}

	/** Local time with milliseconds, e.g. "2024-05-01 12:30:45.123". */
	public static String getCurrentTime() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
		return format.format(new Date());
	}

	/**
	 * Draws the activity's whole window (the decor view, status bar area included) into a new
	 * bitmap. Returns null while the window has not been laid out yet.
	 */
	public static Bitmap snapShotWithStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		int width = view.getWidth();
		int height = view.getHeight();
		if (width <= 0 || height <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * Saves the bitmap into the device's picture album through the media store. A null bitmap is
	 * skipped; a failed save is only printed.
	 */
	public static void saveGoodBitmap(Context context, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		try {
			String title = "Good_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
			MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
