/*
 * Shows the main video area of a live show room: up to four video tiles kept in videoList, plus a
 * placeholder icon and tip text that report class and anchor state. After init sets up the
 * placeholder, nothing more happens until actionNavigateToMain emits true; initSuccess then
 * subscribes to room LiveData and speak-queue streams. Remote media events go through
 * notifyRemoteVideo, which adds, updates or drops a tile per user and then calls layoutVideoView.
 * Local camera and microphone go through startLocalVideo and stopLocalVideo, which also edit
 * videoList and relayout. Every layout pass first reorders videoList so the teacher's tile comes
 * first and the local tile next, and list order decides each tile's slot.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.glide.Glide
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.utils.DisplayUtils
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.base.LiveShowBaseFragment
import com.baijiayun.liveshow.ui.isPPTMode
import com.baijiayun.liveuibase.utils.PermissionTipBuilderFactory
import com.baijiayun.liveuibase.utils.shouldRequestBluetoothConnectPermission
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class MainVideoFragment : LiveShowBaseFragment() {


    override fun init(view: View) {
        super.init(view)
        // Cleared first so that a repeated init leaves a single placeholder instead of a stack of
        // them.
        requireView().findViewById<FrameLayout>(R.id.placeHolderContainer).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.placeHolderContainer).addView(View.inflate(context,R.layout.bjy_show_layout_placeholder,null))
        requireView().findViewById<TextView>(R.id.tvTip).text = getString(R.string.bjy_base_live_not_start)

    }

    /**
     * Lazy, so observeActions and onDestroyView both get the same instance; removeObserver only
     * detaches the exact object that was registered. Only a true value runs initSuccess, while
     * false and null are ignored.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true){
                initSuccess()
            }
        }
    }

    override fun observeActions() {
        // observeForever is not bound to any lifecycle, so this stays registered until
        // onDestroyView removes it; otherwise initSuccess could run with no view, and requireView
        // would throw.
        liveShowRouterViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Read fresh on each access. A missing decoration or image gives an empty string, which every
     * caller here treats as no custom background.
     */
    private val bgImg: String
        get() = liveShowRouterViewModel.liveRoom.roomInfo.customDecorate?.bgImg ?: ""

    /**
     * Each tile's index decides its slot in layoutVideoView, and sortVideoView reorders the list
     * before every layout pass.
     */
    private val videoList = mutableListOf<VideoContainer>()

    /**
     * Set in onStop from whether the local tile had video attached, and read in onResume to decide
     * on a restart. It stays false when no local tile existed.
     */
    private var isAttached = false

    /**
     * Applies view tweaks, then wires LiveData observers owned by this fragment and Rx streams
     * disposed at ON_DESTROY. Together these drive the tiles and the placeholder.
     */
    private fun initSuccess() {
        // In PPT mode the tip is re-anchored to the parent's bottom instead of sitting above
        // another view, with no top margin.
        if (isPPTMode(liveShowRouterViewModel)){
            val tvTip = requireView().findViewById<TextView>(R.id.tvTip)
            val layoutParams = tvTip.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topMargin =DisplayUtils.dip2px(context,0f)
        }

        if (!TextUtils.isEmpty(bgImg)) { //有自定义的背景图片 通过glide加载
            Glide.with(requireView().findViewById<AppCompatImageView>(R.id.ivBg).context)
                .load(bgImg)
                .into(requireView().findViewById<AppCompatImageView>(R.id.ivBg))
            // A custom background replaces the empty-state icon; later branches re-show the icon
            // only when bgImg is empty.
            requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                .setVisibility(View.GONE)
        }
        // Chosen by role even when the icon was just hidden, so it is right if shown later.
        // Teachers and assistants get the leave icon and students the student variant; the
        // isTeacherIn observer swaps these again.
        requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    if (liveShowRouterViewModel.liveRoom.isTeacherOrAssistant) R.drawable.bjls_ic_video_leave else R.drawable.bjls_ic_video_leave_stu
                )
            )
        liveShowRouterViewModel.isClassStarted().observe(this, {
            if (it == true) {
                if (liveShowRouterViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) { //是老师　上课自动开启视频
                    startLocalVideo()
                }

                // Only the current value is read here, where null means no teacher presence was
                // reported; any non-null value hides tip and icon. The isTeacherIn observer below
                // handles later changes.
                if (liveShowRouterViewModel.isTeacherIn().value == null) {
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTip).text =
                        getString(R.string.bjy_show_anchor_not_live)
                } else {
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                    requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon).visibility = View.GONE
                }
            } else { //下课
                // Any value other than true, null included, lands here: speaking is switched off,
                // and the local tile is stopped and removed. The icon returns only without a
                // custom background, and teachers and assistants get no tip.
                liveShowRouterViewModel.liveRoom.mediaVM.updateSpeakStatus(false)
                stopLocalVideo()
                if (TextUtils.isEmpty(bgImg)) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                        .setVisibility(View.VISIBLE)
                }
                if (liveShowRouterViewModel.liveRoom.isTeacherOrAssistant) {
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                }
            }
        })
        // Any non-null value switches the tip to the ended text; later observers such as
        // isTeacherIn can overwrite it.
        liveShowRouterViewModel.classEnd.observe(this, {
            if (it != null) {
                requireView().findViewById<TextView>(R.id.tvTip).text =
                    getString(R.string.bjy_base_live_end)
            }
        })
        // Re-evaluated on every teacher-presence change. During class, a non-null value picks the
        // camera-closed text and null picks the not-live text.
        liveShowRouterViewModel.isTeacherIn().observe(this, {
            if (liveShowRouterViewModel.isClassStarted().value == true) {
                // In class, teachers and assistants see the student variant of the icon, the
                // reverse of the pre-class choice below.
                if (liveShowRouterViewModel.liveRoom.isTeacherOrAssistant) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                contextReference,
                                R.drawable.bjls_ic_video_leave_stu
                            )
                        )
                }
                // Affects only students. layoutVideoView hides the icon whenever tiles exist, but
                // hides the tip only in the two-tile case.
                setPlaceholderVisibility(true)
                requireView().findViewById<TextView>(R.id.tvTip).text = if (it != null)
                    getString(
                        R.string.bjy_show_anchor_camera_close
                    )
                else getString(R.string.bjy_show_anchor_not_live)
            } else { //未上课情况
                // Before class, every role gets the not-started text, but only students are made
                // to see it.
                requireView().findViewById<TextView>(R.id.tvTip).text =
                    getString(R.string.bjy_base_live_not_start)
                if (liveShowRouterViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                    requireView().findViewById<TextView>(R.id.tvTip).visibility = View.VISIBLE
                    if (TextUtils.isEmpty(bgImg)) {
                        requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                            .setVisibility(View.VISIBLE)
                    }
                }
                if (liveShowRouterViewModel.liveRoom.isTeacherOrAssistant) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                contextReference,
                                R.drawable.bjls_ic_video_leave
                            )
                        )
                }
            }
        })
        // Each emitted list is fed entry by entry to notifyRemoteVideo, so the grid is rebuilt
        // once per entry. Every Rx handler here touches views, hence observeOn the main thread,
        // and is disposed at ON_DESTROY.
        liveShowRouterViewModel.liveRoom.speakQueueVM.observableOfActiveUsers.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )).subscribe { it.forEach { notifyRemoteVideo(it) } }
        // One user's publish change goes through the same add, update or remove path.
        liveShowRouterViewModel.liveRoom.speakQueueVM.observableOfMediaPublish
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                notifyRemoteVideo(it)
            }
        // Assistants get the teacher speak button refreshed. With exactly one tile and no warm-up
        // phase, that tile replays its own current media model, which restarts playback without
        // changing the list.
        liveShowRouterViewModel.liveRoom.speakQueueVM.observableOfMixModeMediaPublish
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe {
                if (liveShowRouterViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
                    liveShowRouterViewModel.updateTeacherSpeakButton.value = Unit
                }
                if (videoList.size == 1 && !enableWarmingUp()) {
                    videoList[0].mediaModel?.let {
                        videoList[0].setMediaModelAndPlay(
                            it
                        )
                    }
                }

            }
        liveShowRouterViewModel.liveRoom.speakQueueVM.observableOfSpeakResponse
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // Only replies for the current user change state. Agreed turns speaking on, posts
                // the message, sets speakStatus 2 and starts local video; refused posts the
                // message and sets 0.
                if (it.user.userId == liveShowRouterViewModel.liveRoom.currentUser.userId) {
                    if (it.isApplyAgreed) { //同意连麦　
                        liveShowRouterViewModel.liveRoom.mediaVM.updateSpeakStatus(true)
                        liveShowRouterViewModel.speakMessage.value = contextReference.getString(
                            R.string.bjy_show_speak_apply_speaking
                        )
                        liveShowRouterViewModel.speakStatus.value = 2
                        startLocalVideo()
                    } else {
                        liveShowRouterViewModel.speakMessage.value = contextReference.getString(
                            R.string.bjy_show_speak_apply_refuse
                        )
                        liveShowRouterViewModel.speakStatus.value = 0
                    }
                }
                // Refreshed for every reply, including those for other users.
                liveShowRouterViewModel.updateTeacherSpeakButton.value = Unit
            }
        liveShowRouterViewModel.liveRoom.speakQueueVM.observableOfMediaControl
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                // The local tile is stopped and removed only when both audio and video are off;
                // turning off just one keeps it.
                if (it.user.userId == liveShowRouterViewModel.liveRoom.currentUser.userId) {
                    if (!it.isAudioOn && !it.isVideoOn) {
                        stopLocalVideo()
                    }
                }
            }
        // Explicit requests to toggle local video; null is ignored.
        liveShowRouterViewModel.notifyLocalVideoChanged.observe(this, Observer {
            if (it != null) {
                if (it) {
                    startLocalVideo()
                } else {
                    stopLocalVideo()
                }
            }
        })
        // Issued after every subscription above is set up.
        liveShowRouterViewModel.liveRoom.speakQueueVM.requestActiveUsers()
    }

    private fun enableWarmingUp(): Boolean {
        // True only while warm-up video is enabled and the class has not started. During that
        // phase notifyRemoteVideo lays out only for warm-up media.
        return liveShowRouterViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo() && !liveShowRouterViewModel.liveRoom.isClassStarted
    }

    /**
     * 管理视频
     */
    private fun notifyRemoteVideo(media: IMediaModel) {
        // Tiles are matched by user id. A new tile is made only if the user has audio or video on.
        // An existing tile always gets the new model first, then leaves the list once both are
        // off. Example: A publishes video, a new tile is made, the list has size 1 and the tile
        // goes full screen; A turns both off, the tile is updated and removed, the list is empty
        // and the icon shows.
        val userId = media.user.userId
        val container = findVideoContainer(userId)
        if (container == null) {
            if (media.isAudioOn || media.isVideoOn) {
                val container = VideoContainer(contextReference, liveShowRouterViewModel)
                container.setMediaModelAndPlay(media)
                videoList.add(container)
            }
        } else {
            container.setMediaModelAndPlay(media)
            if (!media.isVideoOn && !media.isAudioOn) {
                videoList.remove(container)
            }
        }
        // While warming up, only a warm-up media event rebuilds the grid. Other events still
        // change videoList, but the views stay as they were until a later layout pass.
        if (enableWarmingUp()) {
            if (media.isWarmingUpVideo) {
                layoutVideoView()
            }
            //不展示预热视频
        } else {
            layoutVideoView()
        }
        // Refreshed after every event, whether or not a layout ran.
        liveShowRouterViewModel.updateTeacherSpeakButton.value = Unit
    }

    private fun setPlaceholderVisibility(visible: Boolean) { //仅对学生有效
        // Teachers and assistants keep whatever visibility other code set.
        if (liveShowRouterViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            requireView().findViewById<TextView>(R.id.tvTip).visibility =
                if (visible) View.VISIBLE else View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon).visibility =
                if (!visible) View.GONE else View.VISIBLE
        }
    }

    /**
     * 布局视频窗口
     */
    private fun layoutVideoView() {
        sortVideoView()
        // Every tile is detached and re-added each pass. Without this, adding a tile that still
        // has a parent would throw, and tiles dropped from videoList would stay on screen.
        requireView().findViewById<ConstraintLayout>(R.id.videoContainer).removeAllViews()
        // Only the tile now in slot 0 may keep the first-video id that other tiles anchor to.
        videoList.forEach { it.id = View.NO_ID }
        if (videoList.isEmpty()) {
            // With no tiles only the icon is shown; the tip text and its visibility are left as
            // they were.
            requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
                .setVisibility(View.VISIBLE)
            return
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivEmptyHolderIcon)
            .setVisibility(View.GONE)
        // 1 tile fills the container without a name; 2 sit side by side; 3 are one tall tile on
        // the left with two stacked on the right; 4 or more form a 2x2 grid. Tiles past index 3
        // stay in videoList but get no view.
        when (videoList.size) {
            1 -> {
                // A single tile fills the container.
                val layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                requireView().findViewById<ConstraintLayout>(R.id.videoContainer)
                    .addView(videoList[0], layoutParams)
                videoList[0].showUserName(false)
            }
            2 -> {
                    // Each tile is half the container width, and the h ratio sets its height from
                    // that width. 281/187.33 is about 1.5, so a 1080px-wide container gives two
                    // 540 x 810 tiles.
                    val layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    layoutParams.matchConstraintPercentWidth = 0.5f
                    layoutParams.dimensionRatio = "h, 187.33:281"
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[0],layoutParams)
                    videoList[0].showUserName(true)
                    val param1 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    param1.matchConstraintPercentWidth = 0.5f
                    param1.dimensionRatio = "h, 187.33:281"
                    param1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    param1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[1],param1)
                    videoList[1].showUserName(true)
                // The only layout case that hides the students' tip and icon.
                setPlaceholderVisibility(false)
            }
            3 -> { //第一个占左侧整列 其他两个在右侧上下排列
                val layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                layoutParams.matchConstraintPercentWidth = 0.5f
                layoutParams.dimensionRatio = "h, 187.33:281"
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[0],layoutParams)
                videoList[0].showUserName(true)
                // This id lets the third tile align its bottom with this one.
                videoList[0].id =R.id.bjy_show_first_video
                val param1 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                param1.matchConstraintPercentWidth = 0.5f
                // 140.5 is half of 281, so each right tile is half the left one's height and
                // together they match it. For a 1080 width the left tile is 810 high and each
                // right tile 405.
                param1.dimensionRatio = "h, 187.33:140.5"
                param1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                param1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[1],param1)
                videoList[1].showUserName(true)

                val param2 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                param2.matchConstraintPercentWidth = 0.5f
                param2.dimensionRatio = "h, 187.33:140.5"
                // Bottom aligned with the first tile, so it sits under tile 1 at the lower right.
                param2.bottomToBottom =R.id.bjy_show_first_video
                param2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[2],param2)
                videoList[2].showUserName(true)

            }
            else -> { //2* 2
                    val layoutParams = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    layoutParams.matchConstraintPercentWidth = 0.5f
                    layoutParams.dimensionRatio = "h, 187.33:140.5"
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[0],layoutParams)
                    videoList[0].showUserName(true)
                    // Both second-row tiles anchor below this id. All four tiles are 540 x 405 at
                    // a 1080 width, so the rows line up.
                    videoList[0].id =R.id.bjy_show_first_video
                    val param1 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    param1.matchConstraintPercentWidth = 0.5f
                    param1.dimensionRatio = "h, 187.33:140.5"
                    param1.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    param1.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[1],param1)
                    videoList[1].showUserName(true)

                    val params2 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    params2.matchConstraintPercentWidth = 0.5f
                    params2.dimensionRatio = "h, 187.33:140.5"
                    params2.topToBottom = R.id.bjy_show_first_video
                    params2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[2],params2)
                    videoList[2].showUserName(true)

                    val params3 = ConstraintLayout.LayoutParams(MATCH_CONSTRAINT, MATCH_CONSTRAINT)
                    params3.matchConstraintPercentWidth = 0.5f
                    params3.dimensionRatio = "h, 187.33:140.5"
                    params3.topToBottom = R.id.bjy_show_first_video
                    params3.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    requireView().findViewById<ConstraintLayout>(R.id.videoContainer).addView(videoList[3],params3)
                    videoList[3].showUserName(true)
                }
        }
    }

    /**
     * 视频占位优先级 老师视频排第一 本地视频其次 其他人随便排
     */
    private fun sortVideoView() {
        if (videoList.isEmpty()) return
        var localContainer: VideoContainer? = null
        var teacherContainer: VideoContainer? = null

        // The local tile is checked first, so it is never taken as the teacher's tile. If more
        // than one tile matches, the last one wins.
        videoList.forEach {
            if (it.isLocalVideo) {
                localContainer = it
                return@forEach
            }
            val teacherUserId = liveShowRouterViewModel.liveRoom.teacherUser?.userId ?: ""
            val id = it.mediaModel?.user?.userId ?: ""
            if (teacherUserId == id) {
                teacherContainer = it
                return@forEach
            }

        }
        // The teacher moves to slot 0, then the local tile goes to 0 or to 1 behind it. Example:
        // [A, local, T] becomes [T, A, local], then [T, local, A].
        if (teacherContainer != null) {
            videoList.remove(teacherContainer)
            videoList.add(0, teacherContainer!!)
        }
        if (localContainer != null) {
            videoList.remove(localContainer)
            if (teacherContainer == null) {
                videoList.add(0, localContainer!!)
            } else {
                videoList.add(1, localContainer!!)
            }
        }
    }

    /**
     * Returns the first tile whose media model carries this user id, else null.
     */
    private fun findVideoContainer(userId: String?): VideoContainer? {
        if (videoList.isEmpty()) return null
        videoList.forEach {
            if (userId == it.mediaModel?.user?.userId) {
                return it
            }
        }
        return null
    }

    /**
     * 开启本地视频
     */
    private fun startLocalVideo() {
        // Returns without doing anything when the fragment has no context.
        val context = context ?: return
        if (localVideo == null) {
            // The container joins the list before permission is asked. It is laid out only in the
            // granted branch and leaves the list again when permission is denied.
            val container = VideoContainer(contextReference, liveShowRouterViewModel)
            videoList.add(container)
        }
        // Audio-only rooms ask only for the microphone, and other rooms also ask for the camera.
        // BLUETOOTH_CONNECT is appended when the helper reports it is needed for this context and
        // WebRTC type.
        var permissions = if (liveShowRouterViewModel.onlyAudio) {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        }
        if (shouldRequestBluetoothConnectPermission(context, liveShowRouterViewModel.liveRoom.roomInfo.webRTCType)) {
            permissions += Manifest.permission.BLUETOOTH_CONNECT
        }
        // The first permission picks the explanation tip shown with the request. The subscription
        // is disposed at ON_DESTROY, so an answer arriving after that does nothing.
        AppPermissions.newPermissions(activity)
            .request(
                PermissionTipBuilderFactory.createPermissionTipsView(context, permissions[0]),
                *permissions
            )
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe { havePermission: Boolean ->
                if (havePermission) {
                    // Video is requested only when the room is not audio-only. The relayout puts
                    // the local tile in its slot after the teacher's.
                    localVideo?.startLocalVideo(!liveShowRouterViewModel.onlyAudio)
                    layoutVideoView()
                } else {
                    localVideo?.let { videoList.remove(it) }
                }
            }
    }

    /**
     * 停止本地视频
     */
    private fun stopLocalVideo() {
        // Resets speakStatus to 0, stops the local stream and drops its tile, then relayouts. With
        // no local tile, only the reset and the relayout happen.
        liveShowRouterViewModel.speakStatus.value = 0
        localVideo?.stopLocalAVideo()
        localVideo?.let { videoList.remove(it) }
        layoutVideoView()
    }

    private val localVideo: VideoContainer?
        get() {
            videoList.forEach {
                if (it.isLocalVideo) {
                    return it
                }
            }
            return null
        }

    override fun onResume() {
        super.onResume()
        // Restarts only if video was attached at the last onStop. startLocalVideo reuses the
        // existing tile and asks for permission again.
        if (isAttached)
            startLocalVideo()
    }

    override fun onStop() {
        super.onStop()
        // When the activity is finishing both steps are skipped, and isAttached keeps its previous
        // value.
        if (activity?.isFinishing == true) return
        isAttached = localVideo?.isVideoAttached ?: false
        // Stops the stream, but the tile stays in videoList for onResume.
        localVideo?.stopLocalVideo()
    }

    override fun getLayoutId() = R.layout.bjy_show_main_video

    companion object {
        fun newInstance(): MainVideoFragment {
            return MainVideoFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observeForever call in observeActions.
        liveShowRouterViewModel.actionNavigateToMain.removeObserver(
            navigateToMainObserver)
    }
}
