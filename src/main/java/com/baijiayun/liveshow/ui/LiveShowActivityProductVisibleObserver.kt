/*
 * Shows or hides the shop menu icon for student users only; an explicit false hides it, while null
 * or true shows it.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel

internal class LiveShowActivityProductVisibleObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        if (viewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            activity.findViewById<AppCompatImageView>(R.id.shop_menu_iv).visibility = if (visible == false) View.GONE else View.VISIBLE
        }
    }
}
