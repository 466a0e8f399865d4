/*
 * Shows a lesson summary screen. It reads a lesson room id and an optional teacher record from the
 * launching intent, fills the teacher header from that record, then asks for the summary text of
 * that room. onCreate must inflate the binding before initView and initData, because both write
 * into its views. The request runs on the IO scheduler and reports back on the main thread, where
 * a loading dialog shown before the call is dismissed on either outcome.
 */
package com.ralronex.consultation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldemex.kuozhi.R
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.consultation.api.RetrofitApi
import com.ralronex.consultation.api.Summary
import com.ralronex.consultation.api.TeacherInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import consultation.SummaryBinding
import app.nps.LoadingDialog
import app.http.ApiException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClient
import subscriber.CommonSubscriber
import tracking.ClickTrackAspect
import app.util.GlideUtils
import app.util.ToastUtils

class SummaryActivity : AppCompatActivity() {

    private lateinit var binding: SummaryBinding
    private val loadingDialog by lazy { createLoadingDialog() }
    val lessonRoomId by lazy { readLessonRoomId() }
    private val teacherInfo by lazy { readTeacherInfo() }

    /**
     * Returns 0 when the intent or the extra is missing, and initData sends that 0 to getSummary
     * unchanged.
     */
    private fun readLessonRoomId(): Int {
        return intent?.getIntExtra("key_lesson_room_id", 0) ?: 0
    }

    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog.create(this)
    }

    /**
     * Returns null when the extra is absent, and initView then leaves the teacher views as
     * inflated.
     */
    private fun readTeacherInfo(): TeacherInfo? {
        return intent?.getSerializableExtra("key_teacher_info") as TeacherInfo?
    }

    private fun initData() {
        // This is shown before subscribing, and each callback below dismisses it first.
        loadingDialog.show()
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java)
            .getSummary(lessonRoomId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<Summary>() {
                // On failure the error message from the ApiException is shown as a long toast, and
                // the summary view keeps its inflated text.
                override fun onFail(apiException: ApiException) {
                    loadingDialog.dismiss()
                    ToastUtils.showLongToast(this@SummaryActivity, apiException.errorMessage)
                }

                override fun onSuccess(result: Summary?) {
                    loadingDialog.dismiss()
                    // A null result, summary or content sets the text to null, which leaves the
                    // view empty.
                    binding.summaryContentTv.text = result?.summaryContent?.content
                }

            })
    }

    /**
     * The back action runs between two tracking calls: ClickTrackAspect first, then onBackPressed,
     * then the SensorsData click report.
     */
    @SensorsDataInstrumented
    private fun onBackButtonClick(view: View) {
        ClickTrackAspect.trackClick(view)
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackButtonClick(it)
        }
        teacherInfo?.let { info ->
            binding.teacherName.text = info.nickname
            // The introduction view is made visible only when the text is non-null; otherwise it
            // keeps its layout visibility.
            info.introduction?.let { text ->
                binding.teacherIntroduction.visibility = View.VISIBLE
                binding.teacherIntroduction.text = text
            }
            // Passes the default avatar drawable together with the avatar URL for the avatar image
            // view.
            GlideUtils.loadUrl(this, R.drawable.icon_mine_def_avatar, info.avatar, binding.teacherAvatar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before initView or initData touch it.
        binding = SummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).init()
        // Called after the immersion bar init so the back button gets its top margin adjusted for
        // the status bar.
        ImmersionBar.setTitleBarMarginTop(this, binding.back)
        initView()
        initData()
    }

    companion object

}
