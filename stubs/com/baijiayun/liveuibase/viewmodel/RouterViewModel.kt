// Stand-in for the router view model of the live SDK's base UI library (com.baijiayun.liveuibase):
// the room and the screen-wide events that its screens share.
package com.baijiayun.liveuibase.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IUserModel

open class RouterViewModel : ViewModel() {
    val liveRoom = LiveRoom()
    val actionNavigateToMain = MutableLiveData<Boolean>()
    val actionShowToast = MutableLiveData<String>()
    val classEnd = MutableLiveData<Unit>()
    val notifyLocalVideoChanged = MutableLiveData<Boolean>()
    private val classStarted = MutableLiveData<Boolean>()
    private val teacherIn = MutableLiveData<IUserModel?>()

    fun showToast(message: String) = actionShowToast.postValue(message)

    fun isClassStarted() = classStarted

    /** The teacher in the room, null while none is; its JVM name keeps clear of subclasses' isTeacherIn. */
    @JvmName("teacherInData")
    fun isTeacherIn() = teacherIn
}
