/*
 * A black frame carries a white name label pinned to its bottom start corner, hidden until
 * showUserName(true). setMediaModelAndPlay remembers the media and starts or stops the room player
 * by its audio and video flags. The local methods drive the room's single recorder, so
 * isVideoAttached reports the recorder's camera state whichever tile asks.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.base.LiveShowRouterViewModel

/**
 * One speaker's tile. A remote tile plays its user's media through the room's player; the local
 * tile, which has no media model, publishes through the room's recorder.
 */
class VideoContainer(context: Context, private val viewModel: LiveShowRouterViewModel) : FrameLayout(context) {
    /**
     * Set only through setMediaModelAndPlay; it stays null for a tile that only ever publishes
     * locally.
     */
    var mediaModel: IMediaModel? = null
        private set

    private val userNameTv = TextView(context).apply {
        setTextColor(Color.WHITE)
        visibility = GONE
    }

    /**
     * Read through the view model on every use, so it always refers to whichever room the view
     * model holds.
     */
    private val liveRoom get() = viewModel.liveRoom

    init {
        setBackgroundColor(Color.BLACK)
        addView(userNameTv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    /**
     * True for a tile with no media yet, or when the media's user id equals the current user's,
     * for example media of user "t1" while logged in as "t1".
     */
    val isLocalVideo: Boolean
        get() = mediaModel.let { it == null || it.user.userId == liveRoom.currentUser.userId }

    val isVideoAttached: Boolean
        get() = liveRoom.recorder.isVideoAttached

    /**
     * The play call gets each flag as it is, so audio on with video off plays sound only; with
     * both off the user's stream is stopped instead.
     */
    fun setMediaModelAndPlay(media: IMediaModel) {
        mediaModel = media
        userNameTv.text = media.user.name
        if (media.isAudioOn || media.isVideoOn) {
            liveRoom.player.play(media.user.userId, media.isVideoOn, media.isAudioOn)
        } else {
            liveRoom.player.stop(media.user.userId)
        }
    }

    fun showUserName(show: Boolean) {
        userNameTv.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Publishing starts first and the camera is attached only on request, so false publishes
     * without video while the label still shows the current user's name.
     */
    fun startLocalVideo(openCamera: Boolean) {
        userNameTv.text = liveRoom.currentUser.name
        liveRoom.recorder.publish()
        if (openCamera) {
            liveRoom.recorder.attachVideo()
        }
    }

    /** Detaches the camera alone; the microphone goes on publishing. */
    fun stopLocalVideo() = liveRoom.recorder.detachVideo()

    /**
     * Ends the recorder's publishing entirely, unlike stopLocalVideo, which keeps it running.
     */
    fun stopLocalAVideo() = liveRoom.recorder.stopPublishing()
}
