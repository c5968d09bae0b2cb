/*
 * Updates the speak-apply badge for teachers or assistants when the partner config enables student
 * speaking; a count of zero hides the badge.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import android.widget.TextView

import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel

internal class LiveShowActivitySpeakApplyCountObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        if (viewModel.liveRoom.isTeacherOrAssistant && activity.liveShowRouterViewModel.liveRoom.partnerConfig.enableSellLiveStudentSpeak) {
            if (count == null || count != 0) {
                activity.findViewById<TextView>(R.id.speak_apply_number_tv).visibility = View.VISIBLE
                // Counts above 99 are capped, so 150 shows "99+" while 42 shows "42".
                activity.findViewById<TextView>(R.id.speak_apply_number_tv).text = if (count!! > 99) "99+" else count.toString()
            } else {
                activity.findViewById<TextView>(R.id.speak_apply_number_tv).visibility = View.GONE
            }
        }
    }
}
