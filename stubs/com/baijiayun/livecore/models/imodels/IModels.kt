// Stand-in for the live SDK (com.baijiayun.livecore): the user and media models that the room hands out.
package com.baijiayun.livecore.models.imodels

import com.baijiayun.livecore.context.LPConstants

interface IUserModel {
    val userId: String
    val name: String
    val type: LPConstants.LPUserType
}

interface IMediaModel {
    val user: IUserModel
    val isAudioOn: Boolean
    val isVideoOn: Boolean
    val isWarmingUpVideo: Boolean
}
