package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;

import java.util.LinkedHashMap;

import mvp.BaseView;

/**
 * Paper detail contract. Papers come as typed entities, and status, answer and result replies as
 * raw LinkedHashMap. Loading is shown and hidden explicitly.
 */
public interface EllaRiaPaperDetailView extends BaseView {
    void showStatus(BaseEntity<LinkedHashMap> baseEntity);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showPaper(BaseEntity<EllaRiaTestPaperBean> t);

    void showPaperDetail(BaseEntity<EllaRiaTestPaperBean> t);

    void showAnswerResult(BaseEntity<LinkedHashMap> t);

    void showResult(BaseEntity<LinkedHashMap> t);
}
