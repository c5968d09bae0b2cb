/*
 * Plays gift effects for a gift event, but only while special effects are on in the view model.
 * The event may carry an older model, matched by giftId against the activity's static gift list to
 * get local image resources, and a newer model that carries an image URL; each is handled when
 * present. Either path can show the full-screen CustomerGiftView animation and can add a floating
 * gift entry through the activity.
 */
package com.baijiayun.liveshow.ui

import android.view.View

import com.baijiayun.livecore.models.livereward.LPGiftAnimCompatibleModel
import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel
import com.baijiayun.liveshow.ui.view.CustomerGiftView

internal class LiveShowActivityGiftSendObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (LPGiftAnimCompatibleModel) -> Unit {
    override fun invoke(model: LPGiftAnimCompatibleModel) {
        if (viewModel.showSpecialEffects) {
            val oldModel = model.oldModel
            if (null != oldModel) {
                // If no gift matches, the older model gets neither a big nor a floating animation.
                val giftModel = LiveShowActivity.giftModelsOld.firstOrNull { gift ->
                    gift.giftId == oldModel.giftId
                }
                if (null != giftModel) {
                    // The matched resource ids are copied onto the incoming model because the
                    // lines below read them from it.
                    oldModel.imgResId = giftModel.imgResId
                    oldModel.bigImgResId = giftModel.bigImgResId

                    if (giftModel.isShowBig) {
                        activity.findViewById<CustomerGiftView>(R.id.giftView).visibility = View.VISIBLE
                        activity.findViewById<CustomerGiftView>(R.id.giftView).setImageResource(oldModel.bigImgResId)
                        activity.findViewById<CustomerGiftView>(R.id.giftView).startAnim()
                    }
                    activity.addGiftAnim(oldModel.name, "", oldModel.imgResId)
                }
            }
            val newModel = model.newModel
            if (null != newModel) {
                if (newModel.specialEffects) {
                    activity.findViewById<CustomerGiftView>(R.id.giftView).visibility = View.VISIBLE
                    activity.findViewById<CustomerGiftView>(R.id.giftView).loadImage(newModel.imgUrl)
                    activity.findViewById<CustomerGiftView>(R.id.giftView).startAnim()
                }
                if (newModel.isFloat) {
                    activity.addGiftAnim(newModel.sendUserName, newModel.imgUrl)
                }
            }
        }
    }
}
