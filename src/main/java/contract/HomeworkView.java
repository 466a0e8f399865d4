package contract;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;

import mvp.BaseView;

/** The homework answer screen, as presenter.HomeworkPresenter reports to it. */
public interface HomeworkView extends BaseView {

    /** The paper to answer. */
    void onHomeworkLoaded(HomeworkBean homework);

    void onQuestionsLoadFailed(String message);

    /** A submitted paper with each question's result. */
    void onHomeworkResultLoaded(HomeworkBean homework);

    void onResultLoadFailed(String message);

    /** The server's reply to a save or a submit (the result's "id"). */
    void onSubmitSuccess(JsonObject reply);

    void onSubmitFailed(String message);
}
