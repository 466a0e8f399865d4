/*
 * Bottom-anchored rating dialog that collects a teacher score, a lesson score and an optional
 * comment, then posts them once to the evaluation API. The two rating bars gate the confirm
 * button, and confirming hands off to submitEvaluation, which arms a delayed pending state and
 * sends the request. Either response cancels that pending state and calls showState, which swaps
 * the form container for the result container and schedules dismissal for any non-zero state. The
 * submitted flag blocks a second submission for the dialog's lifetime.
 */
package app.nps

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.network.ApiClient
import evaluation.EvaluationApi
import app.http.ApiException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.weldemex.commonlib.R
import com.weldemex.commonlib.base.bean.BaseErrorEntity
import com.weldemex.commonlib.view.rating.AndRatingBar
import com.ralronex.baselib.R.style
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import subscriber.CommonSubscriber
import tracking.ClickTrackAspect

class TeacherRatingDialog(
    context: Context,
    private val lessonId: String,
    private val courseId: String
) : Dialog(context, style.BottomSheetDialogStyle) {

    /**
     * Set before the request goes out and never cleared, so further taps on confirm do nothing,
     * even after a failure.
     */
    private var submitted = false

    private lateinit var teacherContainer: View
    private lateinit var resultContainer: View

    /**
     * Posted with a one-second delay and removed by either response callback, so the in-progress
     * view appears only when the request takes longer than that.
     */
    private val pendingRunnable = Runnable {
        showState(0) // 执行评价中
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ktc_dialog_nps_course_teacher)

        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.BOTTOM or Gravity.RELATIVE_LAYOUT_DIRECTION)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        // With both disabled, the dialog closes only through the close icon or the timed dismiss
        // after a result.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        initViews()
    }

    private fun initViews() {
        teacherContainer = findViewById(R.id.npsTeacherContainer)
        resultContainer = findViewById(R.id.npsResultContainer)
        initView()
        initExtra()
    }

    private fun initExtra(){}

    private fun initView() {
        val ivClose = findViewById<View>(R.id.iv_close)
        val ratingBar = findViewById<AndRatingBar>(R.id.rating_bar)
        val ratingBar2 = findViewById<AndRatingBar>(R.id.rating_bar2)
        val tvRatingNum = findViewById<TextView>(R.id.tv_rating_num)
        val tvRatingNum1 = findViewById<TextView>(R.id.tv_rating_num1)
        val editEvaluate = findViewById<EditText>(R.id.edit_evaluate)
        val tvSure = findViewById<TextView>(R.id.tv_sure)
        val tvContentNum = findViewById<TextView>(R.id.tv_content_num)

        // Starts disabled because both ratings begin unset; the two rating listeners re-evaluate
        // it.
        tvSure.isEnabled = false

        ivClose.setOnClickListener {
            ClickTrackAspect.onClick(it)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        ratingBar.setOnRatingChangeListener { _, rating, _ ->
            tvRatingNum.text = "${rating.toInt()}分"
            // Both bars are checked, not just the one that changed, so confirm is enabled only
            // once each has a rating above 0.
            tvSure.isEnabled = ratingBar.rating > 0 && ratingBar2.rating > 0
        }
        ratingBar2.setOnRatingChangeListener { _, rating, _ ->
            tvRatingNum1.text = "${rating.toInt()}分"
            tvSure.isEnabled = ratingBar.rating > 0 && ratingBar2.rating > 0
        }

        editEvaluate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100; this listener does not itself stop input
                // at 100 characters.
                tvContentNum.text = "${(s?.length ?: 0)}/100"
            }
        })

        tvSure.setOnClickListener {
            ClickTrackAspect.onClick(it)
            // Scores are sent as Float.toString output, so a rating of 4 goes out as "4.0".
            submitEvaluation(
                ratingBar.rating.toString(),
                ratingBar2.rating.toString(),
                editEvaluate.text.toString()
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun submitEvaluation(teacherScore: String, lessonScore: String, comment: String) {
        if (submitted) return

        // 1 秒后显示 "评价中..."
        resultContainer.postDelayed(pendingRunnable, 1000)
        // The early return above relies on this flag to stop duplicate requests.
        submitted = true

        val map: HashMap<String, String> = HashMap()
        map["teacher_score"] = teacherScore
        map["lesson_score"] = lessonScore
        map["course_id"] = courseId
        map["lesson_id"] = lessonId
        map["content"] = comment

        ApiClient.createInstance().createPrimaryService(EvaluationApi::class.java)
            .submit(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseErrorEntity>() {
                override fun onSuccess(baseEntity: BaseErrorEntity?) {
                    // Cancels the pending runnable so that a fast response is not followed by a
                    // stale in-progress view.
                    resultContainer.removeCallbacks(pendingRunnable)
                    showState(1)
                }

                override fun onFail(error: ApiException?) {
                    resultContainer.removeCallbacks(pendingRunnable)
                    showState(2)
                }
            })
    }

    /**
     * 显示不同状态
     * 0: 评价中...
     * 1: 评价成功（2秒后自动关闭）
     * 2: 评价失败，下次请在上课当天评价
     */
    fun showState(state: Int) {
        // Every call switches to the result view, and the form stays hidden from then on.
        teacherContainer.visibility = View.GONE
        resultContainer.visibility = View.VISIBLE

        val ivResponse = findViewById<ImageView>(R.id.iv_nps_response)
        val tvResponse = findViewById<TextView>(R.id.tv_nps_response)
        val tvClose = findViewById<TextView>(R.id.tv_nps_close_time)

        when (state) {
            0 -> {
                ivResponse.setImageDrawable(null)
                tvResponse.text = "评价中..."
                tvClose.visibility = View.GONE
            }
            else -> {
                when (state) {
                    1 -> {
                        ivResponse.setImageResource(R.mipmap.icon_nps_response_success)
                        tvResponse.text = "评价成功"
                        tvClose.text = "将在2秒后自动关闭，感谢您的评价"
                        tvClose.visibility = View.VISIBLE
                    }
                    2 -> {
                        ivResponse.setImageResource(R.mipmap.icon_nps_response_fail)
                        tvResponse.text = "评价失败"
                        tvClose.text = "下次请在上课当天评价"
                        tvClose.visibility = View.GONE
                    }
                }

                // Runs for every non-zero state, including values other than 1 and 2, which leave
                // the previous image and text unchanged.
                ivResponse.postDelayed({ dismiss() }, 2000)
            }
        }
    }
}
