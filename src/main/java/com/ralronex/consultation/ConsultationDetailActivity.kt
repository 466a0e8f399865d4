/*
 * Shows a consultation's progress, teacher card and lesson list for one classroom, loaded from two
 * API calls. Launcher.start passes the classroom and head-teacher ids as extras. onCreate triggers
 * a pull-to-refresh whose listener runs initData, and later resumes reload the data too. initData
 * fetches the detail, which bindDetail writes into the views and adapter, while loadClassDetail
 * fetches class info that either closes an expired consultation or shows the agreement dialog.
 * Buttons in the lesson rows either launch the lesson or open its report page.
 */
package com.ralronex.consultation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.endpoint.ApiUrls
import app.network.ApiClient
import app.session.UserSession
import app.util.GlideUtils
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.base.bean.BaseEntity
import com.weldemex.commonlib.view.dialog.AgreementDialog
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.consultation.adapter.LessonAdapter
import com.ralronex.consultation.api.ConsultationDetail
import com.ralronex.consultation.api.RetrofitApi
import com.ralronex.consultation.api.TeacherInfo
import consultation.ConsultationDetailBinding
import subscriber.CommonSubscriber
import app.http.ApiException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ConsultationDetailActivity : AppCompatActivity() {

    private lateinit var binding: ConsultationDetailBinding

    // 课程 Id
    private val classroomId by lazy {
        // -1 marks a missing extra; masterUserId below uses the same default.
        intent.getIntExtra(KEY_CLASSROOM_ID, -1)
    }

    // 班主任 id
    private val masterUserId by lazy {
        intent.getIntExtra(KEY_MASTER_USER_ID, -1)
    }

    private val lessonAdapter by lazy {
        val userId = UserSession.userId
        // Tutor mode needs both ids present and equal, e.g. master 42 with session user 42 gives
        // true, while a missing master extra (-1) always gives false.
        val isTeacherTutor = masterUserId != -1 && userId != -1 && masterUserId == UserSession.userId
        LessonAdapter(this, isTeacherTutor)
    }

    private var teacherInfo: TeacherInfo? = null

    companion object Launcher {
        private const val KEY_CLASSROOM_ID = "key_classroom_id"
        private const val KEY_MASTER_USER_ID = "key_master_user_id"

        fun start(context: Context, classroomId: Int, masterUserId: Int) {
            context.startActivity(
                Intent(context, ConsultationDetailActivity::class.java).apply {
                    putExtra(KEY_CLASSROOM_ID, classroomId)
                    putExtra(KEY_MASTER_USER_ID, masterUserId)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConsultationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.back)
        initView()
        // autoRefresh fires the refresh listener, so the first load comes from here rather than
        // from onResume.
        binding.smartLayout.autoRefresh()
    }

    /**
     * Skips the first onResume, which follows onCreate's autoRefresh, so the screen is not loaded
     * twice on entry.
     */
    private var firstResume = true

    // 首次加载由下拉刷新触发，之后回到页面时重新加载
    override fun onResume() {
        super.onResume()
        if (!firstResume) {
            initData()
        }

        firstResume = false
    }

    private fun initView() {
        binding.back.setOnClickListener { onBackPressed() }
        binding.smartLayout.setOnRefreshListener {
            initData()
        }
        binding.recyclerView.adapter = lessonAdapter
        lessonAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.actionBtn) {
                // The action button launches the tapped lesson with its id, uses its schedule id
                // as the room, and passes the classroom id as text.
                val data = lessonAdapter.getItem(position)
                if (data != null) {
                    LessonItemLauncher.newBuilder()
                        .setContext(this)
                        .setClassroomId(this.classroomId.toString())
                        .setLessonId(data.id)
                        .setRoomId(data.scheduleId)
                        .build()
                        .reload()
                }
            } else if (view.id == R.id.summaryIv) {
                val item = lessonAdapter.getItem(position)
                item?.let {
                    // The report URL carries the lesson's room id, schedule id and sequence as
                    // query parameters, and the page opens in the routed web view with its title
                    // hidden.
                    val url = ApiUrls.psyUrl("cashback/consultReport?lessonRoomId=${item.lessonRoomId}&scheduleId=${item.scheduleId}&seq=${item.seq}")
                    ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", false)
                        .withString("url", url)
                        .navigation(this)
                }
            }
        }
    }

    private fun initData() {
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java)
            .getConsultationDetail(classroomId, masterUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { binding.smartLayout.finishRefresh() }
            .subscribe(object : CommonSubscriber<ConsultationDetail>() {
                override fun onFail(e: ApiException) {
                    ToastUtils.showLongToast(this@ConsultationDetailActivity, e.message)
                }

                override fun onSuccess(entity: ConsultationDetail?) {
                    this@ConsultationDetailActivity.bindDetail(entity)
                }
            })
        // Fired together with the detail call on every refresh and later resume, so the expiry
        // check and the agreement dialog repeat each time.
        loadClassDetail(classroomId)
    }

    private fun loadClassDetail(classId: Int) {
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java).getClassDetail(classId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<ClassInfoBean>>() {
                override fun onFail(e: ApiException) {
                    ToastUtils.showLongToast(this@ConsultationDetailActivity, e.message)
                }

                override fun onSuccess(listBaseEntity: BaseEntity<ClassInfoBean>?) {
                    // Drops the result when the screen is already closing, e.g. after the user
                    // backed out during the request.
                    if (isFinishing) {
                        return
                    }
                    listBaseEntity?.data?.let {
                        // effectiveDay is parsed as an integer, and zero or fewer days left means
                        // expired, so the screen toasts and closes; an empty value skips this
                        // check.
                        if (!TextUtils.isEmpty(it.effectiveDay) && Integer.valueOf(it.effectiveDay) <= 0) {
                            ToastUtils.showLongToast(this@ConsultationDetailActivity, "您的咨询已过期")
                            this@ConsultationDetailActivity.finish()
                        } else {
                            // Otherwise the agreement dialog is given the class id and the two
                            // protocol-read flags.
                            AgreementDialog.showAgreement(supportFragmentManager, it.id, it.isReadClassroomProtocol, it.isReadInsuranceProtocol)
                        }
                    }
                }
            })
    }

    private fun bindDetail(detail: ConsultationDetail?) {
        detail?.schedule?.let {
            // E.g. doneCount 3 and allCount 10 give "3/10", and the span covers index 0 to 1, the
            // single character "3".
            val content = "${it.doneCount}/${it.allCount}"
            val progressSpannable = SpannableStringBuilder(content)
            // Colors the doneCount part, every digit before the slash.
            progressSpannable.setSpan(
                ForegroundColorSpan(getColor(com.weldemex.commonlib.R.color.es_green)),
                0,
                it.doneCount.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.detailView.processTv.text = progressSpannable
        }
        detail?.teacherInfo?.let {
            binding.detailView.teacherName.text = it.nickname
            val intro = it.introduction
            // The introduction view is only made visible when text exists; a null introduction
            // leaves it as the layout set it.
            if (intro != null) {
                binding.detailView.teacherIntroduction.visibility = View.VISIBLE
                binding.detailView.teacherIntroduction.text = intro
            }
            GlideUtils.loadUrl(this, com.weldemex.kuozhi.R.drawable.icon_mine_def_avatar, it.avatar, binding.detailView.teacherAvatar)
            this.teacherInfo = it
        }

        detail?.lessonList?.let {
            // Teacher info is set and the adapter's caches are cleared before setNewData, so the
            // rows bound from the new list are built after both.
            lessonAdapter.setTeacherInfo(detail.teacherInfo)
            lessonAdapter.clearCaches()
            lessonAdapter.setNewData(it)
        }
    }
}
