// Stand-in for the permission helper com.baijiahulian.common.permission: tells whether the app holds
// the permissions asked for.
package com.baijiahulian.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class AppPermissions {
  private final Activity activity;

  private AppPermissions(Activity activity) {
    this.activity = activity;
  }

  public static AppPermissions newPermissions(Activity activity) {
    return new AppPermissions(activity);
  }

  /** Emits true when every permission is granted, else false. */
  public Observable<Boolean> request(View tipView, String... permissions) {
    return Observable.fromCallable(() -> {
      for (String permission : permissions) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
      return true;
    });
  }
}
