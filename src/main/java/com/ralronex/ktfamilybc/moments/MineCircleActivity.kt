/*
 * Shows the user's own circle activity in two tabs, posted content and commented content, backed
 * by a ViewPager2. Tabs and pager are synced both ways: selecting a tab moves the pager, and a
 * page-change callback selects the matching tab. The callback is registered in initView and
 * unregistered in onDestroy.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.learn.MineCircleBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tracking.ClickTrackAspect

class MineCircleActivity :AppCompatActivity() {
    lateinit var binding: MineCircleBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MineCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ImmersionBar.setTitleBarMarginTop(this, binding.closeIcon)
        initView()
    }
    private fun initView() {
        binding.closeIcon.setOnClickListener { view ->
            ClickTrackAspect.trackClick(view)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        val tab0 = binding.tabLayout.newTab().apply { text = "发布的内容" }
        val tab1 = binding.tabLayout.newTab().apply { text = "评论的内容" }
        binding.tabLayout.addTab(tab0)
        binding.tabLayout.addTab(tab1)
        // -1 is ViewPager2's default limit, so neighbouring pages are not created ahead of time.
        binding.viewPager.offscreenPageLimit = -1
        // pageChangeCallback is a property initialised at construction, so it already exists here
        // even though it is declared further down.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = MineCirclePagerAdapter(this)
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab moves the pager, whose callback then selects the same tab again.
                // That repeat selection lands in the empty onTabReselected, so the sync does not
                // loop.
                binding.viewPager.setCurrentItem(tab.position, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The pager has exactly two pages and there are exactly two tabs, so getTabAt always
            // finds a tab for position.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }
    }

    inner class MineCirclePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * The page count must stay equal to the number of tabs added in initView.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment =
            when (position) {
                // Page 0 lists only the user's own posts. Every other position, which here is only
                // 1, shows the comment list.
                0 -> CircleListFragment.newInstance(onlyMine = 1)
                else -> MineCommentListFragment()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback refers to binding, so removing it releases the pager's reference to this
        // activity's views.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
