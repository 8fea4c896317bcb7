package welritec.base.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Device information and tips shown to the player. Not final: GDToolForGood extends it.
 */
public class GDTool {

	/**
	 * Shows msg as a short toast.
	 */
	public static void showTip(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the init failure message in a dialog with an OK button.
	 */
	public static void showInitTip(Activity activity, String msg) {
		new AlertDialog.Builder(activity)
				.setMessage(msg)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * The device id from TelephonyManager, or null when there is none or it may not be read.
	 */
	public static String getIMEI(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
		} catch (SecurityException e) {
			// Android 10+ refuses the device id to ordinary apps.
			return null;
		}
	}

	/**
	 * "Android" and the release, e.g. "Android 15".
	 */
	public static String getMobileOS() {
		return "Android " + Build.VERSION.RELEASE;
	}

	/**
	 * The language code of the default locale, e.g. "zh".
	 */
	public static String getMobileLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getPkName(Context context) {
		return context.getPackageName();
	}

	/**
	 * The first IPv4 address of an interface that is up and not loopback, or null.
	 */
	public static String getIp(Context context) {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				if (!ni.isUp() || ni.isLoopback()) {
					continue;
				}
				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return null;
	}
}
