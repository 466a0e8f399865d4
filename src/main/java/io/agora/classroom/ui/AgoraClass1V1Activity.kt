/*
 * Shows the one-to-one layout and, once the room is joined, starts the header, tab group,
 * whiteboard and options components in it.
 */
package io.agora.classroom.ui

import android.view.View
import io.agora.agoraclasssdk.databinding.ActivityAgoraClass1v1Binding
import io.agora.classroom.common.AgoraEduClassActivity

/** The one-to-one class: the whiteboard, with the teacher's and the student's video beside it. */
class AgoraClass1V1Activity : AgoraEduClassActivity() {
    private lateinit var binding: ActivityAgoraClass1v1Binding

    override fun createContentView(): View {
        binding = ActivityAgoraClass1v1Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClassJoined() {
        // itemContainer is assigned before initComponents calls initView on the options component.
        binding.agoraEduOptions.itemContainer = binding.agoraEduOptionsItemContainer
        initComponents(
            binding.agoraClassHead,
            binding.agoraEduTabGroup,
            binding.agoraEduWhiteboard,
            binding.agoraEduOptions
        )
    }
}
