package com.dranevia

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dranevia.helper.sp.SharedPrefsHelper
import com.dranevia.mfr.MfrMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsMainActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(RuntimeEnvironment.getApplication(), MainApplication.getApplication())
        assertEquals(MainActivity::class.java.name, activity.packageManager.getLaunchIntentForPackage("com.dranevia")!!.component!!.className)
    }
}
