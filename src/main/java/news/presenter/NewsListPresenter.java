/*
 * Loads a news list with caller-supplied query parameters and passes the BaseEntity wrapper to
 * NewsListView, with a loading indicator while the request runs.
 */
package news.presenter;

import base.BasePresenter;
import base.BasePresenter2;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import newsmodel.NewsListModel;
import contract.NewsListView;
import subscriber.CommonSubscriber;

public class NewsListPresenter extends BasePresenter<NewsListView> implements BasePresenter2 {
    public NewsListPresenter(NewsListView view) {
        super(view);
    }

    /**
     * The raw Map is handed to getNewsList as it is; this presenter adds no parameters.
     */
    public void loadNewsList(Map map) {
        new NewsListModel()
                .getNewsList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the thread that calls loadNewsList, because it sits below
                        // subscribeOn, so showLoading happens before the io work starts.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread once the stream completes or fails.
                        view.dismissLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<NewsBean>>() {
            @Override
            public void onFail(ApiException e) {
                // Every failure shows the empty state, and the error itself is discarded.
                view.showEmpty();
            }

            @Override
            public void onSuccess(BaseEntity<NewsBean> newsBeanBaseEntity) {
                view.showNewsList(newsBeanBaseEntity);
            }
        });
    }
}
