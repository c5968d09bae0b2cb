package com.baijiayun.liveshow.ui.view.clearscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the screen's controls, the feature container among them.
 */
class ClearScreenLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
