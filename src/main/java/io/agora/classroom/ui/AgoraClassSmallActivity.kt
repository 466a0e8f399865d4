/*
 * Shows the small-class layout and, once the room is joined, starts the header, teacher video,
 * student video list, whiteboard and options components in it.
 */
package io.agora.classroom.ui

import android.view.View
import io.agora.agoraclasssdk.databinding.ActivityAgoraClassSmallBinding
import io.agora.classroom.common.AgoraEduClassActivity

/** The small class: the teacher's video and the students on stage above the whiteboard. */
class AgoraClassSmallActivity : AgoraEduClassActivity() {
    private lateinit var binding: ActivityAgoraClassSmallBinding

    override fun createContentView(): View {
        binding = ActivityAgoraClassSmallBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClassJoined() {
        // itemContainer is assigned before initComponents calls initView on the options component.
        binding.agoraEduOptions.itemContainer = binding.agoraEduOptionsItemContainer
        initComponents(
            binding.agoraClassHead,
            binding.agoraClassTeacherVideo,
            binding.agoraClassUserListVideo,
            binding.agoraEduWhiteboard,
            binding.agoraEduOptions
        )
    }
}
