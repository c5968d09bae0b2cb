package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.baijiayun.glide.Glide

/**
 * Shows a gift's big image for a short animation, after which the view hides again.
 */
class CustomerGiftView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun loadImage(url: String) {
        Glide.with(context).load(url).into(this)
    }

    fun startAnim() {
        animate().cancel()
        scaleX = 0.3f
        scaleY = 0.3f
        animate().scaleX(1f).scaleY(1f).setDuration(ANIM_DURATION).withEndAction { visibility = View.GONE }.start()
    }

    companion object {
        const val ANIM_DURATION = 1500L
    }
}
