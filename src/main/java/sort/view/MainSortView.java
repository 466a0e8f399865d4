/*
 * View callbacks for a sort list: the loaded BaseEntity<MainSortBean> or an error message string.
 */
package sort.view;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;

import mvp.BaseView;

public interface MainSortView extends BaseView {
    //展示课程分类列表
    void showSortList(BaseEntity<MainSortBean> courseSortList);

    void showErrorMessage(String message);
}
