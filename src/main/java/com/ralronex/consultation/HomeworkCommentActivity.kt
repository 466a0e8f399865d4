/*
 * Shows a teacher's name, optional introduction and avatar above a fixed "作业评价" heading and a text
 * body. start() packs the text and a nullable TeacherInfo into the Intent, and the lazy properties
 * read them back the first time onCreate and initView use them. start stores its comment argument
 * under KEY_LESSON_ROOM_ID, so lessonRoomId holds that text and is what fills summaryContentTv.
 */
package com.ralronex.consultation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.GlideUtils
import com.weldemex.kuozhi.R
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.consultation.api.TeacherInfo
import consultation.SummaryBinding

class HomeworkCommentActivity : AppCompatActivity() {
    private lateinit var binding: SummaryBinding
    /**
     * Resolved once on first access; it is null when the extra is absent, so the whole teacher
     * block in initView is then skipped.
     */
    private val teacherInfo: TeacherInfo? by lazy {
        intent?.getSerializableExtra(KEY_TEACHER_INFO) as TeacherInfo?
    }
    val lessonRoomId: String? by lazy {
        intent?.getStringExtra(KEY_LESSON_ROOM_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).init()
        // Runs after ImmersionBar init so the back button is pushed below the status bar instead
        // of drawing under it.
        ImmersionBar.setTitleBarMarginTop(this, binding.back)
        initView()
        binding.title.text = "作业评价"
        binding.summaryTag.text = "作业评价"
        binding.summaryContentTv.text = lessonRoomId
    }

    private fun initView() {
        binding.back.setOnClickListener {
            onBackPressed()
        }
        teacherInfo?.apply {
            binding.teacherName.text = nickname
            // With no introduction, the view keeps whatever visibility the layout gives it.
            introduction?.let {
                binding.teacherIntroduction.visibility = View.VISIBLE
                binding.teacherIntroduction.text = it
            }

            GlideUtils.loadUrl(this@HomeworkCommentActivity, R.drawable.icon_mine_def_avatar, avatar, binding.teacherAvatar)
        }
    }

    companion object {
        const val KEY_LESSON_ROOM_ID = "key_lesson_room_id"
        const val KEY_TEACHER_INFO = "key_teacher_info"

        /**
         * teacherInfo may be null; the screen then shows only the heading and the text.
         */
        fun start(context: Context, comment: String, teacherInfo: TeacherInfo?) {
            val starter = Intent(context, HomeworkCommentActivity::class.java)
                .putExtra(KEY_LESSON_ROOM_ID, comment)
                .putExtra(KEY_TEACHER_INFO, teacherInfo)
            context.startActivity(starter)
        }
    }

}
