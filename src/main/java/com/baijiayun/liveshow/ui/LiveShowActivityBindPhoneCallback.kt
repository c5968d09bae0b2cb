/*
 * Handles the phone-bind dialog's result: success records the phone and token on the activity's
 * router view model, then taps the gift menu icon programmatically.
 */
package com.baijiayun.liveshow.ui

import androidx.appcompat.widget.AppCompatImageView

import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog

class LiveShowActivityBindPhoneCallback(
        private val activity: LiveShowActivity,
        private val viewModel: LiveShowRouterViewModel
) : PhoneBindDialog.BindPhoneCallback {

    override fun bindSucceed(phone: String, token: String) {
        activity.liveShowRouterViewModel.apply {
            userPhoneNumber = phone
            this.token = token
        }
        activity.findViewById<AppCompatImageView>(R.id.gift_menu_iv).performClick()
    }

    override fun bindFailed(errMessage: String) {
        // The toast text is fixed, and errMessage is not used.
        viewModel.showToast("绑定失败，请重试")
    }

}
