package presenter;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;

import java.util.Map;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import app.notice.NoticeView;
import base.BasePresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * Loads the notice lists (notice_type 1 the user's notices, 2 the exam notices) from the notice
 * service and reports to the notice screens.
 */
public class NoticePresenter extends BasePresenter<NoticeView> {

    public NoticePresenter(NoticeView view) {
        super(view);
    }

    public ApiService2 service() {
        return ApiClient.createInstance().createTertiaryService(ApiService2.class);
    }

    /**
     * Tells the server the user has entered the list of this notice_type, which clears its unread
     * notices; the screen is then told to clear its own.
     */
    public void requestNoticeSetting(Map<String, String> params) {
        service().enterNoticeList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        if (view != null) {
                            view.clearNotices();
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {
                    }
                });
    }

    /** One page (params page, notice_type) of notices; a failure reaches the screen's showMessage. */
    public void requestNoticeList(Map<String, String> params) {
        service().getNoticeList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean data) {
                        if (view != null) {
                            view.showNotice(data);
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {
                        if (view != null) {
                            view.showMessage(error.getErrorMessage());
                        }
                    }
                });
    }
}
