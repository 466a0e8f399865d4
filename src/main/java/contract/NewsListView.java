package contract;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;

import mvp.BaseView;

/**
 * The news list screen, as news.presenter.NewsListPresenter reports to it.
 */
public interface NewsListView extends BaseView {

    void showNewsList(BaseEntity<NewsBean> data);

    /** The request failed: the screen shows its empty state. */
    void showEmpty();

    /** The request has ended, whatever its outcome. */
    void dismissLoading(String key);
}
