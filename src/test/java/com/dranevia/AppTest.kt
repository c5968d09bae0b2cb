/*
 * Robolectric tests check the app's wiring. MainActivity is the launcher and the application
 * singleton is the test application. SharedPrefsHelper reads defaults and then stored values. A
 * push click shows a splash, forwards to MainActivity and saves the body. The manifest routes the
 * Meizu push action to MfrMzMessageReceiver.
 */
package com.dranevia

import android.content.Context
import android.content.Intent
import com.dranevia.helper.sp.SharePrefsKey
import com.dranevia.helper.sp.SharedPrefsHelper
import com.dranevia.mfr.MfrMessageActivity
import com.dranevia.mfr.MfrMzMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so each read returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun appStartsMainActivityAsLauncher() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The static accessor must return the instance Robolectric created.
        assertSame(app, MainApplication.getApplication())
        assertEquals(MainActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
    }

    @Test
    fun preferencesReadDefaultsThenSavedValues() {
        // Unset keys read as false, 0 and an empty string.
        assertFalse(SharedPrefsHelper.getEyeProtection())
        assertEquals(0, SharedPrefsHelper.getVideoPlayStatus())
        assertEquals("", SharedPrefsHelper.getPushExtraBody())
        SharedPrefsHelper.setEyeProtection(true)
        SharedPrefsHelper.setVideoPlayStatus(3)
        SharedPrefsHelper.setPushExtraBody("hello")
        // Values are also checked in the raw file, proving the helper writes under SP_NAME and
        // these keys.
        val file = app.getSharedPreferences(SharePrefsKey.SP_NAME, Context.MODE_PRIVATE)
        assertTrue(file.getBoolean(SharePrefsKey.KEY_EYE_PROTECTION, false))
        assertEquals(3, file.getInt(SharePrefsKey.KEY_VIDEO_PLAY_STATUS, 0))
        assertEquals("hello", SharedPrefsHelper.getPushExtraBody())
        // Saving null reads back as an empty string, not null.
        SharedPrefsHelper.setPushExtraBody(null)
        assertEquals("", SharedPrefsHelper.getPushExtraBody())
    }

    @Test
    fun pushClickShowsSplashForwardsAndSavesBody() {
        // The body extra arrives as a JSON string and must be saved verbatim.
        val controller = Robolectric.buildActivity(MfrMessageActivity::class.java, Intent().putExtra("body", "{\"id\":7}")).setup()
        val splash = ShadowDialog.getLatestDialog()
        assertTrue(splash.isShowing)
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        assertEquals("{\"id\":7}", SharedPrefsHelper.getPushExtraBody())
        assertTrue(controller.get().isFinishing)
        // Destroying the activity must dismiss the splash, so the dialog does not outlive it.
        controller.destroy()
        assertFalse(splash.isShowing)
    }

    @Test
    fun meizuPushReachesReceiverThroughManifest() {
        // The intent is limited to this package, so only receivers that the app's manifest
        // declares for the action match.
        val intent = Intent("com.meizu.flyme.push.intent.MESSAGE").setPackage(app.packageName)
        assertTrue(shadowOf(app).getReceiversForIntent(intent).any { it is MfrMzMessageReceiver })
    }
}
