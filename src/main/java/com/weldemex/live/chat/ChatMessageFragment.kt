/*
 * Shows a chat message list in a RecyclerView and, in live rooms, an input bar, with both driven
 * by a view model taken from a ChatComponent. Three list-update observers are registered with
 * observeForever in subscribe and removed in onDestroyView, while the other observers follow the
 * view lifecycle. Insert events decide whether to follow the list to the bottom based on how near
 * the user is to the end. Image saves run on the IO scheduler, write into app-specific external
 * storage, register with MediaStore and then toast the path on the main thread. Dialogs are shown
 * as child fragments tagged by class name, so a new one replaces an open one of the same class.
 */
package com.weldemex.live.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.classroom.viewmodel.BaseViewModel
import player.MusicPlayerManager
import app.live.binding.ChatFragmentBinding
import app.util.ToastUtils
import chat.ui.ChatMessageAdapter2
import com.weldemex.live.base.BaseDialogFragment
import com.weldemex.live.chat.preview.ChatPictureViewFragment
import com.weldemex.live.chat.preview.ChatSavePicDialogFragment
import com.weldemex.live.chat.utils.LinearLayoutWrapManager
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import chatmodel.ChatImgSaveModel
import chatmodel.ChatPictureListener
import chatmodel.ChatSavePicListener
import component.ChatComponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ChatMessageFragment : Fragment() {
    private var isLiveRoom = false
    private var disposable: Disposable? = null
    /**
     * Built on first access with requireContext, so it must not be touched before the fragment is
     * attached; viewModel and adapter depend on it.
     */
    private val chatComponent by lazy {
        ChatComponent.create(requireContext())
    }

    private val viewModel: BaseViewModel by lazy { chatComponent.viewModel }

    /**
     * Inflated once on first access and kept for the fragment's lifetime, so onCreateView returns
     * this same root view each time it runs.
     */
    val binding: ChatFragmentBinding by lazy { ChatFragmentBinding.inflate(layoutInflater) }
    val adapter by lazy { ChatMessageAdapter2(requireContext(), viewModel) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These three were registered with observeForever, which is not tied to a lifecycle, so
        // they must be removed here by the same instances passed in subscribe.
        viewModel.notifyItemChange.removeObserver(notifyItemChangeObserver)
        viewModel.notifyItemInsert.removeObserver(notifyItemInsertObserver)
        viewModel.notifyDataSetChange.removeObserver(notifyDataSetChangeObserver)
        // Cancels an image save still in progress so its result callback does not run after the
        // view is gone.
        disposable?.dispose()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments default to false, which hides the input bar below.
        isLiveRoom = arguments?.getBoolean(ARG_IS_LIVE_ROOM) ?: false

        binding.chatInputBar.root.isVisible = isLiveRoom
        binding.newMessageReminder.setOnClickListener {
            scrollToBottom()
        }

        binding.chatInputBar.messageInput.setOnClickListener {
            // The text field only posts 0 to the view model, and the emoji button below posts 1,
            // so the caller observing actionShowSendMessageFragment chooses what to open.
            viewModel.actionShowSendMessageFragment.value = 0
        }

        binding.chatInputBar.sendEmoji.setOnClickListener {
            viewModel.actionShowSendMessageFragment.value = 1
        }

        binding.chatInputBar.sendEmojiOne.setOnClickListener {
            // Quick emoji buttons send fixed codes straight through the view model without opening
            // an input screen.
            viewModel.sendEmoji("[1]")
        }

        binding.chatInputBar.sendEmojiTwo.setOnClickListener {
            viewModel.sendEmoji("[2]")
        }

        subscribe()
    }

    private fun subscribe() {
        binding.chatRecyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.chatRecyclerView.adapter = adapter
        // The observer getters return lazily created singletons, so the objects passed here are
        // the same ones onDestroyView removes.
        viewModel.notifyDataSetChange.observeForever(notifyDataSetChangeObserver)
        viewModel.notifyItemChange.observeForever(notifyItemChangeObserver)
        viewModel.notifyItemInsert.observeForever(notifyItemInsertObserver)

        // Lifecycle-bound observers stop on view destruction by themselves; null emissions are
        // skipped for every source here except showBigChatPicture and showMessageReminder.
        viewModel.notifyForbidChat.observe(viewLifecycleOwner, FunctionObserver { it?.let { forbid -> showForbidChatState(forbid) } })
        viewModel.showBigChatPicture.observe(viewLifecycleOwner, FunctionObserver { showBigChatPic(it) })
        viewModel.showMessageReminder.observe(viewLifecycleOwner, FunctionObserver { showMessageReminder(it) })
        viewModel.sendPictureMessage.observe(viewLifecycleOwner, FunctionObserver { it?.let { path -> viewModel.sendImageMessage(path) } })
        viewModel.showSavePicDialog.observe(viewLifecycleOwner, FunctionObserver { it?.let { model -> showSavePicDialog(model) } })
        viewModel.saveImageRequest.observe(viewLifecycleOwner, FunctionObserver { it?.let { model -> saveChatImage(model) } })

        // Applies the view model's current forbidden state at once rather than waiting for
        // notifyForbidChat to emit.
        showForbidChatState(viewModel.isForbidden())
    }

    private val insertObserver by lazy {
        Observer<Int> {
            //是否已经到最后一个item
            val isVisibilityLastItem = if(viewModel.mode != BaseViewModel.Mode.Me) {
                // With count 10, a last visible position of 8 satisfies 8 >= 8 and the list
                // follows to the bottom; at position 5 the reminder is requested instead. The
                // position is read before the adapter learns of the new item.
                val isLastItem = (binding.chatRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= viewModel.count - 2
                isLastItem
            } else {
                // In Me mode the list always scrolls to the bottom, whatever the current position.
                true
            }
            // Resets the mode before notifying, so only the next insert after it is set gets the
            // always-scroll path.
            viewModel.mode = BaseViewModel.Mode.None
            adapter.notifyItemInserted(it)
            if (isVisibilityLastItem) {
                scrollToBottom()
            }else{
                showMessageReminder(true)
            }
        }
    }

    private val dataSetChangeObserver by lazy {
        Observer<Unit> {
            adapter.notifyDataSetChanged()
            scrollToBottom()
        }
    }

    private val itemChangeObserver by lazy {
        Observer<Int>{
            adapter.notifyItemChanged(it)
        }
    }

    val notifyItemInsertObserver get() = insertObserver
    val notifyDataSetChangeObserver get() = dataSetChangeObserver
    val notifyItemChangeObserver get() = itemChangeObserver

    internal fun saveChatImage(model: ChatImgSaveModel) {
        disposable?.dispose()
        // Any previous save is disposed first, so only the latest request reaches onImageSaved;
        // the work runs on the IO thread and the result comes back on the main thread, while
        // errors are only printed.
        disposable = Observable.just(1)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map { writeImageFile(model, it) }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onImageSaved(it) }, { it.printStackTrace() })
    }

    private fun writeImageFile(model: ChatImgSaveModel, integer: Int): File {
        // Files go into a subfolder of the app-specific external files directory, created with
        // mkdir if it is missing.
        val rootFile = File(requireContext().getExternalFilesDir(""), "bjhl_lp_image")
        if (!rootFile.exists()) {
            rootFile.mkdir()
        }

        // The name is the current time in milliseconds plus .gif or .jpg, so two saves within the
        // same millisecond would share a name.
        val fileName = (System.currentTimeMillis()).toString() + if (model.isGif()) ".gif" else ".jpg"

        val destFile = File(rootFile, fileName)
        if (model.isGif()) {
            // The blocking submit().get() is allowed here because this runs on the IO scheduler;
            // Glide gives back a downloaded file that is then copied to destFile.
            val file = com.bumptech.glide.Glide.with(requireContext())
                .asFile()
                .load(model.getUrl())
                .submit().get()
            MusicPlayerManager.copyFile(file, destFile)
        } else {
            try {
                // Null bytes give a length of 0 for the decode call.
                val bitmap = BitmapFactory.decodeByteArray(model.getBytes(), 0, model.getBytes()?.size ?: 0)
                var fOut: FileOutputStream? = null
                fOut = FileOutputStream(destFile)
                try {
                    // Re-encodes as JPEG at quality 100; the stream is closed in finally even when
                    // compress or flush throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                    fOut!!.flush()
                } finally {
                    fOut?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Rethrown so the subscriber's error handler runs and no success toast appears.
                throw e
            }
        }
        try {
            // A FileNotFoundException from the gallery insert is only logged, so the saved file is
            // still returned.
            MediaStore.Images.Media.insertImage(context?.contentResolver, destFile.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return destFile
    }

    private fun onImageSaved(it: File) {
        showToastMessage("图片保存在" + it.absolutePath)
    }

    private fun showToastMessage(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        val activity: FragmentActivity? = activity
        // Posted to the UI thread, and the activity is checked again when the toast is about to
        // show because it may have finished in the meantime.
        activity?.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                ToastUtils.showLongToast(activity, msg)
            }
        }
    }

    fun showForbidChatState(isForbidChat: Boolean) {

    }

    fun scrollToBottom() {
        // With no items there is nothing to scroll to.
        if (adapter.itemCount > 0) {
            if (binding.chatRecyclerView.layoutManager is LinearLayoutWrapManager) {
                (binding.chatRecyclerView.layoutManager as LinearLayoutWrapManager).scrollToPositionWithOffset(
                    adapter.itemCount - 1, 0
                )
            } else {
                binding.chatRecyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
        showMessageReminder(false)
    }

    fun showMessageReminder(show: Boolean) {

    }

    /**
     * 展示大图
     */
    fun showBigChatPic(url: String) {
        val fragment = ChatPictureViewFragment.newInstance(url)
        fragment.listener = ChatPictureListener(viewModel)
        showDialog(fragment)
    }

    fun showSavePicDialog(model: ChatImgSaveModel) {
        val dialog = ChatSavePicDialogFragment()
        dialog.setSaveListener(ChatSavePicListener(model, viewModel))
        showDialog(dialog)
    }

    fun showDialog(baseDialogFragment: BaseDialogFragment) {
        // Skips showing when there is no activity or it is finishing or destroyed, since a
        // fragment transaction cannot run then.
        if (isActivityFinish()) {
            return
        }
        dismissExistingDialog(baseDialogFragment)

        // The tag is the dialog's simple class name, which is how dismissExistingDialog finds an
        // earlier one of the same class.
        baseDialogFragment.show(childFragmentManager, baseDialogFragment.javaClass.simpleName)
    }

    fun isActivityFinish(): Boolean {
        return activity == null || activity!!.isFinishing || activity!!.isDestroyed
    }

    fun dismissExistingDialog(baseDialogFragment: BaseDialogFragment) {
        val pictureViewFragment = childFragmentManager.findFragmentByTag(baseDialogFragment.javaClass.simpleName)
        if (pictureViewFragment is BaseDialogFragment) {
            // Uses dismissAllowingStateLoss so dismissing does not fail after state has been
            // saved.
            pictureViewFragment.dismissAllowingStateLoss()
        }
    }

    companion object {
        const val ARG_IS_LIVE_ROOM = "arg_is_live_room"
        fun newInstance(isLiveRoom: Boolean): ChatMessageFragment {
            val fragment = ChatMessageFragment()
            Bundle().apply {
                putBoolean(ARG_IS_LIVE_ROOM, isLiveRoom)
            }.run { fragment.arguments = this }
            return fragment
        }

    }

    private class FunctionObserver<T>(private val function: (T)->Unit): Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }

        override fun equals(other: Any?): Boolean {
            // Two wrappers are equal only when they wrap the same function object, and hashCode
            // follows the same rule.
            return other is FunctionObserver<*> && other.function == function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
