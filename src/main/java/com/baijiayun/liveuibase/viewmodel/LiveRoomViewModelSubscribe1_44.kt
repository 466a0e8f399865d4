/*
 * Consumer for published-question events that sets the router view model's new-question flags
 * based on the user's admin status, the question's status bits and its owner.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionPubModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin
import kotlin.jvm.functions.Function1

internal class LiveRoomViewModelSubscribe1_44(
    private val routerViewModel: RouterViewModel,
    private val liveRoomViewModel: LiveRoomViewModel
) : Function1<LPQuestionPubModel, Unit> {
    override fun invoke(model: LPQuestionPubModel) {
        // Branches are tried in order and only the first match runs; if none matches, neither flag
        // is touched.
        when {
            routerViewModel.liveRoom.isAdmin() -> liveRoomViewModel.routerViewModel.hasNewQa.value = true

            // The bitwise and binds tighter than !=, so any status with the QuestionPublished bit
            // set counts, whatever its other bits.
            model.status and QuestionStatus.QuestionPublished.status != 0 -> {
                liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
            }

            model.owner == routerViewModel.liveRoom.currentUser.number -> {
                liveRoomViewModel.routerViewModel.hasNewQa.value = true
            }
        }
    }
}
