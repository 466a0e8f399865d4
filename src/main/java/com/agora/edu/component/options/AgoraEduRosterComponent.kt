/*
 * Shows a roster built from the UI data provider's user list. The name of the first user whose
 * role is teacher goes into a text view, and every student becomes a row in a RecyclerView.
 * initView picks one of two layouts by room type and points teacherName and the list at that
 * layout's views. Only then does it register the listener, so each update finds both ready. The
 * adapter's large flag is set before the list gets the adapter, because onCreateViewHolder reads
 * it to choose the row layout. Detaching from the window unregisters the listener.
 */
package com.agora.edu.component.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeducore.core.context.AgoraEduContextUserRole
import io.agora.agoraeducore.core.internal.framework.proxy.RoomType
import io.agora.agoraeduuikit.R
import io.agora.agoraeduuikit.databinding.AgoraUserlistDialogLayoutBinding
import io.agora.agoraeduuikit.databinding.AgoraUserlistDialogListItemBinding
import io.agora.agoraeduuikit.databinding.AgoraUserlistLargeclassDialogLayoutBinding
import io.agora.agoraeduuikit.databinding.AgoraUserlistLargeclassDialogListItemBinding
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.provider.UIDataProviderListenerImpl

/**
 * The roster: the teacher's name and a row per student with the microphone and camera states.
 * The lecture (large class) has its own, simpler list with a close button.
 */
class AgoraEduRosterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val adapter = StudentAdapter()
    private var teacherName: TextView? = null

    private val listener = object : UIDataProviderListenerImpl() {
        override fun onUserListChanged(userList: List<AgoraUIUserDetailInfo>) {
            // With no teacher in the list, the name is cleared to an empty string rather than left
            // as it was.
            teacherName?.text = userList.firstOrNull { it.role == AgoraEduContextUserRole.Teacher }?.userName ?: ""
            // Teachers and any other roles are left out of the rows; an empty list empties the
            // roster.
            adapter.setItems(userList.filter { it.role == AgoraEduContextUserRole.Student })
        }
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        val inflater = LayoutInflater.from(context)
        val list: RecyclerView
        // A missing core or room counts as not a large class and gets the standard layout.
        if (agoraUIProvider.getAgoraEduCore()?.eduRoom?.roomType == RoomType.LARGE_CLASS.value) {
            val binding = AgoraUserlistLargeclassDialogLayoutBinding.inflate(inflater, this, true)
            // Removing the component from its parent detaches it from the window, which runs
            // release through onDetachedFromWindow.
            binding.ivClose.setOnClickListener { (parent as? ViewGroup)?.removeView(this) }
            teacherName = binding.tvTeacherName
            list = binding.recyclerView
            adapter.large = true
        } else {
            val binding = AgoraUserlistDialogLayoutBinding.inflate(inflater, this, true)
            teacherName = binding.tvTeacherName
            list = binding.rosterRecyclerView
        }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        agoraUIProvider.getUIDataProvider()?.addListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun release() {
        agoraUIProvider?.getUIDataProvider()?.removeListener(listener)
    }

    /**
     * Exactly one of small and large is non-null, matching the layout the adapter inflated the row
     * from.
     */
    private class StudentHolder(val small: AgoraUserlistDialogListItemBinding?, val large: AgoraUserlistLargeclassDialogListItemBinding?, view: android.view.View) :
        RecyclerView.ViewHolder(view)

    private class StudentAdapter : RecyclerView.Adapter<StudentHolder>() {
        var large = false
        private val items = mutableListOf<AgoraUIUserDetailInfo>()

        /**
         * Copies the entries into the adapter's own list and redraws every row, so later changes
         * to the caller's list do not reach the roster.
         */
        fun setItems(list: List<AgoraUIUserDetailInfo>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (large) {
                val b = AgoraUserlistLargeclassDialogListItemBinding.inflate(inflater, parent, false)
                StudentHolder(null, b, b.root)
            } else {
                val b = AgoraUserlistDialogListItemBinding.inflate(inflater, parent, false)
                StudentHolder(b, null, b.root)
            }
        }

        /**
         * Each binding is filled only if present, so a holder from either layout binds without a
         * type check. Mic and camera follow hasAudio and hasVideo: as icons in the standard rows,
         * and as checked states in the large-class rows.
         */
        override fun onBindViewHolder(holder: StudentHolder, position: Int) {
            val user = items[position]
            holder.small?.let {
                it.rosterItemUserName.text = user.userName
                it.rosterItemMicIcon.setImageResource(if (user.hasAudio) R.drawable.agora_userlist_mic_on else R.drawable.agora_userlist_mic_off)
                it.rosterItemCameraIcon.setImageResource(if (user.hasVideo) R.drawable.agora_userlist_camera_on else R.drawable.agora_userlist_camera_off)
            }
            holder.large?.let {
                it.tvUserName.text = user.userName
                it.ctvMic.isChecked = user.hasAudio
                it.ctvCamera.isChecked = user.hasVideo
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
