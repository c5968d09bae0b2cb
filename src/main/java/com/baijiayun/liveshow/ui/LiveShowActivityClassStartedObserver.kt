/*
 * Toggles the start-class button from a nullable Boolean, but only in rooms where starting a class
 * is enabled; otherwise the button is left alone, and both null and false show it.
 */
package com.baijiayun.liveshow.ui

import android.view.View
import android.widget.Button

import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel
import com.baijiayun.liveuibase.utils.enableStartClass

internal class LiveShowActivityClassStartedObserver(private val viewModel: LiveShowRouterViewModel, private val activity: LiveShowActivity) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        if (viewModel.liveRoom.enableStartClass()) {
            // the start button is hidden while the class is running
            activity.findViewById<Button>(R.id.btnStartClass).visibility = if (visible == true) View.GONE else View.VISIBLE
        }
    }
}
