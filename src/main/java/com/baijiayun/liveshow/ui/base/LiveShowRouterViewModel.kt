/*
 * Holds shared state for the live-show screen on top of RouterViewModel. Plain fields keep reward,
 * payment and phone-bind data, and MutableLiveData streams carry events between the activity and
 * its observers. Plain vars are read and written directly, for example by the phone-bind callback,
 * while LiveData values are set by one side and observed by another. Whether the reward entrance
 * shows is derived from the loaded gift and cash lists.
 */
package com.baijiayun.liveshow.ui.base

import androidx.lifecycle.MutableLiveData

import com.baijiayun.livecore.models.LPRedPacketModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.livecore.models.livereward.LPGiftAnimCompatibleModel
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.livereward.LPRechargeParamsModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LiveShowRouterViewModel : RouterViewModel() {
    var lastClickTimeMillis = 0L
    var onlyAudio = false
    /**
     * Both token and userPhoneNumber stay empty until LiveShowActivityBindPhoneCallback records a
     * successful bind.
     */
    var token = ""
    var userPhoneNumber = ""
    var giftModels = arrayListOf<LPLiveRewardConfigModel>()
    var cashModels = arrayListOf<String>()
    var lastCashSelected = -1
    var lastGiftSelected = -1
    var minSetupMoney = 0.01f
    var lastOrderCode = ""
    val isTeacherIn = MutableLiveData<IUserModel>()
    val shouldShowTecSupport = MutableLiveData<Boolean>()

    val userCount = MutableLiveData<Int>()
    val actionLiveLikeCount = MutableLiveData<Int>()
    val actionLiveGiftSend = MutableLiveData<LPGiftAnimCompatibleModel>()
    val actionProductVisible = MutableLiveData<Boolean>()
    var speakStatus = MutableLiveData<Int>()
    var updateTeacherSpeakButton = MutableLiveData<Unit>()
    var speakApplyCount = MutableLiveData<Int>()
    var speakMessage = MutableLiveData<String>()
    var showStudentVideoMenu = MutableLiveData<IMediaModel>()

    val actionCloseShopFragment = MutableLiveData<Boolean?>()

    val switchFullScreen = MutableLiveData<Boolean>()
    val showShareFragment = MutableLiveData<Unit>()
    val showRedPacketFragment = MutableLiveData<Pair<Boolean, LPRedPacketModel?>>()
    val showRedPacketWindow = MutableLiveData<Unit?>()
    /**
     * The gift-send observer reads this flag, and when it is false that observer skips every gift
     * animation.
     */
    var showSpecialEffects = true
    val showRechargeFragment = MutableLiveData<Boolean?>()
    val showPhoneBindDialog = MutableLiveData<Unit?>()
    val notifyRewardConfigChange = MutableLiveData<Unit?>()
    val notifyCashConfigChange = MutableLiveData<Unit?>()
    val notifyGiftConfigChange = MutableLiveData<Unit?>()
    val callUpWePay = MutableLiveData<LPRechargeParamsModel?>()

    /**
     * Returns true if either list has an entry; for example, no gifts and two cash options still
     * give true, and only two empty lists give false.
     */
    fun isShowRewardEntrance(): Boolean {
        return cashModels.size != 0 || giftModels.size != 0
    }

    val clearScreen = MutableLiveData<Boolean>()
}
