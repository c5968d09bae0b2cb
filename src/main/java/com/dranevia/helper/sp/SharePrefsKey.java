/*
 * Names one shared-preferences file and the keys under which its settings are stored, for
 * implementing classes.
 */
package com.dranevia.helper.sp;

public interface SharePrefsKey {

	public static final String SP_NAME = "sp_common_name";

	public static final String KEY_EYE_PROTECTION = "key_eye_protection";
	public static final String KEY_VIDEO_PLAY_STATUS = "key_video_play_status";
	public static final String KEY_EXTRA_DATA = "key_extra_data";
}
