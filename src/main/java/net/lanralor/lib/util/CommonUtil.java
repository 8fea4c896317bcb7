package net.lanralor.lib.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import welritec.service.log.GDLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtil {
	private static final String TAG = CommonUtil.class.getSimpleName();
	private static final String ANDROID_OS = "Android";
	
	/**
	 * Holds one Activity at a time; a later setActiviy replaces the earlier one without finishing
	 * it.
	 */
	public static Activity mActivity = null;

	/**
	 * 通过反射获取资源对应ID
	 * 
	 * @return 成功时返回ID,失败时返回0
	 */
	public static int getIdByReflection(Context c, String className, String fieldName) {
		try {
			// Builds "<package>.R$<className>" from the context's package name, for example
			// "<package>.R$string" for string resources.
			Class<?> r = Class.forName(c.getPackageName() + ".R$" + className);
			Field f = r.getField(fieldName);
			// The generated fields are static, so the argument to getInt is ignored; a missing
			// class or field lands in the catch and yields 0.
			return f.getInt(fieldName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 通过反射获取字符串资源
	 * 
	 * @param name
	 *            资源名称
	 */
	public static String getResourceString(Context c, String name) {
		try {
			// An unknown name gives id 0, getString then throws Resources.NotFoundException, and
			// the exception message is returned in place of the text.
			int id = getIdByReflection(c, "string", name);
			return c.getResources().getString(id);
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	/*
	 * 判断外部存储中是否有SD存储卡
	 */
	public static boolean isExistSDCard() {
		String extStorageState = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts; storage mounted read-only reports false.
		return extStorageState.equals(Environment.MEDIA_MOUNTED);
	}

	public static String getLocalIpAddress() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
				for (InetAddress addr : addrs) {
					if (!addr.isLoopbackAddress()) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return "0.0.0.0";
	}

	public static String getMobileModel() {
		String mobileModel = Build.MODEL;
		// A null or blank model becomes "unknow".
		if (mobileModel == null || mobileModel.trim().equals("")) {
			mobileModel = "unknow";
		}
		return mobileModel;
	}

	public static String getMobileOS() {
		// SDK level 28 gives "Android28".
		return CommonUtil.ANDROID_OS + android.os.Build.VERSION.SDK_INT;
	}

	public static String getIMEI(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Activity.TELEPHONY_SERVICE);
		String deviceId = tm.getDeviceId();
		// A null device id is returned as an empty string.
		return deviceId==null?"":deviceId;
	}

	/**
	 * 当前应用所占内存大小
	 */
	public static String getCurrAppUsageMemory(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		DecimalFormat df = new DecimalFormat("#.##");
		int pid = android.os.Process.myPid();
		Debug.MemoryInfo[] memoryInfoArray = activityManager.getProcessMemoryInfo(new int[] { pid });
		// The four dirty-page figures are in kB and are divided by 1024 to get MB: 51712 kB gives
		// 50.5, formatted as "50.5m"; "#.##" drops trailing zeros.
		double memoryUsage = (memoryInfoArray[0].nativePrivateDirty + memoryInfoArray[0].nativeSharedDirty + memoryInfoArray[0].dalvikPrivateDirty + memoryInfoArray[0].dalvikSharedDirty) / 1024.0;

		return df.format(memoryUsage) + "m";
	}

	/**
	 * 内存大小
	 */
	public static String getTotalMemory(Context context) {
		String meminfoPath = "/proc/meminfo";// 系统内存信息文件
		long totalMemory = 0;
		try {
			FileReader localFileReader = new FileReader(meminfoPath);
			BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
			String line = localBufferedReader.readLine();
			// The first line of /proc/meminfo reads like "MemTotal: 2048000 kB", so tokens[1] is
			// the kB number; on IOException the total stays 0.
			String[] tokens = line.split("\\s+");
			// Multiplying by 1024L promotes to long, so 2048000 kB becomes 2097152000 bytes
			// without int overflow.
			totalMemory = Integer.valueOf(tokens[1]).intValue() * 1024L;// 获得系统总内存，单位是KB，乘以1024转换为Byte
			localBufferedReader.close();
		} catch (IOException e) {
			GDLog.log(e.getMessage());
		}
		return Formatter.formatFileSize(context, totalMemory);// Byte转换为KB或者MB，内存大小规格化
	}

	/**
	 * cpu
	 */
	public static String getCpuInfo() {

		String cpuinfoPath = "/proc/cpuinfo";// 系统CPU信息文件
		String[] cpuInfo = { "", "" };
		try {
			FileReader fr = new FileReader(cpuinfoPath);
			BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
			String line = localBufferedReader.readLine();
			String[] tokens = line.split("\\s+");
			// Index 2 skips the label and the colon: "Processor : ARMv7 rev 1" yields "ARMv7 rev 1
			// " with a trailing space.
			for (int i = 2; i < tokens.length; i++) {
				cpuInfo[0] = cpuInfo[0] + tokens[i] + " ";// 获得CPU型号
			}
			line = localBufferedReader.readLine();
			tokens = line.split("\\s+");
			cpuInfo[1] += tokens[2];// 获得CPU频率
			localBufferedReader.close();
		} catch (IOException e) {
			GDLog.log(e.getMessage());
		}
		// Only the text from the first line is returned.
		return cpuInfo[0];
	}

	/**
	 * gpu
	 */
	public static String getGpuInfo() {
		return "";
	}

	/**
	 * 应用列表
	 */
	public static String getOtherApps(Context context) {
		// Flag 0 asks for basic package data. Keys are numbered only over non-system apps, so
		// three user apps give "app1", "app2" and "app3" with no gaps.
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		JSONObject jsonObject = new JSONObject();
		int j = 1;
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				try {
					jsonObject.put("app" + j, packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
					j++;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return jsonObject.toString();
	}

	/**
	 * 获取在运行应用列表
	 */
	public static String getRunningApps(Context context) {
		// The installed-app snapshot is taken once per call, and each running process name is
		// matched against it.
		CommonUtil.PackagesInfo pi = new CommonUtil.PackagesInfo(context);

		int i = 1;

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> run = am.getRunningAppProcesses();
		PackageManager pm = context.getPackageManager();
		JSONObject jsonObject = new JSONObject();
		for (ActivityManager.RunningAppProcessInfo ra : run) {
			try {
				ApplicationInfo appInfo = pi.getInfo(ra.processName);
				// Processes without a matching application, and system apps, are skipped without
				// using up a number.
				if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					jsonObject.put("app" + i, appInfo.loadLabel(pm).toString());
					i++;
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return jsonObject.toString();
	}

	/**
	 * A snapshot of installed applications taken at construction and searched linearly by process
	 * name; the first match wins.
	 */
	private static class PackagesInfo {

		private List<ApplicationInfo> appList;

		public PackagesInfo(Context context) {
			// GET_UNINSTALLED_PACKAGES also includes apps removed with their data kept.
			appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		}

		public ApplicationInfo getInfo(String processName) {
			// A null process name returns null without searching.
			if (processName != null) {
				for (ApplicationInfo appInfo : appList) {
					if (processName.equals(appInfo.processName)) {
						return appInfo;
					}
				}

			}
			return null;
		}
	}
	
	public static void finishActiviy(){
		if (mActivity!=null) {
			mActivity.finish();
			// Clearing the reference makes a second call do nothing.
			mActivity = null;
		}
	}
	
	public static void setActiviy(Activity activity){
		mActivity = activity;
	}
	/**
	 * 获取一个唯一标识
	 */
	public static String getUUID(){
	  
		// Removing the four dashes of the 36-character random UUID leaves 32 hex characters.
		String strUUId = "";
		UUID uuid = UUID.randomUUID();
		strUUId = uuid.toString();
		StringBuilder strB = new StringBuilder() ;
		char c = '-';
		for (int j = 0; j < strUUId.length(); j++) {
			char charA = strUUId.charAt(j);
			if (charA!=c) {
				strB.append(charA);
			}
		}
		return strB.toString();
	}
}
