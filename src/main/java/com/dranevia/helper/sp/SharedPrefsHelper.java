/*
 * Static accessors that read and write three settings in the one preferences file named by
 * SP_NAME, always through the application context, so callers need no Context of their own.
 */
package com.dranevia.helper.sp;

import com.dranevia.MainApplication;
import com.dranevia.utils.SharedPrefsUtil;

public class SharedPrefsHelper implements SharePrefsKey {
	
	public static void setEyeProtection(boolean enabled) {
		SharedPrefsUtil.putValue(MainApplication.getApplication(), SP_NAME, KEY_EYE_PROTECTION, enabled);
	}
	
	public static boolean getEyeProtection() {
		return SharedPrefsUtil.getValue(MainApplication.getApplication(), SP_NAME, KEY_EYE_PROTECTION, false);
	}
	
	/**
	 * Returns 0 when nothing is stored; the other getters fall back to false and to an empty
	 * string.
	 */
	public static int getVideoPlayStatus() {
		return SharedPrefsUtil.getValue(MainApplication.getApplication(), SP_NAME, KEY_VIDEO_PLAY_STATUS, 0);
	}
	
	public static void setVideoPlayStatus(int status) {
		SharedPrefsUtil.putValue(MainApplication.getApplication(), SP_NAME, KEY_VIDEO_PLAY_STATUS, status);
	}
	
	/**
	 * MfrMessageActivity writes the push body here on message delivery.
	 */
	public static void setPushExtraBody(String body) {
		SharedPrefsUtil.putValue(MainApplication.getApplication(), SP_NAME, KEY_EXTRA_DATA, body);
	}
	
	public static String getPushExtraBody() {
		return SharedPrefsUtil.getValue(MainApplication.getApplication(), SP_NAME, KEY_EXTRA_DATA, "");
	}
}
