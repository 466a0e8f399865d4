/*
 * Shows as a full-width sheet at the bottom of the screen. The submit button reads the checked
 * reason from the radio group. It either warns that no reason is chosen or passes the button's
 * label to submit. submit builds the primary service from ApiClient and sends complaintCircle with
 * the constructor's type and id on an IO thread. It handles the answer on the main thread through
 * CommonSubscriber's success and failure hooks.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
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
 * Reports a circle post or a comment: the user picks a reason and the complaint (type, target id,
 * reason) goes to the server. The dialog closes once the server took it.
 */
class ReportDialog(
    context: Context,
    private val complaintType: Int,
    private val complaintId: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_report)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val reasons = findViewById<RadioGroup>(R.id.reportReasons)
        findViewById<TextView>(R.id.reportCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.reportSubmit).setOnClickListener {
            // checkedRadioButtonId is -1 when no reason is picked, and that finds no view. The
            // null branch then warns instead of sending.
            val checked = findViewById<RadioButton?>(reasons.checkedRadioButtonId)
            if (checked == null) {
                ToastUtils.showLongToast(context, "请选择举报原因")
            } else {
                // The server receives the chosen button's visible label as the reason.
                submit(checked.text.toString())
            }
        }
    }

    private fun submit(content: String) {
        ApiClient.createInstance().createPrimaryService(CircleApi::class.java)
            .complaintCircle(complaintType, complaintId, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                override fun onSuccess(data: BaseEntity<Any>?) {
                    ToastUtils.showLongToast(context, "举报成功")
                    dismiss()
                }

                // A failure shows the error's message and leaves the dialog open, so the user can
                // pick a reason again and resubmit.
                override fun onFail(error: ApiException?) {
                    ToastUtils.showLongToast(context, error?.message)
                }
            })
    }
}
