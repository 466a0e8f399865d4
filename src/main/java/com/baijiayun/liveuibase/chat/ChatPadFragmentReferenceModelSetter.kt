/*
 * Publishes the given reference model, paired with the fragment's reference content text for it,
 * to the router's referenceModel value.
 */
package com.baijiayun.liveuibase.chat

import com.baijiayun.livecore.models.LPMessageReferenceModel
import kotlin.jvm.functions.Function1

internal class ChatPadFragmentReferenceModelSetter(private val viewModel: ChatViewModel, private val fragment: ChatPadFragment) : Function1<LPMessageReferenceModel, Unit> {
    override fun invoke(model: LPMessageReferenceModel) {
        viewModel.routerViewModel.referenceModel.value = model to fragment.getReferenceContent(model)
    }
}
