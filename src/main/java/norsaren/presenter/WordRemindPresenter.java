/*
 * Drives a word-reminder screen: it checks the selected books, loads the book list and the current
 * reminder settings, and saves new reminder settings. Each method runs its request on the io
 * scheduler, returns to the Android main thread, and on success passes the result or a plain
 * signal to one WordRemindView callback after a null check on view. Only submitWordRemind acts on
 * failure; the other methods ignore it.
 */
package norsaren.presenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordRemindInfoBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import contract.WordRemindView;
import app.http.ApiException;
import base.BasePresenter;
import base.BasePresenter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Gets its WordRemindView through the BasePresenter constructor; the callbacks read it as the
 * inherited view field.
 */
public class WordRemindPresenter extends BasePresenter<WordRemindView> implements BasePresenter2 {


    public WordRemindPresenter(WordRemindView view) {
        super(view);
    }

    public void fetchWordBooks(Map<String, String> map) {

        // Makes the same checkBooks call as ReviewPresenter.fetchReviewData, but here success only
        // asks the view to re-check its plan status; the BaseEntity body is not read.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).checkBooks(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        if (view == null) {
                            return;
                        }
                        view.checkPlanStatus();
                    }

                    @Override
                    public void onFail(ApiException e) {
                    }
                });
    }

    public void fetchSelectionBooks() {

        // Loads the selectable books with no parameters and hands the whole entity to
        // onBookListLoaded for the view to unpack.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getBooksList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<SelectionBooksListBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<SelectionBooksListBean> entity) {
                        if (view == null) {
                            return;
                        }
                        view.onBookListLoaded(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    public void fetchWordRemindInfo() {

        // Fetches the stored reminder settings and opens the reminder dialog with them, so the
        // dialog appears only after a successful response.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).getWordRemindInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<WordRemindInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<WordRemindInfoBean> entity) {
                        if (view == null) {
                            return;
                        }
                        view.showRemindDialog(entity);
                    }

                    @Override
                    public void onFail(ApiException e) {

                    }
                });
    }

    /**
     * Both the success path and the failure path check for a null view before calling it.
     */
    public void submitWordRemind(Map<String, String> map) {

        // Sends the new reminder settings to setRemindInfo; success and failure both call
        // onBookPageRefresh, so the page reloads either way and the view call alone does not tell
        // the two outcomes apart.
        ApiClient.createInstance().createTertiaryService(ApiService2.class).setRemindInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity result) {
                        if (view == null) {
                            return;
                        }
                        view.onBookPageRefresh();
                    }

                    @Override
                    public void onFail(ApiException e) {
                        // Same null guard as onSuccess, since a failure can arrive after the view
                        // is gone.
                        if (view == null) {
                            return;
                        }
                        view.onBookPageRefresh();
                    }
                });
    }
}
