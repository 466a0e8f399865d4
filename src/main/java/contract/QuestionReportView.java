package contract;

import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;

import mvp.BaseView;

/** The scanned-question report screen, as presenter.QuestionReportPresenter reports to it. */
public interface QuestionReportView extends BaseView {

    /** The questions of the scanned code; null when the request failed. */
    void showReport(ZXingQuestionBean bean);
}
