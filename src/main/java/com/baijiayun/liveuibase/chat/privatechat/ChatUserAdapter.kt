/*
 * Shows the presenter's user list with a teacher or assistant tag, and reports a tap through the
 * listener set with setItemClickListener.
 */
package com.baijiayun.liveuibase.chat.privatechat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.databinding.BjyItemChatUserBinding

/** The users of ChatUsersContract's list: name and teacher/assistant tag; a tap picks the user. */
class ChatUserAdapter(private val context: Context?, private val presenter: ChatUsersContract.Presenter) :
    RecyclerView.Adapter<ChatUserAdapter.UserViewHolder>() {
    private var itemClickListener: ((View, IUserModel, Int) -> Unit)? = null

    fun setItemClickListener(listener: (View, IUserModel, Int) -> Unit) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = presenter.count

    /**
     * A null context falls back to the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(BjyItemChatUserBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = presenter.getUser(position)
        holder.binding.itemChatUserName.text = user.name
        // At most one tag shows, teacher or assistant; other user types show none.
        holder.binding.itemChatUserTeacherTag.visibility =
            if (user.type == LPConstants.LPUserType.Teacher) View.VISIBLE else View.GONE
        holder.binding.itemChatUserAssistTag.visibility =
            if (user.type == LPConstants.LPUserType.Assistant) View.VISIBLE else View.GONE
        // The position is read at tap time, so it is the holder's current place even if the list
        // moved after binding.
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(it, user, holder.bindingAdapterPosition) }
    }

    class UserViewHolder(val binding: BjyItemChatUserBinding) : RecyclerView.ViewHolder(binding.root)
}
