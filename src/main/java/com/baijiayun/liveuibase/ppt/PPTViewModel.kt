package com.baijiayun.liveuibase.ppt

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livecore.listener.OnSpeakApplyCountDownListener
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The courseware area's model: a student's request to speak (router speakApplyStatus 0 none,
 * 1 waiting, 2 speaking) with the seconds it has waited, ended by the teacher's answer (agreed,
 * the student's camera and microphone go live in the room), by the student, or by the timeout.
 */
class PPTViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    /** Seconds waited and the timeout of the pending request. */
    val speakApplyCountDown = MutableLiveData<Pair<Int, Int>>()

    override fun subscribe() {
        val room = routerViewModel.liveRoom
        compositeDisposable.add(room.speakQueueVM.observableOfSpeakResponse
            .filter { routerViewModel.speakApplyStatus.value == 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                routerViewModel.speakApplyStatus.value = if (it.isApplyAgreed) 2 else 0
                if (it.isApplyAgreed) room.recorder.run { publish(); attachAVideo() }
            })
    }

    fun speakApply() {
        routerViewModel.speakApplyStatus.value = 1
        routerViewModel.liveRoom.speakQueueVM.requestSpeakApply(object : OnSpeakApplyCountDownListener {
            override fun onTimeCountDown(counter: Int, timeOut: Int) {
                speakApplyCountDown.value = counter to timeOut
            }

            override fun onTimeOut() {
                routerViewModel.speakApplyStatus.value = 0
                showToastMessage.value = R.string.lvppt_speak_apply_timeout
            }
        })
    }

    fun cancelSpeakApply() {
        routerViewModel.liveRoom.speakQueueVM.cancelSpeakApply()
        routerViewModel.speakApplyStatus.value = 0
    }
}
