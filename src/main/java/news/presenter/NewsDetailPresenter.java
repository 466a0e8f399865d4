/*
 * Fetches one news item by id and hands it to NewsDetailView, showing a loading indicator while
 * the request runs.
 */
package news.presenter;

import base.BasePresenter;
import base.BasePresenter2;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import newsmodel.NewsDetailModel;
import contract.NewsDetailView;
import subscriber.CommonSubscriber;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> implements BasePresenter2 {
    public NewsDetailPresenter(NewsDetailView view) {
        super(view);
    }

    public void loadNewsDetail(int newsId) {
        new NewsDetailModel()
                .getNewsDetail(newsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // This step is below subscribeOn, so it runs on the thread that calls
                        // loadNewsDetail, before the io work is scheduled.
                        addDisposable(disposable);
                        view.showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Placed after observeOn, so it runs on the main thread when the stream
                        // completes or fails; a disposed request does not reach it.
                        view.dismissLoading("");
                    }
                }).subscribe(new CommonSubscriber<NewsDetailBean>() {
            @Override
            public void onFail(ApiException e) {
                // A failure only calls hideLoading; the exception is not used.
                view.hideLoading();
            }

            @Override
            public void onSuccess(NewsDetailBean newsDetailBean) {
                view.showNewsDetail(newsDetailBean);
            }
        });
    }
}
