package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel

/**
 * The Unit value carries nothing; each emission just triggers a recheck of the apply list.
 */
internal class LiveShowActivityTeacherSpeakButtonObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (Unit) -> Unit {
    override fun invoke(visible: Unit) {
        if (viewModel.liveRoom.isTeacherOrAssistant) {
            val currentSpeakCount = viewModel.liveRoom.speakQueueVM.speakQueueList.filter { it.user.type.equals(LPConstants.LPUserType.Teacher) || it.user.type.equals(LPConstants.LPUserType.Assistant) }.size
            val applySize = viewModel.liveRoom.speakQueueVM.applyList.size

            // The count is reset to zero only when no applications remain. A non-empty list leaves
            // speakApplyCount as it is.
            if (applySize <= 0) {
                activity.liveShowRouterViewModel.speakApplyCount.value = 0
            }
        }
    }
}
