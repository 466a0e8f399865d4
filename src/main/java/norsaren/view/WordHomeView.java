package norsaren.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;

import mvp.BaseView;

/**
 * The word-recitation tab as WordHomePresenter sees it.
 */
public interface WordHomeView extends BaseView {

    /** The index of the tab: the chosen book, today's plan or the chapters, the counts. */
    void onReciteWordsIndex(BaseEntity<ReciteWordsIndexBean> entity);

    /** Whether a chapter's lesson (the course entry) is offered. */
    void onIsShow(BaseEntity<IsShowBean> entity);

    /** The day's share card. */
    void onWordDayShare(BaseEntity<WordDayShareBean> entity);

    /** The user's study-team state, which decides the team page to open. */
    void onTeamCurrentStatus(BaseEntity<TeamCurrentStatusBean> entity);

    /** The extra words were added to today's plan: the study page opens. */
    void openWordLearning();

    /** Adding extra words failed. */
    void onSubmitEmpty();
}
