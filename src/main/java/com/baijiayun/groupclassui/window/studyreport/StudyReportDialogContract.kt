package com.baijiayun.groupclassui.window.studyreport

import com.baijiayun.groupclassui.base.BaseGroupPresenter
import com.baijiayun.livecore.context.LiveRoom

/** The study report dialog of the small class: close it, copy its link, open it in a browser. */
interface StudyReportDialogContract {
    interface View {
        fun setPresenter(presenter: Presenter)
    }

    interface Presenter : BaseGroupPresenter {
        fun closeStudyReportDialog()
        fun copyStudyReportUrl(openUrl: String)
        fun openStudyReportBrowser(openUrl: String)
        fun getLiveRoom(): LiveRoom?
    }
}
