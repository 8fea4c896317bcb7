package net.lanralor.lib.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

/**
 * Looks up the city of the device's last known location. cityName stays null when there is no
 * location, no geocoder answer or no location permission.
 */
public class LocationUtils {

	public static String cityName;

	public static void getCNBylocation(Context context) {
		try {
			LocationManager locationManager = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			Location location = null;
			List<String> providers = locationManager.getProviders(true);
			for (String provider : providers) {
				location = locationManager.getLastKnownLocation(provider);
				if (location != null) {
					break;
				}
			}
			if (location == null || !Geocoder.isPresent()) {
				return;
			}
			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			if (addresses != null && addresses.size() > 0) {
				cityName = addresses.get(0).getLocality();
			}
		} catch (Exception e) {
			// No location permission or no geocoder service: the city stays unknown.
			e.printStackTrace();
		}
	}
}
