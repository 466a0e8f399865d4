/*
 * Shows the room's active users as selectable rows in a replace list. Tapping a row records its
 * position and rebinds both it and the previously selected row, so the selected background moves
 * between rows. The camera and mic icons are marked selected when that device is off. Their state
 * comes from a teacher-free snapshot of the speak queue when its size matches the user list;
 * otherwise it comes from the player's media models or the presenter's own-device flags.
 * notifyCurrentActiveUserChange swaps the list, rebuilds that snapshot and redraws every row.
 */
package com.baijiayun.groupclassui.user

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPMediaModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import kotlin.math.min

class ReplaceListRecyclerViewAdapter(var activeUserListCur: List<IUserModel>, val context: Context, val presenter: ReplacePresenter) :
        RecyclerView.Adapter<ReplaceListRecyclerViewAdapter.ViewHolder>(){

    /**
     * -1 means no row is selected. Only the row click handler changes this value, but other
     * classes can read it.
     */
    var selectedUserPosition = -1
        private set
    private var selectedUserOldPosition = -1

    /**
     * Built during init and on each notifyCurrentActiveUserChange; other events do not refresh it.
     * After init it is a list, possibly empty, and never null.
     */
    private var activeUserListWithStatus: List<IMediaModel>? = null

    init {
        filterTeacherFromSpeakUserList()
    }

    /**
     * Copies the speak queue's active entries and leaves out teachers. A null queue list gives an
     * empty snapshot, not null.
     */
    private fun filterTeacherFromSpeakUserList() {
        activeUserListWithStatus = mutableListOf<IMediaModel>().apply {
            presenter.router.liveRoom.speakQueueVM.activeUserList?.forEach {
                if (it.user.type != LPConstants.LPUserType.Teacher) {
                    add(it)
                }
            }
        }
    }

    /**
     * Looks the user up by userId in the player's media-model map; the nullable cast yields null
     * when the user has no entry.
     */
    private fun getMediaModel(model: IUserModel): LPMediaModel? {
        return presenter.router.liveRoom.player.getChmUserMediaModel().get(model.userId) as LPMediaModel?
    }

    /**
     * Scans the snapshot in order and returns the first entry whose userId matches, or null if
     * none does.
     */
    private fun getMediaModelFromSpeakList(userId: String): IMediaModel? {
        activeUserListWithStatus!!.forEach {
            if (userId== it.user.userId) {
                return it
            }
        }
        return null
    }

    /**
     * Compares the model's userId with the current room user's id; TextUtils.equals also treats
     * two nulls as equal.
     */
    private fun isSelf(model: IUserModel): Boolean{
        return TextUtils.equals(model.userId, presenter.router.liveRoom.currentUser.userId)
    }

    /**
     * Swaps the data and rebuilds the snapshot before redrawing all rows. selectedUserPosition is
     * kept as it was.
     */
    fun notifyCurrentActiveUserChange(activeUserListCur: List<IUserModel>) {
        this.activeUserListCur = activeUserListCur
        filterTeacherFromSpeakUserList()
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var replaceIv: ImageView = view.findViewById(R.id.replace_iv)
        var replaceUserNameTv: TextView = view.findViewById(R.id.replace_user_name_tv)
        var replaceUserLabelTv: TextView = view.findViewById(R.id.replace_user_label_tv)
        var replaceIconContainer: LinearLayout = view.findViewById(R.id.replace_icon_container)
        var replaceUserCameraIv: ImageView = view.findViewById(R.id.replace_user_camera_iv)
        var replaceUserMicIv: ImageView = view.findViewById(R.id.replace_user_mic_iv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.bjy_group_item_replace_user, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedUserPosition) {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
        } else {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_normal)
        }


        val activeUserList = activeUserListCur

        // The old position is saved before it is overwritten, so both the tapped row and the
        // previous selection rebind and redraw their backgrounds.
        holder.itemView.setOnClickListener {
            selectedUserOldPosition = selectedUserPosition
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
            selectedUserPosition= position
            notifyItemChanged(position)
            notifyItemChanged(selectedUserOldPosition)
        }
        if (activeUserList.isEmpty()) { //全部占位显示
            holder.replaceUserNameTv.text = context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
            holder.replaceIconContainer.visibility = View.GONE
            holder.replaceUserLabelTv.visibility = View.GONE
        } else if (position <= activeUserList.size - 1) {
            val iUserModel = activeUserList[position]
            holder.replaceUserNameTv.text = iUserModel.name
            holder.replaceIconContainer.visibility = View.VISIBLE
            // The snapshot is used only when its size equals the user list. For example, with 3
            // active users and a teacher filtered out, the snapshot holds 2 entries, so each row
            // looks up its own state instead.
            if (activeUserListWithStatus == null || activeUserListWithStatus!!.size != activeUserList.size) {
                val isSelf = isSelf(iUserModel)
                var videoOn = false
                var audioOn = false
                if (isSelf) {//指定的----是自己
                    audioOn = presenter.isSelfAudioOn
                    videoOn = presenter.isSelfVideoOn
                } else {
                    val mediaModel = getMediaModel(iUserModel)
                    if (mediaModel != null) {
                        videoOn = mediaModel.videoOn
                        audioOn = mediaModel.audioOn
                    }
                }
                // isSelected = true draws the device as off, so each flag is inverted.
                holder.replaceUserCameraIv.isSelected = !videoOn
                holder.replaceUserMicIv.isSelected = !audioOn
            } else {
                // If the user is missing from the snapshot, the local user falls back to the
                // presenter's flags and anyone else is drawn with both devices off.
                val mediaModel = getMediaModelFromSpeakList(iUserModel.userId)
                if (mediaModel != null) {
                    holder.replaceUserCameraIv.isSelected = !mediaModel.isVideoOn
                    holder.replaceUserMicIv.isSelected = !mediaModel.isAudioOn
                } else {
                    if (isSelf(iUserModel)) {
                        holder.replaceUserCameraIv.isSelected = !presenter.isSelfVideoOn
                        holder.replaceUserMicIv.isSelected = !presenter.isSelfAudioOn
                    } else {
                        holder.replaceUserCameraIv.isSelected = true
                        holder.replaceUserMicIv.isSelected = true
                    }
                }
            }
            // Only assistants get the custom label and its themed background. Other user types
            // hide the label, because a recycled holder may still show it.
            if (iUserModel.type === LPConstants.LPUserType.Assistant) {
                holder.replaceUserLabelTv.text = presenter.getAssistantCustomLabelText()
                holder.replaceUserLabelTv.background = ThemeDataUtil.getCustomLabelBg(context, ThemeDataUtil.getColorFromThemConfigByColorId(context, R.color.bjy_base_assistant_custom_label_bg_color))
                holder.replaceUserLabelTv.visibility = View.VISIBLE
            } else {
                holder.replaceUserLabelTv.visibility = View.GONE
            }

        } else {//全部占位显示
            holder.replaceUserNameTv.text =  context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
            holder.replaceIconContainer.visibility = View.GONE
            holder.replaceUserLabelTv.visibility = View.GONE
        }
    }

    /**
     * Caps the rows at the room's seat limit, plus one seat when 1v1 teacher-off-stage is enabled.
     * For example, with a limit of 6 and that option on, the cap is 7: 10 users show 7 rows, and 4
     * users show 4.
     */
    override fun getItemCount(): Int {
        val maxActiveUsers =
                if (presenter.router.liveRoom.onlineUserVM.enable1v1TeacherOffStage()) presenter.router.liveRoom.maxActiveUsers + 1 else presenter.router.liveRoom.maxActiveUsers
        return min(maxActiveUsers, activeUserListCur.size)
    }
}
