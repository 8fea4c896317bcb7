/*
 * Wraps one private SharedPreferences file, opened once in the constructor and kept in a field
 * subclasses can use; getters return the caller's default for a missing key.
 */
package welritec.base.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file.
 */
public class PreferencesHelper {
	protected SharedPreferences mPreferences;

	public PreferencesHelper(Context context, String name) {
		mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defValue) {
		return mPreferences.getString(key, defValue);
	}

	public boolean setString(String key, String value) {
		// commit writes synchronously and returns whether the value was stored.
		return mPreferences.edit().putString(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return mPreferences.getBoolean(key, defValue);
	}

	public boolean setBoolean(String key, boolean value) {
		return mPreferences.edit().putBoolean(key, value).commit();
	}
}
