// Stand-in for the live SDK (com.baijiayun.livecore): plain models of users, media, speak responses
// and red packets, as the live server would send them.
package com.baijiayun.livecore.models

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IUserModel

data class LPUserModel(override val userId: String, override val name: String, override val type: LPConstants.LPUserType) : IUserModel

data class LPMediaModel(
    override val user: IUserModel,
    override val isAudioOn: Boolean,
    override val isVideoOn: Boolean,
    override val isWarmingUpVideo: Boolean = false
) : IMediaModel

/** The answer to a user's application to speak. */
data class LPSpeakResponseModel(val user: IUserModel, val isApplyAgreed: Boolean)

class LPRedPacketModel
