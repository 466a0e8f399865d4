package app.notice2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;

import app.api.ApiService2;
import app.http.ApiException;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;

/**
 * The education main screen's dots and badges, shared by its tabs: the notice service's red-point
 * totals (the mine tab's dot, and whether the user has bought a class, which the home page's
 * advisory bubble reads) and the count of chat messages not yet read (the message badge).
 */
public class RedPointViewModel extends ViewModel {

    public final MutableLiveData<RedPointShowBean.DataBean> redPointLive = new MutableLiveData<>();
    public final MutableLiveData<Long> unreadCountLive = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean listening = false;

    /** Follows every later change of the unread total once observeUnreadCount has run. */
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            unreadCountLive.postValue(totalUnreadCount);
        }
    };

    public MutableLiveData<RedPointShowBean.DataBean> getRedPointLive() {
        return redPointLive;
    }

    public MutableLiveData<Long> getUnreadCountLive() {
        return unreadCountLive;
    }

    /** Asks the notice service for the red-point totals; a failure leaves the dots as they are. */
    public void refreshRedPoint() {
        ApiClient.createInstance().createTertiaryService(ApiService2.class)
                .getRedPointTotal()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<RedPointShowBean>() {
                    @Override
                    public void onSuccess(RedPointShowBean data) {
                        if (data != null && data.getData() != null) {
                            redPointLive.setValue(data.getData());
                        }
                    }

                    @Override
                    public void onFail(ApiException error) {
                    }
                });
    }

    /** Reads the unread total now and keeps following it. */
    public void observeUnreadCount() {
        if (!listening) {
            V2TIMManager.getConversationManager().addConversationListener(unreadListener);
            listening = true;
        }
        refreshUnreadCount();
    }

    /** Reads the unread total again; without a chat login it is 0. */
    public void refreshUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                unreadCountLive.postValue(count);
            }

            @Override
            public void onError(int code, String desc) {
                unreadCountLive.postValue(0L);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (listening) {
            V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        }
        disposables.dispose();
    }
}
