package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;

import java.util.LinkedHashMap;

import mvp.BaseView;

/**
 * Paper detail contract. Papers come as typed entities, and status, answer and result replies as
 * raw LinkedHashMap. Each failed load or save has its own callback.
 */
public interface EllaRiaPaperDetailView extends BaseView {
    void onRemoveFavoriteSuccess(BaseEntity<LinkedHashMap> baseEntity);

    void onExamLoadFailure();

    void onExamResultLoadFailure();

    void onSaveAnswersFailure();

    void onExamLoaded(BaseEntity<EllaRiaTestPaperBean> t);

    void onExamResultLoaded(BaseEntity<EllaRiaTestPaperBean> t);

    void onAddFavoriteSuccess(BaseEntity<LinkedHashMap> t);

    void onSaveAnswersSuccess(BaseEntity<LinkedHashMap> t);
}
