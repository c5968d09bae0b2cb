// Stand-in for the push SDK's Meizu receiver (org.android.agoo.mezu): a plain BroadcastReceiver.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
  }
}
