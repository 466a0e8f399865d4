/*
 * Shows the lecture layout and, once the room is joined, starts the header, teacher video,
 * whiteboard and options components in it.
 */
package io.agora.classroom.ui

import android.view.View
import io.agora.agoraclasssdk.databinding.ActivityAgoraClassLargeBinding
import io.agora.classroom.common.AgoraEduClassActivity

/** The lecture (large class): the teacher's video and the chat beside the whiteboard. */
class AgoraClassLargeActivity : AgoraEduClassActivity() {
    private lateinit var binding: ActivityAgoraClassLargeBinding

    override fun createContentView(): View {
        binding = ActivityAgoraClassLargeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClassJoined() {
        // itemContainer is assigned before initComponents calls initView on the options component.
        binding.agoraEduOptions.itemContainer = binding.agoraEduOptionsItemContainer
        initComponents(
            binding.agoraClassHead,
            binding.agoraClassTeacherVideo,
            binding.agoraEduWhiteboard,
            binding.agoraEduOptions
        )
    }
}
