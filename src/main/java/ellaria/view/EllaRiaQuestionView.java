/*
 * View contract for a question list: the list arrives typed and a deletion reply arrives as a raw
 * LinkedHashMap. onLoadError is the only failure callback.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;

import java.util.LinkedHashMap;

import mvp.BaseView;

public interface EllaRiaQuestionView extends BaseView {
    void onQuestionListLoaded(BaseEntity<EllaRiaMyQuestionBean> t);

    void onDeleteSuccess(BaseEntity<LinkedHashMap> baseEntity);

    void onLoadError();
}
