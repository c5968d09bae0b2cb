package com.baijiayun.liveshow.ui.toolbox.like

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * The area above the like button.
 */
class TCHeartLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs)
