package com.dranevia;

import android.app.Application;

public class MainApplication extends Application {
	private static MainApplication sApplication;

	/**
	 * The running app, set when it is created.
	 */
	public static MainApplication getApplication() {
		return sApplication;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		sApplication = this;
	}
}
