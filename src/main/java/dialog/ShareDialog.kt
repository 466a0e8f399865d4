/*
 * Shows a comment box pinned to the bottom of the screen and posts its trimmed text as a comment
 * on the given circle. onCreate inflates the layout, stretches the window to full width and wires
 * the send button, which passes any non-empty text to send. send runs the request on the IO
 * scheduler and handles the answer on the main thread. On success the dialog closes and the
 * callback gets true; on failure the server's message is toasted and passed to the callback with
 * false, and the dialog is not dismissed, so the user can try again.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.CircleApi
import app.http.ApiException
import app.network.ApiClient
import app.util.ToastUtils
import com.ralronex.wujiaxinli.R
import com.weldemex.commonlib.base.bean.BaseEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import subscriber.CommonSubscriber

/**
 * The comment box of a circle post: the text goes to the server as a comment on the post, and the
 * callback hears whether it was taken (and the server's reason when not).
 */
class ShareDialog(
    context: Context,
    private val circleId: Int,
    private val userName: String?,
    private val callback: (result: Boolean, reason: String?) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_comment)
        // The window is null-checked before use; full width with wrapped height makes the box span
        // the bottom edge instead of floating as a centred card.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val input = findViewById<EditText>(R.id.commentInput)
        input.hint = "评论 $userName"
        findViewById<TextView>(R.id.commentSend).setOnClickListener {
            // Trimming means whitespace-only input such as "   " becomes empty, so it shows the
            // prompt toast and sends nothing.
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showLongToast(context, "请输入评论内容")
            } else {
                send(text)
            }
        }
    }

    private fun send(text: String) {
        // circleId goes as an Int and commentContent as the trimmed text.
        val params = mapOf<String, Any>("circleId" to circleId, "commentContent" to text)
        ApiClient.createInstance().createPrimaryService(CircleApi::class.java)
            .sendCircleComment(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                // The dialog is dismissed before the callback runs, so the caller sees it closed
                // when it reacts.
                override fun onSuccess(data: BaseEntity<Any>?) {
                    dismiss()
                    callback(true, null)
                }

                override fun onFail(error: ApiException?) {
                    ToastUtils.showLongToast(context, error?.message)
                    callback(false, error?.message)
                }
            })
    }
}
