/*
 * Robolectric tests drive the live-show activity through its view model's live data and check the
 * views that the observers change. JUnit builds a new test instance for every test, so each test
 * starts with a freshly set up activity whose user is a student. Roles change through the room's
 * current user, and delays are played out by idling the main looper.
 */
package com.baijiayun.liveshow.ui

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.livecore.context.LPConstants.LPUserType
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.livecore.models.livereward.LPGiftAnimCompatibleModel
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityFeatureContainerBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowActivityLiveShowBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowItemGiftBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowLayoutSettingBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowSpeakListFragmentBinding
import com.baijiayun.liveshow.ui.mainvideopanel.MainVideoFragment
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveshow.ui.view.CustomerGiftView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveShowActivityTest {
    /**
     * setup runs the activity through create, start and resume, so every observer is registered
     * before a test begins.
     */
    private val activity = Robolectric.buildActivity(LiveShowActivity::class.java).setup().get()
    private val viewModel = activity.liveShowRouterViewModel
    /**
     * The same room object the observers read, so changes to its user, partner config or apply
     * list are seen on the next emission.
     */
    private val room = viewModel.liveRoom
    private val giftView get() = activity.findViewById<CustomerGiftView>(R.id.giftView)
    private val giftContainer get() = activity.findViewById<LinearLayout>(R.id.giftContainer)

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    /**
     * Only emissions after this call see the teacher; views already set keep their state.
     */
    private fun becomeTeacher() {
        room.currentUser = LPUserModel("t1", "老师", LPUserType.Teacher)
    }

    /**
     * With no saved state, onCreate places the main video fragment into its container.
     */
    @Test
    fun startsWithMainVideoPanel() {
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainVideoContainer) is MainVideoFragment)
    }

    /**
     * Trace: rocket (id 2) is a big gift, so the big image shows and 1 entry floats; after 2 s the
     * 1500 ms scale has ended and hid the image. Flower (id 1) only floats, making 2, and id 99 is
     * unknown and adds nothing. The new gift shows the image through Glide and floats a third
     * entry named by its sender. With effects off nothing is added. Entries posted at 0 s and 2 s
     * leave at 3 s and 5 s, so by 6 s none remain.
     */
    @Test
    fun giftEffectsPlayOldAndNewGifts() {
        viewModel.actionLiveGiftSend.value = LPGiftAnimCompatibleModel(LPGiftAnimCompatibleModel.OldGift(2, "火箭"))
        assertEquals(View.VISIBLE, giftView.visibility)
        assertEquals(R.drawable.bjy_show_gift_rocket_big, shadowOf(giftView.drawable).createdFromResId)
        assertEquals(1, giftContainer.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, giftView.visibility)

        viewModel.actionLiveGiftSend.value = LPGiftAnimCompatibleModel(LPGiftAnimCompatibleModel.OldGift(1, "鲜花"))
        viewModel.actionLiveGiftSend.value = LPGiftAnimCompatibleModel(LPGiftAnimCompatibleModel.OldGift(99, "unknown"))
        assertEquals(View.GONE, giftView.visibility)
        assertEquals(2, giftContainer.childCount)

        viewModel.actionLiveGiftSend.value = LPGiftAnimCompatibleModel(newModel = LPGiftAnimCompatibleModel.NewGift("小明", "http://localhost/gift.png", true, true))
        assertEquals(View.VISIBLE, giftView.visibility)
        assertNotNull(giftView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(3, giftContainer.childCount)
        assertEquals("小明", ((giftContainer.getChildAt(2) as ViewGroup).getChildAt(0) as TextView).text)

        viewModel.showSpecialEffects = false
        viewModel.actionLiveGiftSend.value = LPGiftAnimCompatibleModel(LPGiftAnimCompatibleModel.OldGift(2, "火箭"))
        assertEquals(3, giftContainer.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, giftContainer.childCount)
    }

    /**
     * The student's icon hides only on false, and null shows it; once the user is a teacher, false
     * is ignored and the icon stays visible.
     */
    @Test
    fun studentShopIconFollowsProductVisibility() {
        val shop = view<View>(R.id.shop_menu_iv)
        viewModel.actionProductVisible.value = false
        assertEquals(View.GONE, shop.visibility)
        viewModel.actionProductVisible.value = null
        assertEquals(View.VISIBLE, shop.visibility)
        becomeTeacher()
        viewModel.actionProductVisible.value = false
        assertEquals(View.VISIBLE, shop.visibility)
    }

    /**
     * For the starting student, false leaves the button at the GONE it already had. As a teacher,
     * null counts as not started and shows it, and true hides it.
     */
    @Test
    fun startClassButtonHidesWhileClassRunsForTeacherOnly() {
        val button = view<Button>(R.id.btnStartClass)
        viewModel.isClassStarted().value = false
        assertEquals(View.GONE, button.visibility)
        becomeTeacher()
        viewModel.isClassStarted().value = null
        assertEquals(View.VISIBLE, button.visibility)
        viewModel.isClassStarted().value = true
        assertEquals(View.GONE, button.visibility)
    }

    /**
     * Student speaking is enabled first, so only the role changes the outcome: a student's 42
     * leaves the badge hidden, while for a teacher 42 reads "42", 150 is capped to "99+" and 0
     * hides it.
     */
    @Test
    fun speakApplyBadgeShowsCappedCountForTeacher() {
        val badge = view<TextView>(R.id.speak_apply_number_tv)
        room.partnerConfig.enableSellLiveStudentSpeak = true
        viewModel.speakApplyCount.value = 42
        assertEquals(View.GONE, badge.visibility)
        becomeTeacher()
        viewModel.speakApplyCount.value = 42
        assertEquals("42", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        viewModel.speakApplyCount.value = 150
        assertEquals("99+", badge.text.toString())
        viewModel.speakApplyCount.value = 0
        assertEquals(View.GONE, badge.visibility)
    }

    /**
     * One pending application keeps the count at 5; once the list is empty, the same trigger
     * resets it to 0.
     */
    @Test
    fun emptyApplyListResetsCountForTeacher() {
        becomeTeacher()
        room.speakQueueVM.applyList.add(LPUserModel("s1", "学生", LPUserType.Student))
        viewModel.speakApplyCount.value = 5
        viewModel.updateTeacherSpeakButton.value = Unit
        assertEquals(5, viewModel.speakApplyCount.value)
        room.speakQueueVM.applyList.clear()
        viewModel.updateTeacherSpeakButton.value = Unit
        assertEquals(0, viewModel.speakApplyCount.value)
    }

    /**
     * Idling the main looper delivers the bind result, which is observed on the main thread,
     * before the caller asserts.
     */
    private fun confirmPhone(phone: String) {
        val dialog = ShadowDialog.getLatestDialog() as PhoneBindDialog
        dialog.findViewById<EditText>(R.id.etPhone).setText(phone)
        dialog.findViewById<Button>(R.id.btnConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With no phone bound, the icon opens the bind dialog. The empty number fails, shows the fixed
     * toast and stores nothing. The real number stores phone and token, and the callback's click
     * opens the gift menu instead. The long name with price 1288.5 checks that the full-width menu
     * leaves every row's send label right of both texts, and 1.5f prints as "1.5".
     */
    @Test
    fun giftMenuAsksForPhoneBindingFirst() {
        viewModel.giftModels.add(LPLiveRewardConfigModel("鲜花", 1.5f))
        viewModel.giftModels.add(LPLiveRewardConfigModel("超级火箭礼物", 1288.5f))
        view<View>(R.id.gift_menu_iv).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        confirmPhone("")
        assertEquals("绑定失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals("", viewModel.userPhoneNumber)
        assertEquals("", viewModel.token)

        confirmPhone("13812345678")
        assertEquals("13812345678", viewModel.userPhoneNumber)
        assertTrue(viewModel.token.isNotEmpty())
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing && menu !is PhoneBindDialog)
        // The first row is found by its name view, and its parent holds every row of the menu.
        val row = BjyShowItemGiftBinding.bind(menu.findViewById<View>(R.id.tvGiftName).parent as View)
        assertEquals("鲜花", row.tvGiftName.text.toString())
        assertEquals("1.5", row.tvGiftPrice.text.toString())
        // Idling lets the dialog lay out, so the left and right positions checked below are real.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = row.root.parent as ViewGroup
        assertEquals(2, rows.childCount)
        for (i in 0 until rows.childCount) {
            val item = BjyShowItemGiftBinding.bind(rows.getChildAt(i))
            assertTrue(item.tvGiftSend.left > 0)
            assertTrue(item.tvGiftName.right <= item.tvGiftSend.left && item.tvGiftPrice.right <= item.tvGiftSend.left)
        }
    }

    /**
     * The entrance starts hidden with no reward models, follows each notify, and shows when either
     * a cash model or a gift model is present.
     */
    @Test
    fun rewardEntranceFollowsRewardConfig() {
        val entrance = view<View>(R.id.gift_menu_iv)
        assertEquals(View.GONE, entrance.visibility)
        viewModel.cashModels.add("1")
        viewModel.notifyRewardConfigChange.value = Unit
        assertEquals(View.VISIBLE, entrance.visibility)
        viewModel.cashModels.clear()
        viewModel.notifyRewardConfigChange.value = Unit
        assertEquals(View.GONE, entrance.visibility)
        viewModel.giftModels.add(LPLiveRewardConfigModel("鲜花", 1f))
        viewModel.notifyRewardConfigChange.value = Unit
        assertEquals(View.VISIBLE, entrance.visibility)
    }

    /**
     * Each binding inflates its own layout. The speak list's root doubles as its container. A row
     * without its price view makes bind throw a NullPointerException naming the full resource id.
     */
    @Test
    fun bindingsBindTheirLayoutsAndNameAMissingView() {
        val inflater = LayoutInflater.from(activity)
        assertNotNull(BjyShowActivityLiveShowBinding.inflate(inflater).topHeaderLayout.root)
        assertNotNull(BjyShowActivityFeatureContainerBinding.inflate(inflater).speakMessage)
        assertNotNull(BjyShowLayoutSettingBinding.inflate(inflater).readPacketGroup)
        val speakList = BjyShowSpeakListFragmentBinding.inflate(inflater)
        assertEquals(speakList.root, speakList.speakListContainer)
        val item = BjyShowItemGiftBinding.inflate(inflater)
        item.root.removeView(item.tvGiftPrice)
        try {
            BjyShowItemGiftBinding.bind(item.root)
            fail()
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.dranevia:id/tvGiftPrice", e.message)
        }
        // No toast appeared during setup or while these bindings were inflated.
        assertNull(ShadowToast.getLatestToast())
    }
}
