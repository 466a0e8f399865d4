/*
 * Shows a morning-practice plan card with a reminder header, a row of days and three task tiles.
 * bindPlan hides the card when there is no plan or no days, and shows either the reminder text or
 * the set-up image depending on noticeStatus. It also builds a MorningDaysAdapter, and picking a
 * day calls bindTasks, which rewires the tiles to that day's tasks. selectedDay survives
 * rebinding, so updateNoticeTime keeps the chosen day, while resetSelectedDay makes the next
 * bindPlan choose again. Tile clicks reach the item listener only when isUnlocked passes for that
 * day.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import api.DayInfo
import api.MorningInfo
import api.Task
import app.AppConfig
import app.auth.CirclePublishParams
import com.ralronex.baselib.widget.roundview.RoundConstraintLayout
import com.ralronex.ktfamilybc.R
import app.util.DensityUtil
import app.ui.learn.LearnMorningModuleBinding
import message.MessageUtils
import app.service.FamilyBCService

class LearnMorningModuleLayout : RoundConstraintLayout {
    private var binding: LearnMorningModuleBinding
    private var plan: MorningInfo? = null
    private var sectionIndex = 0
    private var itemIndex = 0
    /**
     * A value of -1 means no day has been chosen yet; bindPlan then picks one.
     */
    private var selectedDay = -1

    private var onItemClickListener: ((day: DayInfo, task: Task) -> Unit)? = null


    constructor(context: Context?) : super(context) {
        binding = LearnMorningModuleBinding.inflate(LayoutInflater.from(this.context), this)
        selectedDay = -1
        setupViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LearnMorningModuleBinding.inflate(LayoutInflater.from(this.context), this)
        selectedDay = -1
        setupViews()
    }

    private fun setupViews() {
        // Tapping the reminder text reuses the image's click handler, which bindPlan sets to open
        // the set-plan page.
        binding.setPlanMenu.setOnClickListener {
            binding.unSetPlanImage.performClick()
        }

        // Under this config the three task tiles use a different set of background images.
        if (AppConfig.isPsy()) {
            binding.planMeditationBg.setImageResource(R.mipmap.fbc_ic_plan_meditation_qb)
            binding.planDayPrayBg.setImageResource(R.mipmap.fbc_ic_plan_day_pray_qb)
            binding.planSmileBg.setImageResource(R.mipmap.fbc_ic_plan_smile_qb)
        }
    }

    fun bindPlan(plan: MorningInfo?, sectionIndex: Int, itemIndex: Int) {
        if (plan == null || plan.dayList.isEmpty()) {
            this@LearnMorningModuleLayout.visibility = View.GONE
            return
        }
        this@LearnMorningModuleLayout.visibility = View.VISIBLE
        this.plan = plan
        this.sectionIndex = sectionIndex
        this.itemIndex = itemIndex
        if (plan.noticeStatus == 1) {
            binding.unSetPlanImage.visibility = View.GONE
            binding.setPlanMenu.visibility = View.VISIBLE
            // Example: "07:30:00" splits into three parts and shows as "07:30". With fewer than
            // two parts, the raw noticeTime is used.
            val noticeTimes = plan.noticeTime?.split(":") ?: emptyList()
            val noticeTimeProcessed = if (noticeTimes.size >= 2) {
                "${noticeTimes[0]}:${noticeTimes[1]}"
            } else {
                plan.noticeTime
            }
            binding.setPlanMenu.text = "每天${noticeTimeProcessed}晨练打卡"
            binding.planItemContainer.visibility = View.VISIBLE
        } else {
            binding.unSetPlanImage.visibility = View.VISIBLE
            binding.setPlanMenu.visibility = View.GONE
            binding.planItemContainer.visibility = View.GONE
        }
        // The handler captures the plan and indices from this bind; a later bindPlan replaces it.
        binding.unSetPlanImage.setOnClickListener {
            FamilyBCService.openSetPlanPage(context, plan.noticeTime, sectionIndex, itemIndex)
        }
        // For a four-character name, the characters at index 2 and 3 (the last two) are colored
        // theme green.
        if (("" + plan.moduleName).length == 4) {
            val ss = SpannableString("" + plan.moduleName)
            ss.setSpan(
                ForegroundColorSpan(resources.getColor(com.ralronex.baselib.R.color.theme_green)),
                2,
                4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.moduleName.text = ss
        } else {
            binding.moduleName.text = plan.moduleName
        }

        val dayList = plan.dayList
        // The first day whose todayFlag is 0 is chosen, falling back to index 0. This runs only
        // while selectedDay is -1.
        if (selectedDay == -1) {
            selectedDay = 0
            for (i in dayList.indices) {
                if (dayList[i].todayFlag == 0) {
                    selectedDay = i
                    break
                }
            }
        }

        // 间隔= （全局宽度 - 整体padding - layout margin 总宽度 - daycelllayout总宽度） / (7 - 1)
        val screenWidth = resources.displayMetrics.widthPixels
        // Example at 1080px width and density 3: 60dp is 180px and 210dp is 630px, so
        // (1080-180-630)/6 = 45px. That is above the 8dp (24px) floor, so 45px is used.
        val dividerWidth = (screenWidth - DensityUtil.dpToPx(context, 60f) - DensityUtil.dpToPx(context, 210f)) / 6
        var nDividerWidth = DensityUtil.dpToPx(context, 8f)
        if (dividerWidth >= nDividerWidth) {
            nDividerWidth = dividerWidth
        }
        val daysAdapter = MorningDaysAdapter(dayList).apply {
            selectedPosition = selectedDay
            this.dividerWidth = nDividerWidth
        }
        binding.daysRecyclerView.adapter = daysAdapter
        // The listener records the picked day first, so a later rebind keeps it, and then redraws
        // the tiles for that day.
        daysAdapter.selectListener = {
            selectedDay = daysAdapter.selectedPosition
            bindTasks(it)
        }
    }

    /**
     * A positive todayFlag counts as locked, and the user sees a message instead.
     */
    fun isUnlocked(todayFlag: Int): Boolean {
        if (todayFlag > 0) {
            MessageUtils.showMessage(context, "暂未解锁")
            return false
        }
        return true
    }

    fun bindTasks(day: DayInfo) {
        // Clearing all three listeners first keeps a tile from firing for a task of the previously
        // shown day. A null taskList leaves every tile unclickable.
        binding.planMeditationBg.setOnClickListener(null)
        binding.planDayPrayBg.setOnClickListener(null)
        binding.planSmileBg.setOnClickListener(null)

        val tasks = day.taskList ?: return
        for (task in tasks) {
            val taskType = CirclePublishParams.fromType(task.taskType)
            // Meditation stays clickable even when done, while day-pray and smile tiles are
            // clickable only when taskStatus is not 1.
            if (taskType == CirclePublishParams.CIRCLE_TYPE_MEDITATION) {
                updateTaskState(binding.planMeditationState, R.mipmap.fbc_ic_meditation_task_done, task.taskStatus)
                binding.planMeditationBg.setOnClickListener {
                    if (isUnlocked(day.todayFlag)) {
                        onItemClickListener?.invoke(day, task)
                    }
                }
            } else if (taskType == CirclePublishParams.CIRCLE_TYPE_DAYPRAY) {
                updateTaskState(binding.planDayPrayState, R.mipmap.fbc_ic_daypray_task_done, task.taskStatus)
                if (task.taskStatus != 1) {
                    binding.planDayPrayBg.setOnClickListener {
                        if (isUnlocked(day.todayFlag)) {
                            onItemClickListener?.invoke(day, task)
                        }
                    }
                }
            } else if (taskType == CirclePublishParams.CIRCLE_TYPE_SMILE) {
                updateTaskState(binding.planSmileState, R.mipmap.fbc_ic_meditation_task_doneic_smile_task_done, task.taskStatus)
                if (task.taskStatus != 1) {
                    binding.planSmileBg.setOnClickListener {
                        if (isUnlocked(day.todayFlag)) {
                            onItemClickListener?.invoke(day, task)
                        }
                    }
                }
            }
        }
    }

    /**
     * taskState 1 counts as done and shows the drawable at the left. Bounds are set because
     * setCompoundDrawables draws with the bounds the drawable already has.
     */
    fun updateTaskState(textView: TextView, @DrawableRes drawableRes: Int, taskState: Int) {
        if (taskState == 1) {
            val drawable = resources.getDrawable(drawableRes)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
            textView.text = "已完成"
        } else {
            textView.text = "去打卡"
            textView.setCompoundDrawables(null, null, null, null)
        }
    }

    fun setOnItemClickListener(l: (day: DayInfo, task: Task) -> Unit) {
        onItemClickListener = l
    }

    /**
     * This does nothing when no plan has been bound. Otherwise it sets noticeStatus to 1 so the
     * rebind shows the reminder header, and it keeps the stored indices.
     */
    fun updateNoticeTime(noticeTime: String) {
        this.plan?.apply {
            this.noticeTime = noticeTime
            this.noticeStatus = 1
            bindPlan(this, this@LearnMorningModuleLayout.sectionIndex, this@LearnMorningModuleLayout.itemIndex)
        }
    }

    fun resetSelectedDay() {
        // The next bindPlan picks the day again from the todayFlag values.
        selectedDay = -1
    }
}
