// Stand-in for a view of the live SDK's base UI library (com.baijiayun.liveuibase): the lottery command bubble.
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LotteryCommandBubbleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
