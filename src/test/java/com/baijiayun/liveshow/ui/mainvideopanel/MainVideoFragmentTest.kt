/*
 * Robolectric tests drive LiveShowActivity's main video panel through the router view model and
 * the live room it exposes, then check the tip, background, video tiles, player and recorder. Each
 * test sets room state, calls start() to take the activity through setup, and then plays the
 * server's part by pushing models onto the speak queue's subjects. Pushes go through publish(),
 * which drains the main looper so any work the screen queued on the main thread has run before the
 * asserts. Tiles are read as children of the video container by index.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.livecore.context.LPConstants.LPUserType
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPMediaModel
import com.baijiayun.livecore.models.LPSpeakResponseModel
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.liveshow.ui.LiveShowActivity
import com.baijiayun.liveshow.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainVideoFragmentTest {
    /**
     * The controller builds the activity without creating it. viewModel, room and recorder are
     * taken from that instance up front, so a test can set room fields before start() and the
     * screen sees them when it is created.
     */
    private val controller = Robolectric.buildActivity(LiveShowActivity::class.java)
    private val activity = controller.get()
    private val viewModel = activity.liveShowRouterViewModel
    private val room = viewModel.liveRoom
    private val recorder = room.recorder
    private val teacher = LPUserModel("t1", "老师", LPUserType.Teacher)
    private val assistant = LPUserModel("a1", "助教", LPUserType.Assistant)
    /**
     * These are looked up on each read, so after start() they return the views of the current
     * hierarchy.
     */
    private val tip get() = activity.findViewById<TextView>(R.id.tvTip)
    private val icon get() = activity.findViewById<View>(R.id.ivEmptyHolderIcon)
    private val tiles get() = activity.findViewById<ConstraintLayout>(R.id.videoContainer)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the screen, which enters its room on its own; the room's state set before stands for the server's. */
    private fun start() {
        controller.setup()
    }

    /**
     * With these granted, the permission check passes, and the tests grant them before asking the
     * screen to publish locally.
     */
    private fun grant(vararg permissions: String) = shadowOf(activity.application).grantPermissions(*permissions)

    private fun publish(userId: String, audio: Boolean, video: Boolean = false) {
        // Only the id t1 maps to the shared teacher model. Any other id becomes a student named by
        // its id, e.g. publish("s1", audio = true) sends student s1 with audio on and video off.
        val user = if (userId == teacher.userId) teacher else LPUserModel(userId, userId, LPUserType.Student)
        room.speakQueueVM.observableOfMediaPublish.onNext(LPMediaModel(user, audio, video))
        idle()
    }

    /**
     * Throws ClassCastException if the child at that index is not a VideoContainer.
     */
    private fun tile(index: Int) = tiles.getChildAt(index) as VideoContainer

    private fun params(index: Int) = tile(index).layoutParams as ConstraintLayout.LayoutParams

    @Test
    fun tipFollowsClassTeacherAndRole() {
        start()
        // Before the class starts, the tip shows the not-started text. Later LiveData sets on the
        // main thread reach the observers at once, so no idle() is needed between them.
        assertEquals(activity.getString(R.string.bjy_base_live_not_start), tip.text)
        viewModel.isClassStarted().value = true
        assertEquals(activity.getString(R.string.bjy_show_anchor_not_live), tip.text)
        assertEquals(View.VISIBLE, icon.visibility)
        // With a teacher present but no tile, the tip turns to the camera-closed text.
        viewModel.isTeacherIn().value = teacher
        assertEquals(activity.getString(R.string.bjy_show_anchor_camera_close), tip.text)
        viewModel.isClassStarted().value = false
        assertEquals(View.VISIBLE, tip.visibility)
        // Once classEnd fires, a stopped class shows the ended text instead of the not-started
        // one.
        viewModel.classEnd.value = Unit
        assertEquals(activity.getString(R.string.bjy_base_live_end), tip.text)
        // Swapping in the assistant changes nothing until the class state is emitted again; after
        // that, the tip is hidden for that role.
        room.currentUser = assistant
        viewModel.isClassStarted().value = false
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun customBackgroundAndPPTModePlaceTheTip() {
        // Both room fields are set before start() so the screen reads them while it is created.
        room.roomInfo.customDecorate = LiveRoom.CustomDecorate("http://localhost/bg.png")
        room.roomInfo.hasPPTArea = true
        start()
        // A Glide view-target tag on ivBg shows that an image load was started into it.
        assertNotNull(activity.findViewById<View>(R.id.ivBg).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        assertEquals(View.GONE, icon.visibility)
        val tipParams = tip.layoutParams as ConstraintLayout.LayoutParams
        // In PPT mode the tip is anchored to the parent's bottom rather than to the top of another
        // view.
        assertEquals(ConstraintLayout.LayoutParams.UNSET, tipParams.bottomToTop)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, tipParams.bottomToBottom)
    }

    @Test
    fun speakerTilesAreLaidOutTeacherFirstThenLocal() {
        start()
        publish("s1", audio = true)
        assertEquals(ConstraintLayout.LayoutParams.MATCH_PARENT, params(0).width)
        // Player values are video to audio, so false to true means s1 plays audio only.
        assertEquals(false to true, room.player.playing["s1"])
        publish("s2", audio = false, video = true)
        // Two tiles split the width at half each, with the first pinned to the parent's start and
        // the second to its end.
        assertEquals(0.5f, params(0).matchConstraintPercentWidth)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params(0).startToStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params(1).endToEnd)
        publish("s4", audio = true)
        // teacherUser is set before t1 publishes. A publish with audio and video both off removes
        // a tile, so s4 leaves and three remain, with t1 first.
        room.teacherUser = teacher
        publish("t1", audio = true, video = true)
        publish("s4", audio = false)
        assertEquals(3, tiles.childCount)
        assertEquals("t1", tile(0).mediaModel!!.user.userId)
        assertEquals(R.id.bjy_show_first_video, tile(0).id)
        // The third tile's bottom is tied to the first tile's id, so both bottoms match after
        // layout.
        assertEquals(R.id.bjy_show_first_video, params(2).bottomToBottom)
        assertEquals(tile(0).bottom, tile(2).bottom)
        publish("s1", audio = false)
        assertEquals(2, tiles.childCount)
        // Removing a tile also stops playing that user.
        assertFalse(room.player.playing.containsKey("s1"))

        room.currentUser = assistant
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // With the assistant holding both permissions, the local-video notice adds a local tile
        // right after the teacher's. With s3 the four tiles are t1, local and the two remote
        // students.
        viewModel.notifyLocalVideoChanged.value = true
        publish("s3", audio = true)
        assertEquals(4, tiles.childCount)
        assertEquals("t1", tile(0).mediaModel!!.user.userId)
        assertTrue(tile(1).isLocalVideo)
        // Tiles 2 and 3 form a second row under the first tile, running from the parent's start to
        // its end.
        assertEquals(R.id.bjy_show_first_video, params(2).topToBottom)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params(2).startToStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params(3).endToEnd)
    }

    @Test
    fun teacherLocalVideoFollowsClassPermissionsAndLifecycle() {
        // The teacher is set before start(); starting the class alone neither publishes nor adds a
        // tile.
        room.currentUser = teacher
        start()
        viewModel.isClassStarted().value = true
        assertFalse(recorder.isPublishing)
        assertEquals(0, tiles.childCount)
        publish("s1", audio = true)
        assertEquals(1, tiles.childCount)
        publish("s1", audio = false)

        // Once permissions are granted, the local-video notice publishes and attaches the camera,
        // shown as one local tile.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        viewModel.notifyLocalVideoChanged.value = true
        assertTrue(recorder.isPublishing && recorder.isVideoAttached)
        assertEquals(1, tiles.childCount)
        // Stopping the activity detaches the camera but keeps audio publishing; restarting
        // attaches it again.
        controller.pause().stop()
        assertTrue(recorder.isPublishing && !recorder.isVideoAttached)
        controller.restart().resume()
        assertTrue(recorder.isVideoAttached)

        // A media-control model that turns the teacher's audio and video off stops publishing and
        // removes the local tile.
        room.speakQueueVM.observableOfMediaControl.onNext(LPMediaModel(teacher, isAudioOn = false, isVideoOn = false))
        idle()
        assertFalse(recorder.isPublishing)
        assertEquals(0, tiles.childCount)

        // After a fresh publish and speak status, ending the class clears both the speak status
        // and the recorder.
        viewModel.notifyLocalVideoChanged.value = true
        room.mediaVM.updateSpeakStatus(true)
        viewModel.isClassStarted().value = false
        assertFalse(room.mediaVM.isSpeaking || recorder.isPublishing)

        // With the camera denied and audio-only set, the notice publishes without attaching video,
        // even with the class stopped.
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        viewModel.onlyAudio = true
        viewModel.notifyLocalVideoChanged.value = true
        assertTrue(recorder.isPublishing && !recorder.isVideoAttached)
    }

    @Test
    fun speakResponsesAndMixModePublish() {
        var buttonUpdates = 0
        // Registered before start() so it counts every emission of the speak-button event.
        viewModel.updateTeacherSpeakButton.observeForever { buttonUpdates++ }
        start()
        publish("s1", audio = true)
        // s1's playback is stopped so the mix-mode push below has to start it again.
        room.player.stop("s1")
        room.currentUser = assistant
        buttonUpdates = 0
        // Re-sending s1's model on the mix-mode subject as assistant plays it again with audio
        // only and sends one button update.
        room.speakQueueVM.observableOfMixModeMediaPublish.onNext(tile(0).mediaModel!!)
        idle()
        assertEquals(1, buttonUpdates)
        assertEquals(false to true, room.player.playing["s1"])

        val student = LPUserModel("s9", "学生", LPUserType.Student)
        room.currentUser = student
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // An agreed response for the current student starts speaking and publishing, with
        // speakStatus 2.
        room.speakQueueVM.observableOfSpeakResponse.onNext(LPSpeakResponseModel(student, true))
        idle()
        assertTrue(room.mediaVM.isSpeaking && recorder.isPublishing)
        assertEquals(2, viewModel.speakStatus.value)
        val speakMessage = activity.findViewById<TextView>(R.id.speakMessage)
        assertEquals(activity.getString(R.string.bjy_show_speak_apply_speaking), speakMessage.text)
        room.speakQueueVM.observableOfSpeakResponse.onNext(LPSpeakResponseModel(student, false))
        idle()
        assertEquals(0, viewModel.speakStatus.value)
        assertEquals(activity.getString(R.string.bjy_show_speak_apply_refuse), speakMessage.text)
        // 3 is 1 from the mix-mode push plus one for each of the two speak responses.
        assertEquals(3, buttonUpdates)
    }
}
