/*
 * Displays a moments fragment supplied by FamilyBCService in a screen with dark status-bar icons
 * and a close button. onCreate inflates the layout, offsets the close icon below the status bar,
 * then initView wires the close button and places the fragment into rootView with its title turned
 * off.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.service.FamilyBCService
import app.ui.learn.LearningCircleBinding
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.ktfamilybc.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracking.ClickTrackAspect

class LearningCircleActivity :AppCompatActivity() {
    lateinit var binding: LearningCircleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LearningCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ImmersionBar.setTitleBarMarginTop(this, binding.closeIcon)
        initView()
    }

    private fun initView(){
        binding.closeIcon.setOnClickListener { view ->
            ClickTrackAspect.trackClick(view)
            // finish() only schedules the activity to close, so the tracking call below still
            // runs.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val fragment = FamilyBCService.getMomentsFragment()
        val bundle = Bundle()
        // The arguments are set before the transaction commits, so the fragment already has
        // showTitle false when it is created.
        bundle.putBoolean("showTitle", false)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.rootView,fragment).commit()
    }
}
