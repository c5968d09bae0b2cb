/*
 * On each trigger for a teacher or assistant, sets speakApplyCount to 0 when the speak queue's
 * apply list is empty; a non-empty list leaves the count unchanged.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel

internal class LiveShowActivityTeacherSpeakButtonObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (Unit) -> Unit {
    override fun invoke(trigger: Unit) {
        if (viewModel.liveRoom.isTeacherOrAssistant) {
            val applySize = viewModel.liveRoom.speakQueueVM.applyList.size

            if (applySize <= 0) {
                activity.liveShowRouterViewModel.speakApplyCount.value = 0
            }
        }
    }
}
