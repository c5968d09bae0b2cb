// Stand-in for the live room of the live SDK (com.baijiayun.livecore), a client of the live server,
// the camera and the microphone. It keeps the room's state in memory; the speak queue's observables
// are subjects on which a test or a run plays the server's part. The player, the recorder and the
// phone binding stand for the media server, the device and the reward server: they keep their state.
package com.baijiayun.livecore.context

import com.baijiayun.livecore.models.LPSpeakResponseModel
import com.baijiayun.livecore.models.LPUserModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IUserModel
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID

class LiveRoom {
    var currentUser: IUserModel = LPUserModel("0", "", LPConstants.LPUserType.Student)
    var teacherUser: IUserModel? = null
    var isClassStarted = false
    val isTeacherOrAssistant: Boolean
        get() = currentUser.type == LPConstants.LPUserType.Teacher || currentUser.type == LPConstants.LPUserType.Assistant
    val partnerConfig = PartnerConfig()
    val roomInfo = RoomInfo()
    val mediaVM = MediaVM()
    val speakQueueVM = SpeakQueueVM()
    val player = Player()
    val recorder = Recorder()
    var boundPhone = ""
        private set

    /** Binds a mainland mobile number and answers with a new token; refuses any other with a message. */
    fun requestBindPhone(phone: String): Single<String> = Single.fromCallable {
        require(phone.isNotEmpty()) { "请输入手机号" }
        require(phone.matches(Regex("1[3-9]\\d{9}"))) { "手机号格式不正确" }
        boundPhone = phone
        UUID.randomUUID().toString()
    }

    class PartnerConfig {
        var enableSellLiveStudentSpeak = false
    }

    class CustomDecorate(val bgImg: String)

    class RoomInfo {
        var customDecorate: CustomDecorate? = null
        var webRTCType = 0
        var hasPPTArea = false
    }

    class MediaVM {
        var isSpeaking = false
            private set

        fun updateSpeakStatus(speaking: Boolean) {
            isSpeaking = speaking
        }
    }

    class SpeakQueueVM {
        val speakQueueList = mutableListOf<IMediaModel>()
        val applyList = mutableListOf<IUserModel>()
        var warmingUpVideo = false
        val observableOfActiveUsers = PublishSubject.create<List<IMediaModel>>()
        val observableOfMediaPublish = PublishSubject.create<IMediaModel>()
        val observableOfMixModeMediaPublish = PublishSubject.create<IMediaModel>()
        val observableOfSpeakResponse = PublishSubject.create<LPSpeakResponseModel>()
        val observableOfMediaControl = PublishSubject.create<IMediaModel>()

        /** Answers on observableOfActiveUsers with the users now speaking. */
        fun requestActiveUsers() = observableOfActiveUsers.onNext(speakQueueList.toList())

        fun enableWarmingUpVideo() = warmingUpVideo
    }

    /** Plays remote users' streams: userId to (video on, audio on). */
    class Player {
        val playing = mutableMapOf<String, Pair<Boolean, Boolean>>()

        fun play(userId: String, video: Boolean, audio: Boolean) {
            playing[userId] = video to audio
        }

        fun stop(userId: String) {
            playing.remove(userId)
        }
    }

    /** Publishes the local microphone, and the camera while it is attached. */
    class Recorder {
        var isPublishing = false
            private set
        var isVideoAttached = false
            private set

        fun publish() {
            isPublishing = true
        }

        fun attachVideo() {
            isVideoAttached = true
        }

        fun detachVideo() {
            isVideoAttached = false
        }

        fun stopPublishing() {
            isPublishing = false
            isVideoAttached = false
        }
    }
}
