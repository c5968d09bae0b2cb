/*
 * Handles a tapped push notification: it shows a splash dialog, forwards straight to MainActivity,
 * and on message delivery saves the push body for later reading through SharedPrefsHelper.
 */
package com.dranevia.mfr;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dranevia.MainActivity;
import com.dranevia.R;
import com.dranevia.helper.sp.SharedPrefsHelper;
import com.umeng.message.UmengNotifyClickActivity;

public class MfrMessageActivity extends UmengNotifyClickActivity {
	private static final String TAG = "MfrMessageActivity";
    private Dialog mSplashDialog;
    
    @Override
    protected void onCreate(Bundle bundle) {
        // The dialog is shown before super.onCreate, so it is already up while the base class
        // handles the launch.
        showSplashDialog();
        super.onCreate(bundle);
        // Every launch forwards to MainActivity with no transition animation and finishes this
        // activity, whose onDestroy dismisses the dialog.
        Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if(bundle != null) {
        	Log.d(TAG, "bundle: " + bundle);
        }
        // getStringExtra yields null when the intent has no "body" extra, and that value is passed
        // on unchanged.
        String body = intent.getStringExtra("body");
        Log.d(TAG, "body: " +  body);
        SharedPrefsHelper.setPushExtraBody(body);
    }
    
    private void showSplashDialog() {
    	// The existing dialog is reused; a new one is built only after hideSplashDialog has
    	// cleared the field.
    	if(mSplashDialog == null) {
			mSplashDialog = new Dialog(this, R.style.PublicAppTheme);
    	}
		mSplashDialog.setCancelable(true);
		if(!mSplashDialog.isShowing()) {
			mSplashDialog.show();
		}
    }

	public void hideSplashDialog() {
		if (mSplashDialog != null && mSplashDialog.isShowing()) {
			mSplashDialog.dismiss();
		}

		// The field is cleared even when the dialog was not showing.
		mSplashDialog = null;
	}
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	hideSplashDialog();
    }
}
