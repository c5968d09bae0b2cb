// Stand-in for the push SDK's activity that a notification click opens (com.umeng.message): hands the
// Intent that started it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    onMessage(getIntent());
  }

  public void onMessage(Intent intent) {
  }
}
