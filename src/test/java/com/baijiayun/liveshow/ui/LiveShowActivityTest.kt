package com.baijiayun.liveshow.ui

import com.baijiayun.liveshow.ui.mainvideopanel.MainVideoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveShowActivityTest {
    @Test
    fun startsWithMainVideoPanel() {
        val activity = Robolectric.buildActivity(LiveShowActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainVideoContainer) is MainVideoFragment)
    }
}
