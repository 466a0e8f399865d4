package contract;

import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;

import mvp.BaseView;

/**
 * The news detail screen, as news.presenter.NewsDetailPresenter reports to it.
 */
public interface NewsDetailView extends BaseView {

    void showNewsDetail(NewsDetailBean data);

    /** The request has ended, whatever its outcome. */
    void dismissLoading(String key);
}
