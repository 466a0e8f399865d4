/*
 * Shows and edits a notice plan made of a notice time plus on/off switches for notice channels,
 * backed by NoticePlanViewModel. onCreate wires the views, registers the LiveData observers and
 * then starts loading, showing a loading dialog that each result handler dismisses. Loaded plans
 * are cached in plans, and the channel toggles look up, flip and redraw entries of that cached
 * list, so they do nothing until a load has delivered a list. A picked time is saved through the
 * view model with classId and turnId from the launching intent; on success it updates the label
 * and posts an EventBus message. The app push icon comes from AliasManager rather than from plans
 * and is refreshed on every resume.
 */
package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import api.NoticeChannelStatus
import app.audiorecord.NoticeTimePicker
import app.util5.KeyboardUtils2
import push.AliasManager
import app.nps.LoadingDialog
import app.ui.learn.SetPlanBinding
import app.util.ToastUtils
import app.viewmodel2.NoticePlanViewModel
import event.EventMessage
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.ktfamilybc.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.http.ApiException
import org.greenrobot.eventbus.EventBus
import tracking.ClickTrackAspect

class SetPlanActivity : AppCompatActivity() {
    private lateinit var binding: SetPlanBinding
    private val viewModel: NoticePlanViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.create(this) }
    // <<< @ Extra("key_notice_time") >>> pre-selected time shown on the page.
    private val noticeTime: String? by lazy {
        intent?.getStringExtra("key_notice_time")?.let { time ->
            // <<< SetPlan: keep only hours and minutes >>>
            time.split(":").takeIf { it.size >= 2 }?.let { "${it[0]}:${it[1]}" } ?: time
        }
    }
    /**
     * -1 stands for a missing extra, and both ids are passed unchanged to saveNoticeTime.
     */
    private val classId: Int by lazy { intent?.getIntExtra("key_class_id", -1) ?: -1 }
    private val turnId: Int by lazy { intent?.getIntExtra("key_turn_id", -1) ?: -1 }

    // <<< SetPlan: cached plan list from the last load. >>>
    private var plans: List<NoticeChannelStatus>? = null

    private fun initView() {
        noticeTime?.let { binding.noticeTime.text = it }
        binding.closeIcon.setOnClickListener { onCancelClick(this, it) }
        // <<< SetPlan: open time picker, seeded with the current notice time. >>>
        binding.noticeTimeTag.setOnClickListener { onNoticeTimeClick(this, it) }
        // <<< SetPlan: app push toggle, returns true to consume the touch. >>>
        binding.appPushTag.setOnTouchListener { view, event ->
            onHideKeyboardTouch(this, view, event)
        }
        // <<< SetPlan: type 2 toggle. >>>
        binding.smsNoticeTag.setOnTouchListener { view, event ->
            onSecondSwitchTouch(this, view, event)
        }
        // <<< SetPlan: type 3 toggle. >>>
        binding.phoneCallTag.setOnTouchListener { view, event ->
            onFirstSwitchTouch(this, view, event)
        }
        binding.saveButton.setOnClickListener { onCloseClick(this, it) }
        // Only the app push icon is drawn here; the two channel icons wait for onPlansLoaded.
        updateSwitchImages()
    }

    private fun initData() {
        // The dialog is dismissed by onPlansLoaded or onSaveResult, whichever the view model
        // delivers.
        loadingDialog.show()
        viewModel.loadPlans()
    }

    private fun observeViewModel() {
        viewModel.plansLiveData().observe(this) { plans ->
            onPlansLoaded(this, plans)
        }
        viewModel.saveResultLiveData().observe(this) { err ->
            onSaveResult(this, err)
        }
    }

    private fun updateSwitchImages() {
        binding.appPushIcon.setImageResource(
            if (AliasManager.areNotificationsEnabled2(this))
                R.mipmap.fbc_ic_switch_open
            else R.mipmap.fbc_ic_switch_close
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.closeIcon)
        initView()
        // initView, observeViewModel and initData run in this order so that the views and
        // observers exist before loadPlans is called.
        observeViewModel()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The app push state is not part of plans, so it is re-read each time the page returns to
        // the foreground.
        updateSwitchImages()
    }

    companion object {
        fun start(context: Context, noticeTime: String?, classId: Int, turnId: Int) {
            val intent = Intent(context, SetPlanActivity::class.java)
            intent.putExtra("key_notice_time", noticeTime)
            intent.putExtra("key_class_id", classId)
            intent.putExtra("key_turn_id", turnId)
            context.startActivity(intent)
        }

        @SensorsDataInstrumented
        private fun onCloseClick(activity: SetPlanActivity, v: View?) {
            ClickTrackAspect.onViewClick(v)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onCancelClick(activity: SetPlanActivity, v: View?) {
            ClickTrackAspect.onViewClick(v)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onNoticeTimeClick(activity: SetPlanActivity, v: View?) {
            ClickTrackAspect.onViewClick(v)
            activity.showTimePicker()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * The keyboard is hidden only on ACTION_UP. Returning true for every event, including
         * ACTION_DOWN, keeps the view from also producing a click.
         */
        private fun onHideKeyboardTouch(activity: SetPlanActivity, v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                KeyboardUtils2.hideKeyboard(activity)
            }
            return true
        }

        /**
         * Type 2 is the channel drawn by smsNoticeIcon, and it toggles once per gesture, on
         * ACTION_UP.
         */
        private fun onSecondSwitchTouch(activity: SetPlanActivity, v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                activity.toggleSwitch(2)
            }
            return true
        }

        /**
         * Type 3 is the channel drawn by phoneCallIcon in updateSwitchIcons.
         */
        private fun onFirstSwitchTouch(activity: SetPlanActivity, v: View?, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP) {
                activity.toggleSwitch(3)
            }
            return true
        }

        private fun onToggleResult(
            activity: SetPlanActivity,
            notice: NoticeChannelStatus,
            newStatus: Int,
            err: String?
        ) {
            activity.loadingDialog.dismiss()
            if (err == null) {
                notice.status = newStatus
                // plans is non-null here because toggleSwitch returns early without it. Since
                // notice is an element of that list, setting its status and redrawing keeps the
                // cache and the icons in step.
                activity.updateSwitchIcons(activity.plans!!)
            } else {
                ToastUtils.showLongToast(activity, err)
            }
        }

        private fun onNoticeSaved(
            activity: SetPlanActivity,
            newTime: String,
            err: String?
        ) {
            activity.loadingDialog.dismiss()
            if (err == null) {
                activity.binding.noticeTime.text = newTime
                // Posts the new "HH:mm" text with code 205 to EventBus subscribers.
                EventBus.getDefault()
                    .post(EventMessage(newTime, 205))
            } else {
                ToastUtils.showLongToast(activity, err)
            }
        }


        private fun onPlansLoaded(activity: SetPlanActivity, plans: List<NoticeChannelStatus>?) {
            activity.loadingDialog.dismiss()
            // A null list still dismisses the dialog but leaves the previous cache and icons
            // untouched.
            plans?.let { list ->
                activity.plans = list
                activity.updateSwitchIcons(list)
            }
        }

        // <<< SetPlan: show the backend message and close the page. >>>
        private fun onSaveResult(activity: SetPlanActivity, err: ApiException) {
            activity.loadingDialog.dismiss()
            ToastUtils.showLongToast(activity, err.message)
            // Any value delivered on saveResultLiveData closes the page after the toast.
            activity.finish()
        }

        private fun onTimePicked(activity: SetPlanActivity, time: String) {
            activity.saveNoticeTime(time)
        }
    }

    private fun toggleSwitch(type: Int) {
        // Returns before showing the dialog when plans has not loaded or holds no entry of this
        // type.
        val notice = plans?.find { it.noticeType == type } ?: return
        loadingDialog.show()
        // Flips 0 to 1 and any other status to 0, so 1 becomes 0. The new status is written back
        // only in onToggleResult, after a null error.
        val newStatus = if (notice.status == 0) 1 else 0
        viewModel.toggleNotice(notice.id, newStatus)
            .observe(this) { err ->
                onToggleResult(this, notice, newStatus, err)
            }
    }

    private fun saveNoticeTime(time: String) {
        loadingDialog.show()
        // Appends seconds before sending, so "09:15" is sent as "09:15:00" while the label keeps
        // "09:15".
        viewModel.saveNoticeTime("$time:00", classId, turnId)
            .observe(this) { err ->
                onNoticeSaved(this, time, err)
            }
    }

    // Splits the shown "HH:mm" into hour and minute, falling back to 8:00.
    private fun parseNoticeTime(): List<Int?> {
        return try {
            val array = binding.noticeTime.text.split(":")
            if (array.size >= 2) {
                // For example, "07:45" gives [7, 45], while "ab:cd" throws on toInt and is caught
                // below.
                arrayListOf(array[0].toInt(), array[1].toInt())
            } else {
                arrayListOf(8, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf(8, 0)
        }
    }

    private fun showTimePicker() {
        // The picker is seeded from the label, so it opens on the last saved or passed-in time.
        NoticeTimePicker(this, parseNoticeTime()) { time ->
            onTimePicked(this, time!!)
        }.show()
    }

    private fun updateSwitchIcons(plans: List<NoticeChannelStatus>) {
        // <<< SetPlan: status 1 means on. >>>
        for (notice in plans) {
            val icon = if (notice.status == 1) R.mipmap.fbc_ic_switch_open else R.mipmap.fbc_ic_switch_close
            // Types other than 2 and 3 are ignored here, because the app push icon is drawn
            // separately by updateSwitchImages.
            when (notice.noticeType) {
                2 -> binding.smsNoticeIcon.setImageResource(icon)
                3 -> binding.phoneCallIcon.setImageResource(icon)
            }
        }
    }
}
