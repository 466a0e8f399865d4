/*
 * Lets the user choose between a public and a private visibility option and returns the choice to
 * the calling activity as a result. The caller launches it through start with the current value.
 * initView wires the four click handlers, then preselects an option by simulating a click. The two
 * radio buttons are kept in opposite states by the handlers themselves rather than by a radio
 * group. Confirm reads the public radio and returns 0 or 1 under the same extra key used to start
 * the page, while the close icon finishes without setting a result.
 */
package com.ralronex.ktfamilybc.moments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.learn.SelectPermissionBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.baselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tracking.ClickTrackAspect

class PermissionSetActivity : AppCompatActivity() {
    private lateinit var binding: SelectPermissionBinding
    // <<< PermissionSet: visibleType from intent extra >>>
    private val visibleType: Int? by lazy { intent?.getIntExtra("visibleType", 0) }

    private fun initView() {
        // <<< PermissionSet: close icon >>>
        binding.closeIV.setOnClickListener { onBackClick(this,it) }
        // <<< PermissionSet: public option (radio 0) >>>
        binding.publicTag.setOnClickListener { onFirstOptionClick(this, it) }
        // <<< PermissionSet: private option (radio 1) >>>
        binding.selfTag.setOnClickListener { onSecondOptionClick(this, it) }
        // <<< PermissionSet: confirm, return visibleType >>>
        binding.saveBtn.setOnClickListener { onConfirmClick(this, it) }
        // The listeners are set first so that performClick runs them. Any value other than 0
        // selects private: an extra of 1 checks selfRadio, while a missing extra reads as 0 and
        // checks publicRadio.
        if (visibleType == null || visibleType != 0) {
            binding.selfTag.performClick()
        } else {
            binding.publicTag.performClick()
        }
    }

    override fun finish() {
        super.finish()
        // This is applied after super.finish, so the close icon and confirm, which both end here,
        // play this exit animation instead of the default one.
        overridePendingTransition(R.anim.anim_none, R.anim.anim_bottom_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.anim_bottom_enter, R.anim.anim_none)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.closeIV)
        initView()
    }

    companion object {
        fun start(
            context: Activity,
            visibleType: Int,
            requestCode: Int
        ) {
            val intent = Intent(context, PermissionSetActivity::class.java)
            intent.putExtra("visibleType", visibleType)
            // The caller gets the choice back in onActivityResult under requestCode, which is why
            // context must be an Activity rather than any Context.
            context.startActivityForResult(intent, requestCode)
        }

        @SensorsDataInstrumented
        private fun onBackClick(activity: PermissionSetActivity, v: View) {
            ClickTrackAspect.onViewClick(v)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onFirstOptionClick(activity: PermissionSetActivity, v: View) {
            ClickTrackAspect.onViewClick(v)
            activity.binding.publicRadio.isChecked = true
            activity.binding.selfRadio.isChecked = false
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onSecondOptionClick(activity: PermissionSetActivity, v: View) {
            ClickTrackAspect.onViewClick(v)
            activity.binding.publicRadio.isChecked = false
            activity.binding.selfRadio.isChecked = true
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onConfirmClick(activity: PermissionSetActivity, v: View) {
            ClickTrackAspect.onViewClick(v)
            // <<< PermissionSet: return visibleType >>>
            val intent = Intent()
            // A checked publicRadio gives 0 and anything else gives 1, which matches the
            // 0-means-public reading in initView.
            intent.putExtra("visibleType", if (activity.binding.publicRadio.isChecked) 0 else 1)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
