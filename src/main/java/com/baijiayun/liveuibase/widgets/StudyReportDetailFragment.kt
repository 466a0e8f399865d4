/*
 * Shows a study report page in an embedded web view and passes one kind of request from the page
 * back to native code. The report URL and report number come from the arguments built by
 * newInstance and are read in init; updateReportUrl can replace them later, reloading the page and
 * dropping the old history. A JavaScript bridge parses each message from the page as JSON and,
 * when the message asks for the blackboard preview, calls the registered
 * ShowBlackboardImageListener with the current report number. The toolbar flags are read only in
 * init, so their setters take effect only when called before the view is created.
 */
package com.baijiayun.liveuibase.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentLayoutWhiteStudyReportDetailBinding
import com.tencent.smtt.sdk.WebViewClient

class StudyReportDetailFragment: BasePadFragment() {

    companion object {
        private const val REPORT_URL = "report_url"
        private const val REPORT_NO="report_no"
        fun newInstance(reportUrl: String?,reportNO:String?): StudyReportDetailFragment {
            val bundle = Bundle()
            bundle.putString(REPORT_URL, reportUrl)
            bundle.putString(REPORT_NO,reportNO)
            val fragment = StudyReportDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var reportUrl: String? = null
    private var reportNumber:String?=null
    private var isShowToolBar: Boolean = false //是否显示工具栏
    private var isPad: Boolean = false
    /**
     * Name under which the page reaches the JavaScript bridge registered in init.
     */
    private val WINDOW_NAME = "bjlapp"
    private var binding : FragmentLayoutWhiteStudyReportDetailBinding? = null
    /**
     * Set by updateReportUrl so that onPageFinished clears the history once more after the new
     * page has loaded.
     */
    private var clearHistoryOnPageFinished = false

    override fun getLayoutId(): Int = R.layout.fragment_layout_white_study_report_detail

    override fun init(view: View) {
        reportUrl = arguments?.getString(REPORT_URL)
        reportNumber = arguments?.getString(REPORT_NO)

        binding = FragmentLayoutWhiteStudyReportDetailBinding.bind(view)
        binding?.let {
            // On pad the title is only centred vertically; otherwise it is centred both ways.
            if (isShowToolBar) {
                it.toolbarBackIv.visibility = View.VISIBLE
                it.toolbarBackIv.setOnClickListener {
                    activity?.finish()
                }
                it.toolbarTitleTv.visibility = View.VISIBLE
                it.toolbarTitleTv.gravity = if(isPad) Gravity.CENTER_VERTICAL else Gravity.CENTER
            } else {
                it.toolbarBackIv.visibility = View.GONE
                it.toolbarTitleTv.visibility = View.GONE
            }
        }

        binding?.detailWebView?.let {
            // Each string from the page is parsed as a JSON object; only preview_blackboard_img
            // equal to 1 calls the listener, and nothing happens when no listener is set.
            it.enableJavaScript(JSObj { s ->
                s?.let {
                    val json = LPJsonUtils.toJsonObject(it)
                    val previewBlackboard = json["preview_blackboard_img"]
                    if (previewBlackboard != null && previewBlackboard.asInt == 1) {
                        showBlackboardImageListener?.requestImageAndShow(reportNumber)
                    }
                }
            }, WINDOW_NAME)
            it.enableCache()
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // This client keeps link navigation inside this web view, so goBack and canGoBack
            // work on the page history.
            it.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: com.tencent.smtt.sdk.WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (clearHistoryOnPageFinished) {
                        clearHistoryOnPageFinished = false
                        view?.clearHistory()
                    }
                }
            }
            // Loads the report URL with the web view query fields appended.
            getAppendAppFieldUrl().apply {
                it.loadUrl(this)
            }
        }
    }

    fun updateReportUrl(url: String, reportNumber: String) {
        this.reportUrl = url
        this.reportNumber = reportNumber
        // If the view does not exist yet, only the fields change, and init loads the new URL
        // later.
        this.binding?.detailWebView?.let {
            // Clears history, again once the new page has loaded, so back navigation cannot return
            // to the report that was shown before.
            it.clearHistory()
            clearHistoryOnPageFinished = true
            getAppendAppFieldUrl().apply {
                it.loadUrl(this)
            }
        }
    }

    fun goBack() {
        binding?.detailWebView?.goBack()
    }

    fun canGoBack(): Boolean {
        // Returns false while there is no view.
        return binding?.detailWebView?.canGoBack() ?: false
    }

    fun setIsShowToolbar(isShowToolBar: Boolean) {
        this.isShowToolBar = isShowToolBar
    }

    fun setIsPad(isPad: Boolean) {
        this.isPad = isPad
    }

    /**
     * Returns null when no URL is set; otherwise it appends two query fields, so a URL ending in
     * ?id=5 becomes ?id=5&is_webview=1&argType=1.
     */
    private fun getAppendAppFieldUrl(): String? {
        return reportUrl?.run {
            StringBuilder(reportUrl!!).append("&").append("is_webview=1").append("&")
                    .append("argType=1").toString()
        }
    }

    interface ShowBlackboardImageListener {
        fun requestImageAndShow(reportNumber: String?)
    }

    private var showBlackboardImageListener: ShowBlackboardImageListener? = null

    fun setShowImageListener(listener: ShowBlackboardImageListener) {
        showBlackboardImageListener = listener
    }

    /**
     * The web view is destroyed before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        binding?.detailWebView?.destroy()
        super.onDestroy()
    }
}
