// Stand-in for a view of the live SDK's base UI library (com.baijiayun.liveuibase): the layer that holds toolbox windows.
package com.baijiayun.liveuibase.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BaseLayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
