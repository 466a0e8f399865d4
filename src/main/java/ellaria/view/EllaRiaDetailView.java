/*
 * View contract for a detail screen's submit: success passes the raw LinkedHashMap reply, while
 * failure passes nothing.
 */
package ellaria.view;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.LinkedHashMap;

import mvp.BaseView;

public interface EllaRiaDetailView extends BaseView {
    void onSubmitSuccess(BaseEntity<LinkedHashMap> baseEntity);

    void onSubmitError();
}
