// Stand-in for the live SDK (com.baijiayun.livecore): the live reward (gift) models.
package com.baijiayun.livecore.models.livereward

/** A gift event: the old form names a gift by id, the new form carries its image. */
class LPGiftAnimCompatibleModel(val oldModel: OldGift? = null, val newModel: NewGift? = null) {
    class OldGift(val giftId: Int, val name: String, var imgResId: Int = 0, var bigImgResId: Int = 0, val isShowBig: Boolean = false)

    class NewGift(val sendUserName: String, val imgUrl: String, val specialEffects: Boolean, val isFloat: Boolean)
}

/** A gift that the room offers, with its price in yuan. */
data class LPLiveRewardConfigModel(val name: String, val price: Float, val imgUrl: String = "")

class LPRechargeParamsModel
