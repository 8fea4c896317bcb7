/*
 * Finds the Wi-Fi interface in the Java network-interface list and formats its hardware address as
 * lowercase, colon-separated hex; an empty string stands for no address, no such interface, or a
 * failed lookup.
 */
package welritec.base.tool;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class MacUtils {

	/**
	 * The hardware address of wlan0 as "xx:xx:xx:xx:xx:xx", or "" when the device reports none.
	 */
	public static String getMac() {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces != null && interfaces.hasMoreElements()) {
				NetworkInterface ni = interfaces.nextElement();
				// Only the interface named wlan0, in any letter case, is considered, and the first
				// match ends the search.
				if (!"wlan0".equalsIgnoreCase(ni.getName())) {
					continue;
				}
				byte[] mac = ni.getHardwareAddress();
				if (mac == null) {
					return "";
				}
				StringBuilder sb = new StringBuilder();
				for (byte b : mac) {
					if (sb.length() > 0) {
						sb.append(":");
					}
					// Masking with 0xff makes the signed byte 0 to 255, so byte -86 prints as "aa"
					// and every byte takes two digits.
					sb.append(String.format("%02x", b & 0xff));
				}
				return sb.toString();
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}
}
