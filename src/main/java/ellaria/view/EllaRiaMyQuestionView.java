package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;

import java.util.LinkedHashMap;

import mvp.BaseView;

/**
 * Own-questions contract. Each action (status change, submit, answer, delete) gets its raw
 * LinkedHashMap reply through its own callback.
 */
public interface EllaRiaMyQuestionView extends BaseView {
    void showStatusChange(BaseEntity<LinkedHashMap> baseEntity);

    void showSubmitStatus(BaseEntity<LinkedHashMap> baseEntity);

    void showAnswerStatus(BaseEntity<LinkedHashMap> baseEntity);

    void showDeleteStatus(BaseEntity<LinkedHashMap> baseEntity);

    /**
     * The position travels with the result, tying it to the item it belongs to.
     */
    void showQuestionAt(BaseEntity<EllaRiaMyQuestionBean> t, int position);

    void hideRefreshing();
}
