/*
 * Subscribes to the room's streams when subscribe is called and turns each event into a LiveData
 * value, either on this model's own fields or on the shared RouterViewModel. Every stream goes
 * through onMain, so values are set on the main thread and each subscription is held in
 * compositeDisposable. routerViewModel.liveRoom must be initialised before subscribe runs, because
 * it is read first. Many streams pass a filter object built from routerViewModel, and events that
 * fail it are dropped. Some events go whole to such objects instead of to a field.
 */
package com.baijiayun.liveuibase.viewmodel

import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.models.LPJsonModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.models.LPComponentDestroyModel
import com.baijiayun.livecore.models.LPForbidUserModel
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel
import com.baijiayun.livecore.models.roomresponse.LPResVirtualGoodsModel
import com.baijiayun.livecore.models.LPKVModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveuibase.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Follows the room for the live room screen once it is entered: class start and end, the
 * presenter's media, the teacher coming in, and the tools' events (quiz, timer, lottery, roll call,
 * answer sheet, Q&A, message wall), each handed to the router's LiveData for the screen's parts.
 */
class LiveRoomViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    /** Quiz, timer and other student-only tool events, by kind. */
    val quizStart = MutableLiveData<LPJsonModel>()
    val quizRes = MutableLiveData<LPJsonModel>()
    val quizEnd = MutableLiveData<LPJsonModel>()
    val quizSolution = MutableLiveData<LPJsonModel>()
    val timerStart = MutableLiveData<LPJsonModel>()
    val teacherIn = MutableLiveData<IUserModel>()
    val forbidUsers = MutableLiveData<Set<String>>()
    val broadcastToStudent = MutableLiveData<LPKVModel>()
    val componentDestroy = MutableLiveData<LPComponentDestroyModel>()
    val activeStart = MutableLiveData<LPResActiveModel>()
    val virtualGoods = MutableLiveData<LPResVirtualGoodsModel>()

    /**
     * LiveData's value setter must run on the main thread, so every stream is observed there.
     * Errors are printed rather than passed on, so a failing stream ends its own subscription
     * only.
     */
    private fun <T> Observable<T>.onMain(action: (T) -> Unit) {
        compositeDisposable.add(observeOn(AndroidSchedulers.mainThread()).subscribe({ action(it) }, { it.printStackTrace() }))
    }

    override fun subscribe() {
        val room = routerViewModel.liveRoom
        // Seeds the current class state, so observers have a value even before any start or end
        // event arrives.
        routerViewModel.isClassStarted.value = room.isClassStarted
        room.observableOfClassStart.onMain { routerViewModel.isClassStarted.value = true }
        // Class end sets two things: isClassStarted turns false, and classEnd fires so observers
        // can react once.
        room.observableOfClassEnd.onMain {
            routerViewModel.isClassStarted.value = false
            routerViewModel.classEnd.value = Unit
        }
        // Only media that passes LiveRoomViewModelSubscribe1_10 and belongs to the presenter
        // updates notifyPresenterChange, as the user id paired with the media.
        room.speakQueueVM.observableOfMediaPublish
            .filter { LiveRoomViewModelSubscribe1_10(routerViewModel).invoke(it) }
            .onMain { media: IMediaModel ->
                if (room.speakQueueVM.isPresenterUser(media.user)) {
                    routerViewModel.notifyPresenterChange.value = media.user.userId to media
                }
            }
        // User-in events that pass LiveRoomViewModelSubscribe1_13 become teacherIn.
        room.onlineUserVM.publishSubjectOfUserIn
            .filter { LiveRoomViewModelSubscribe1_13.invoke(it) }
            .onMain { teacherIn.value = it }
        val toolBox = room.toolBoxVM
        // Each quiz and timer stream has its own filter object, and events that pass it go
        // unchanged to the matching field.
        toolBox.observableOfQuizStart.filter { LiveRoomViewModelSubscribe1_15(routerViewModel).invoke(it) }.onMain { quizStart.value = it }
        toolBox.observableOfQuizRes.filter { LiveRoomViewModelSubscribe1_17(routerViewModel).invoke(it) }.onMain { quizRes.value = it }
        toolBox.observableOfQuizEnd.filter { LiveRoomViewModelSubscribe1_19(routerViewModel).invoke(it) }.onMain { quizEnd.value = it }
        toolBox.observableOfQuizSolution.filter { LiveRoomViewModelSubscribe1_21(routerViewModel).invoke(it) }.onMain { quizSolution.value = it }
        toolBox.observableOfTimer.filter { LiveRoomViewModelSubscribe1_24(routerViewModel).invoke(it) }.onMain { timerStart.value = it }
        // The forbid list is split into single users, and each user's number is added to the set.
        // The set only grows here: numbers are never removed, and a repeat such as "1001" twice
        // leaves one entry.
        room.chatVM.observableOfForbidList
            .map { LiveRoomViewModelSubscribe1_34.invoke(it) ?: emptyList() }
            .flatMap { LiveRoomViewModelSubscribe1_35.invoke(it) }
            .onMain { user: LPForbidUserModel ->
                forbidUsers.value = (forbidUsers.value ?: emptySet()) + (user.number ?: "")
            }
        room.observableOfBroadcast.filter { LiveRoomViewModelSubscribe1_38(routerViewModel).invoke(it) }.onMain { broadcastToStudent.value = it }
        // Lottery results and command lotteries are handled by their handler objects rather than
        // stored in fields of this model.
        toolBox.observableOfLotteryResult
            .filter { LiveRoomViewModelSubscribe1_40(routerViewModel).invoke(it) }
            .onMain { LiveRoomViewModelSubscribe1_41(routerViewModel).invoke(it) }
        toolBox.observableOfCommandLotteryStart
            .filter { LiveRoomViewModelSubscribe1_42(routerViewModel).invoke(it) }
            .onMain { LiveRoomViewModelSubscribe1_43(routerViewModel).invoke(it) }
        // The Q&A handlers also receive this model.
        toolBox.observableOfQuestionPub.onMain { LiveRoomViewModelSubscribe1_44(routerViewModel, this).invoke(it) }
        toolBox.observableOfQuestionSend.onMain { LiveRoomViewModelSubscribe1_45(routerViewModel, this).invoke(it) }
        toolBox.observableOfComponentDestroy
            .filter { LiveRoomViewModelSubscribe1_46(routerViewModel).invoke(it) }
            .onMain { componentDestroy.value = it }
        // Answer sheets, roll call results and message wall events have no filter, so every event
        // reaches its handler.
        toolBox.observableOfAnswerStart.onMain { LiveRoomViewModelSubscribe1_48(routerViewModel).invoke(it) }
        toolBox.observableOfRollCallResult.onMain { LiveRoomViewModelSubscribe1_50(routerViewModel).invoke(it) }
        toolBox.observableOfMsgWall.onMain { LiveRoomViewModelSubscribe1_54(routerViewModel).invoke(it) }
        // Activity and virtual-goods events that pass their filters are stored in activeStart and
        // virtualGoods.
        toolBox.observableOfActive
            .filter { LiveRoomViewModelSubscribe1_56(routerViewModel).invoke(it) }
            .onMain { activeStart.value = it }
        toolBox.observableOfVirtualGoods
            .filter { LiveRoomViewModelSubscribe1_58(routerViewModel).invoke(it) }
            .onMain { virtualGoods.value = it }
    }
}
