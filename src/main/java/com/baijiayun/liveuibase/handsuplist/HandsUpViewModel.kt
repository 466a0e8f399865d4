/*
 * Keeps the list of users asking to speak, fed by the room's speak-apply stream once subscribe
 * runs, and copies every change into routerViewModel.handsupList. agree and refuse send the answer
 * through the speak queue and drop the user from both lists.
 */
package com.baijiayun.liveuibase.handsuplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The raised hands (speak requests) a teacher sees: each user once, in the order they asked, until
 * answered with agree() or refuse().
 */
class HandsUpViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    private val list = MutableLiveData<List<IUserModel>>(emptyList())

    fun getHandsupList(): LiveData<List<IUserModel>> = list

    override fun subscribe() {
        compositeDisposable.add(routerViewModel.liveRoom.speakQueueVM.observableOfSpeakApply
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { user ->
                val current = list.value.orEmpty()
                // Users are matched by number, so a repeated request keeps its first place;
                // handsupList is rewritten even then.
                if (current.none { it.number == user.number }) list.value = current + user
                routerViewModel.handsupList.value = list.value
            })
    }

    fun agree(user: IUserModel) = answer(user, true)

    fun refuse(user: IUserModel) = answer(user, false)

    private fun answer(user: IUserModel, agree: Boolean) {
        routerViewModel.liveRoom.speakQueueVM.agreeSpeakApply(user.number, agree)
        // The answer goes out even if the user is not listed, and the filter removes every entry
        // with that number.
        list.value = list.value.orEmpty().filter { it.number != user.number }
        routerViewModel.handsupList.value = list.value
    }
}
