/*
 * Each call opens the named preferences file in private mode and reads or writes one key. The
 * overload is picked by the value's type. Writes use apply, so memory updates at once and the disk
 * write happens in the background.
 */
package com.dranevia.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values in the preferences file named spName.
 */
public class SharedPrefsUtil {

	/**
	 * MODE_PRIVATE keeps the file to this app; the same spName always gives the same file.
	 */
	private static SharedPreferences prefs(Context context, String spName) {
		return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
	}

	public static void putValue(Context context, String spName, String key, boolean value) {
		prefs(context, spName).edit().putBoolean(key, value).apply();
	}

	public static void putValue(Context context, String spName, String key, int value) {
		prefs(context, spName).edit().putInt(key, value).apply();
	}

	/**
	 * A null value removes the key, so the default is read again.
	 */
	public static void putValue(Context context, String spName, String key, String value) {
		prefs(context, spName).edit().putString(key, value).apply();
	}

	/**
	 * defValue comes back only when the key is absent; a key stored with another type throws
	 * ClassCastException.
	 */
	public static boolean getValue(Context context, String spName, String key, boolean defValue) {
		return prefs(context, spName).getBoolean(key, defValue);
	}

	public static int getValue(Context context, String spName, String key, int defValue) {
		return prefs(context, spName).getInt(key, defValue);
	}

	public static String getValue(Context context, String spName, String key, String defValue) {
		return prefs(context, spName).getString(key, defValue);
	}
}
