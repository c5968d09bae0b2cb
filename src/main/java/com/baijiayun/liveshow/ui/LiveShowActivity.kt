package com.baijiayun.liveshow.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.glide.Glide
import com.baijiayun.livecore.models.livereward.LPGiftAnimCompatibleModel
import com.baijiayun.livecore.utils.DisplayUtils
import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityFeatureContainerBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityLiveShowBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowItemGiftBinding
import com.baijiayun.liveshow.ui.mainvideopanel.MainVideoFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog

/**
 * True when the room's show has a PPT area.
 */
fun isPPTMode(viewModel: LiveShowRouterViewModel) = viewModel.liveRoom.roomInfo.hasPPTArea

/**
 * The live-show room screen: the main video panel under the feature container, with the gift,
 * shop, start-class and speak-apply controls driven by the shared view model.
 */
class LiveShowActivity : AppCompatActivity() {
    val liveShowRouterViewModel: LiveShowRouterViewModel by lazy {
        ViewModelProvider(this).get(LiveShowRouterViewModel::class.java)
    }

    private lateinit var featureBinding: BjyShowActivityFeatureContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BjyShowActivityLiveShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        featureBinding = BjyShowActivityFeatureContainerBinding.inflate(layoutInflater, binding.clearScreenContainer, true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainVideoContainer, MainVideoFragment.newInstance()).commit()
        }
        val viewModel = liveShowRouterViewModel
        viewModel.actionLiveGiftSend.observe(this, Observer(LiveShowActivityGiftSendObserver(viewModel, this)))
        viewModel.actionProductVisible.observe(this, Observer(LiveShowActivityProductVisibleObserver(viewModel, this)))
        viewModel.isClassStarted().observe(this, Observer(LiveShowActivityClassStartedObserver(viewModel, this)))
        viewModel.speakApplyCount.observe(this, Observer(LiveShowActivitySpeakApplyCountObserver(viewModel, this)))
        viewModel.updateTeacherSpeakButton.observe(this, Observer(LiveShowActivityTeacherSpeakButtonObserver(viewModel, this)))
        viewModel.speakMessage.observe(this, { featureBinding.speakMessage.text = it })
        viewModel.actionShowToast.observe(this, { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        viewModel.showPhoneBindDialog.observe(this, {
            PhoneBindDialog(this, viewModel.liveRoom, LiveShowActivityBindPhoneCallback(this, viewModel)).show()
        })
        viewModel.notifyRewardConfigChange.observe(this, { checkRewardEntrance() })
        checkRewardEntrance()
        // The room is in as soon as the view model holds it: go on to the main screen.
        viewModel.actionNavigateToMain.value = true
        featureBinding.giftMenuIv.setOnClickListener {
            // A bound phone (number and token) is needed before gifts can be sent.
            if (viewModel.userPhoneNumber.isNotEmpty() && viewModel.token.isNotEmpty()) {
                showGiftMenu()
            } else {
                viewModel.showPhoneBindDialog.value = Unit
            }
        }
    }

    private fun checkRewardEntrance() {
        featureBinding.giftMenuIv.visibility = if (liveShowRouterViewModel.isShowRewardEntrance()) View.VISIBLE else View.GONE
    }

    private fun showGiftMenu() {
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        liveShowRouterViewModel.giftModels.forEach { gift ->
            val item = BjyShowItemGiftBinding.inflate(layoutInflater, list, true)
            item.tvGiftName.text = gift.name
            item.tvGiftPrice.text = gift.price.toString()
            Glide.with(this).load(gift.imgUrl).into(item.ivGift)
        }
        Dialog(this).apply {
            setContentView(ScrollView(context).apply { addView(list) })
            show()
            // As wide as the screen, so that each row's name and price sit beside its send label.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Floats an entry with the name beside the gift's image into giftContainer: the drawable resId
     * when given, else the image at url. The entry leaves after a few seconds.
     */
    fun addGiftAnim(name: String, url: String, resId: Int = 0) {
        val entry = LinearLayout(this).apply {
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(0x66000000)
        }
        entry.addView(TextView(this).apply {
            text = name
            setTextColor(Color.WHITE)
        })
        val image = AppCompatImageView(this)
        val size = DisplayUtils.dip2px(this, 32f)
        entry.addView(image, LinearLayout.LayoutParams(size, size))
        if (resId != 0) {
            image.setImageResource(resId)
        } else {
            Glide.with(this).load(url).into(image)
        }
        featureBinding.giftContainer.addView(entry)
        entry.translationX = -size * 4f
        entry.animate().translationX(0f).setDuration(300).start()
        entry.postDelayed({ featureBinding.giftContainer.removeView(entry) }, GIFT_ENTRY_MILLIS)
    }

    companion object {
        const val GIFT_ENTRY_MILLIS = 3000L

        /** The old gifts, by id: their images are local drawables. */
        val giftModelsOld = listOf(
            LPGiftAnimCompatibleModel.OldGift(1, "鲜花", R.drawable.bjy_show_gift_flower, R.drawable.bjy_show_gift_flower),
            LPGiftAnimCompatibleModel.OldGift(2, "火箭", R.drawable.bjy_show_gift_rocket, R.drawable.bjy_show_gift_rocket_big, true),
            LPGiftAnimCompatibleModel.OldGift(3, "比心", R.drawable.bjy_show_gift_heart, R.drawable.bjy_show_gift_heart_big, true)
        )
    }
}
