package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordRemindInfoBean;

import mvp.BaseView;

/**
 * The word-book choice screen as WordRemindPresenter sees it.
 */
public interface WordRemindView extends BaseView {

    /** The books to choose from. */
    void onBookListLoaded(BaseEntity<SelectionBooksListBean> entity);

    /** A book was chosen on the server: the guide shows once, else the screen closes. */
    void checkPlanStatus();

    /** The daily reminder as stored: the reminder dialog opens with it. */
    void showRemindDialog(BaseEntity<WordRemindInfoBean> entity);

    /** The reminder request has ended. */
    void onBookPageRefresh();
}
