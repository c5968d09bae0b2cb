// Stand-in for helpers of the live SDK's base UI library (com.baijiayun.liveuibase.utils).
package com.baijiayun.liveuibase.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom

/** Only the teacher starts the class. */
fun LiveRoom.enableStartClass() = currentUser.type == LPConstants.LPUserType.Teacher

/** A WebRTC room (webRTCType not 0) on Android 12 and later needs BLUETOOTH_CONNECT for headsets. */
fun shouldRequestBluetoothConnectPermission(context: Context, webRTCType: Int) =
    webRTCType != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED

object PermissionTipBuilderFactory {
    fun createPermissionTipsView(context: Context, permission: String): View = TextView(context).apply { text = permission }
}
