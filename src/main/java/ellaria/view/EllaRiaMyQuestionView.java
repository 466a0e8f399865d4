/*
 * View contract for a question screen. Favourite and remove replies arrive as raw LinkedHashMap
 * entities, and onQuestionsLoaded also receives an int position alongside the typed list.
 * onNetworkError is the only failure callback.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;

import java.util.LinkedHashMap;

import mvp.BaseView;

public interface EllaRiaMyQuestionView extends BaseView {
    void onFavoriteUnset(BaseEntity<LinkedHashMap> baseEntity);

    void onFavoriteAdded(BaseEntity<LinkedHashMap> baseEntity);

    void onFavoriteRemoveDone(BaseEntity<LinkedHashMap> baseEntity);

    void onRemoveSuccess(BaseEntity<LinkedHashMap> baseEntity);

    void onQuestionsLoaded(BaseEntity<EllaRiaMyQuestionBean> t, int position);

    void onNetworkError();
}
