package contract;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;

import mvp.BaseView;

/** The homework report screen, as presenter.HomeworkReportPresenter reports to it. */
public interface HomeworkReportView extends BaseView {

    /** The submitted paper with each question's result. */
    void onHomeworkLoaded(HomeworkBean homework);

    void onQuestionsLoadFailed(String message);
}
