package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Holds a grid of options in the setting panel.
 */
class GirdConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
