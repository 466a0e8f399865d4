/*
 * Shows a class picker and the detail screen of the selected class, with that detail hosted as a
 * child fragment. CourseListViewModel holds the lesson list, the current selection and the load
 * state. The fragment observes these and maps them onto the empty layout, the selector label and
 * the child fragment. Loading starts on resume and whenever the fragment is shown again, and the
 * picker overlay is rebuilt from the ViewModel's lessons each time it opens. An EventBus
 * subscription lets other code clear the selection held by the ViewModel.
 */
package com.ralronex.ktfamilybc.learn

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.baselib.R as BaseR
import com.ralronex.ktfamilybc.R
import api.BCClass
import app.AppConfig
import app.service.KTMainService
import app.ui.learn.FragmentBcLearnBinding
import app.viewmodel.CourseListViewModel
import app.viewmodel.LoadState
import com.ralronex.ktfamilybc.moments.LearningCircleActivity
import com.ralronex.ktfamilybc.moments.adapter.CircleClassItemAdapter
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import message.MessageUtils
import org.greenrobot.eventbus.Subscribe
import app.http.ApiException

class BCLearnFragment : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so the selection and lessons outlive a recreated
     * view.
     */
    val viewModel: CourseListViewModel by viewModels()

    lateinit var binding: FragmentBcLearnBinding

    /**
     * Observers are bound to viewLifecycleOwner, so they only fire while a view exists and are
     * added again each time onCreateView builds a new binding.
     */
    private fun observeViewModel() {
        viewModel.selectedLiveData.observe(viewLifecycleOwner) {
            onClassChanged(it)
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorToast(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            applyPageState(it)
        }
    }

    private fun showErrorToast(e: ApiException) {
        MessageUtils.showToast(requireContext(), e.message)
    }

    /**
     * Each load state picks an error type on the empty layout; EMPTY and ERROR also clear the
     * label and child fragment so no stale class stays behind the empty or error view.
     */
    private fun applyPageState(pageState: LoadState) {
        when (pageState) {
            LoadState.LOADING -> binding.emptyLayout.setErrorType(2)
            LoadState.CONTENT -> binding.emptyLayout.setErrorType(4)
            LoadState.EMPTY -> binding.emptyLayout.setErrorType(3).also { clearClassTab() }
            LoadState.ERROR -> binding.emptyLayout.setErrorType(1).also { clearClassTab() }
        }
    }

    fun openLearningCircle(view: View) {
        startActivity(Intent(context, LearningCircleActivity::class.java))
    }

    /**
     * The learning-circle entrance keeps its layout visibility unless AppConfig.isPsy() returns
     * true.
     */
    private fun initView() {
        if (AppConfig.isPsy()) {
            binding.circleEntrance.visibility = View.VISIBLE
            binding.circleEntrance.setOnClickListener(this::openLearningCircle)
        }

        ImmersionBar.setTitleBar(this, binding.classSelectTv)
        binding.emptyLayout.setOnLayoutClickListener(this::onRetryClick)
        binding.classSelectTv.setOnClickListener(this::onClassSelectorClick)
    }

    /**
     * Retry only acts while the empty layout reports an error; it switches to type 2, the type
     * applyPageState uses for LOADING, before asking the ViewModel to reload.
     */
    fun onRetryClick(view: View) {
        if (binding.emptyLayout.isError) {
            binding.emptyLayout.setErrorType(2)
            viewModel.loadLessons()
        }
    }

    fun onClassSelectorClick(view: View) {
        loadClassList()
    }

    fun onOverlayClick(view: View) {
        binding.classDialogContainer.visibility = View.GONE
    }

    fun onAlphaAnimationUpdate(animation: ValueAnimator) {
        binding.dialogBackground.alpha = animation.animatedValue as Float
    }

    /**
     * Closes the picker, then stores the chosen class in the ViewModel and swaps the child
     * fragment to it.
     */
    fun onClassItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.classDialogContainer.visibility = View.GONE
        val item = adapter.getItem(position) as BCClass
        binding.classSelectTv.text = item.title
        viewModel.setSelected(item)

        showClassTab(item)
    }

    private fun onClassChanged(cls: BCClass) {
        // 切换班级
        binding.classSelectTv.text = cls.title

        showClassTab(cls)
    }

    /**
     * Replacing with a blank Fragment removes the previous class detail; the arrow drawable is
     * removed too, since showClassTab adds it back.
     */
    fun clearClassTab() {
        binding.classSelectTv.text = null
        binding.classSelectTv.setCompoundDrawables(null, null, null, null)
        childFragmentManager.beginTransaction()
            .replace(binding.classDetailContainer.id, Fragment())
            .commit()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription spans the fragment
        // instance rather than its view.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBcLearnBinding.inflate(inflater, container, false)
        initView()
        observeViewModel()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fragment show and hide does not call onResume, so this covers reloading when the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding.classDialogContainer.visibility = View.GONE
            viewModel.loadLessons()
        }
    }

    @Subscribe
    fun onReceiveMessage(messageEvent: EventMessage<*>) {
        // Only code 21 is handled and other codes are ignored; only the ViewModel is touched, so
        // this works without a view.
        when (messageEvent.code) {
            21 ->
                // 将当前选择的班级设置为null
                viewModel.setSelected(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload here and waits for onHiddenChanged.
        if (!isHidden) {
            binding.classDialogContainer.visibility = View.GONE
            viewModel.loadLessons()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in type 2, the LOADING type, until the first state arrives.
        binding.emptyLayout.setErrorType(2)
    }

    fun loadClassList() {
        // With no lesson list in the ViewModel the picker is not opened at all.
        val lessons = this.viewModel.getLessons() ?: return

        binding.classDialogContainer.visibility = View.VISIBLE

        binding.dialogBackground.setOnClickListener(this::onOverlayClick)
        binding.dialogBackground.alpha = 0f
        // Fades the overlay background from alpha 0 to 1 over 300 ms.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener(this@BCLearnFragment::onAlphaAnimationUpdate)
            start()
        }

        // A new adapter is built on every open so the highlighted id follows the current
        // selection, with 0 passed when nothing is selected.
        val adapter = CircleClassItemAdapter(
            lessons,
            this.viewModel.getSelected()?.id ?: 0
        )
        binding.classRecycleView.adapter = adapter
        adapter.setOnItemClickListener(this::onClassItemClick)
    }

    fun showClassTab(item: BCClass) {
        // For appStyle 2 the background image is shown untinted, the label and arrow turn white,
        // and BCClassFragment becomes the child; otherwise the image is tinted white, the label
        // uses color_323C32, and KTMainService supplies the child by class id.
        val fragment = if (item.appStyle == 2) {
            binding.learnBG.visibility = View.VISIBLE

            // 去掉背图默认的着色蒙版
            binding.learnBG.imageTintList = null

            binding.classSelectTv.setTextColor(Color.WHITE)
            binding.classSelectTv.compoundDrawableTintList = ColorStateList.valueOf(Color.WHITE)

            BCClassFragment.newInstance(item)
        } else {
            binding.learnBG.imageTintList = ColorStateList.valueOf(Color.WHITE)
            val color = resources.getColor(BaseR.color.color_323C32)
            binding.classSelectTv.setTextColor(color)
            binding.classSelectTv.compoundDrawableTintList = ColorStateList.valueOf(color)
            KTMainService.getClassDetailFragment(item.id)
        }
        binding.classSelectTv.setCompoundDrawables(
            null,
            null,
            resources.getDrawable(R.mipmap.fbc_ic_class_tab_arrow).apply {
                // setCompoundDrawables draws nothing without bounds, so the arrow gets its minimum
                // size; a 24x24 minimum gives bounds 0, 0, 24, 24.
                setBounds(0, 0, minimumWidth, minimumHeight)
            },
            null
        )
        childFragmentManager.beginTransaction()
            .replace(binding.classDetailContainer.id, fragment)
            .commit()
    }
}
