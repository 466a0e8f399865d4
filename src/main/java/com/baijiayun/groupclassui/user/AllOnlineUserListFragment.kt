/*
 * Shows the room's online users in a RecyclerView whose rows bind each user through a data-binding
 * layout. Once the view exists it subscribes to the room's online-user stream and replaces the
 * whole list on each emission. It then asks the room to load users. The subscription ends with the
 * view, and nothing is fetched when the host is not a RouterListener.
 */
package com.baijiayun.groupclassui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.global.RouterListener
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.databinding.BjyPadLayoutItemOnlineUserBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/** Everyone in the small class, kept current as users come and go. */
class AllOnlineUserListFragment : Fragment() {
    /**
     * Backing list for the adapter. It is replaced wholesale on each emission and touched only on
     * the main thread.
     */
    private val users = ArrayList<IUserModel>()
    private var disposable: Disposable? = null

    private class Holder(val binding: BjyPadLayoutItemOnlineUserBinding) : RecyclerView.ViewHolder(binding.root)

    private val adapter = object : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BjyPadLayoutItemOnlineUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.user = users[position]
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@AllOnlineUserListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a RouterListener host there is no room, so the list stays empty and nothing is
        // subscribed.
        val room = (activity as? RouterListener)?.liveRoom ?: return
        disposable = room.onlineUserVM.observableOfOnlineUser
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                users.clear()
                users.addAll(list)
                // A full reset rather than item-level updates, because each emission is treated as
                // the complete user list.
                adapter.notifyDataSetChanged()
            }
        // Asked after subscribing, so the users it loads arrive through the stream above.
        room.onlineUserVM.loadMoreUser()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AllOnlineUserListFragment()
    }
}
