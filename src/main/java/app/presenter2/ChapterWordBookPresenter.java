/*
 * Loads a chapter's word list from the tertiary API service and passes it to the view. Each call
 * builds a fresh request whose network work runs on the IO scheduler. Its subscription is added to
 * the presenter's disposables, a loading indicator is shown at subscribe time, and results and
 * termination are handled on the main thread.
 */
package app.presenter2;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import app.view3.ChapterWordBookView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

public class ChapterWordBookPresenter extends BasePresenter<ChapterWordBookView> implements BasePresenter2 {

    public ChapterWordBookPresenter(ChapterWordBookView view) {
        super(view);
    }

    /**
     * The params map is sent to getChapterWordLists as given, and nothing is validated here.
     */
    public void loadChapterWordBooks(Map<String,String> params) {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getChapterWordLists(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registered first, so that clearing the presenter's disposables can
                        // cancel this request while it is still in flight.
                        ChapterWordBookPresenter.this.addDisposable(disposable);
                        // Because this sits after subscribeOn, it runs on the thread that
                        // subscribes, not on the IO scheduler.
                        ChapterWordBookPresenter.this.view.showLoading("");
                    }
                }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
                    // Fires on completion or error only, so a request disposed before it finishes
                    // leaves the indicator shown.
                    @Override
                    public void run() throws Exception {
                        ChapterWordBookPresenter.this.view.hideLoading("");
                    }
                }).subscribe(new CommonSubscriber<BaseEntity<ChapterWordBookBean>>() {
                    @Override
                    public void onFail(ApiException entity) {
                        // On failure the view only hides its chapter loading state, and no error
                        // text reaches it.
                        if (ChapterWordBookPresenter.this.view != null) {
                            ChapterWordBookPresenter.this.view.hideChapterLoading();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<ChapterWordBookBean> entity) {
                        // The view may be null by the time the response arrives, so it is checked
                        // before the result is delivered.
                        if (ChapterWordBookPresenter.this.view != null) {
                            ChapterWordBookPresenter.this.view.showChapterWordBook(entity);
                        }
                    }
                });
    }
}
