package app.home2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Arrays;
import java.util.List;

import app.http.ApiException;
import app.popup.PopupApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tab.MainTab;

/**
 * The main screen's shared state: the bottom tabs, the chat messages not yet read (the badge of
 * the message tab and the home page's menu dot), and the subject chosen before login, saved once
 * the user has logged in.
 */
public class HomeViewModel extends ViewModel {
    public MutableLiveData<Long> unreadCount = new MutableLiveData<>();
    public MutableLiveData<List<MainTab>> categories = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();

    /** Follows every later change of the total once observeUnreadCount has run. */
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            unreadCount.postValue(totalUnreadCount);
        }
    };
    public boolean listening = false;

    /** The bottom tabs, in the order the bar shows them. */
    public void loadCategories() {
        categories.setValue(Arrays.asList(MainTab.CODE_HOME, MainTab.CODE_TEACHER, MainTab.CODE_LEARN,
                MainTab.CODE_MSG, MainTab.CODE_MINE));
    }

    /**
     * Reads the unread total now and keeps it current. Without a chat login the count is 0.
     */
    public void observeUnreadCount() {
        if (!listening) {
            V2TIMManager.getConversationManager().addConversationListener(unreadListener);
            listening = true;
        }
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                unreadCount.postValue(count);
            }

            @Override
            public void onError(int code, String desc) {
                unreadCount.postValue(0L);
            }
        });
    }

    /** Saves the subject chosen on this device (its id as text) to the logged-in account. */
    public void sendRequest(String subjectId) {
        new PopupApi().submitSubject(subjectId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                    }

                    @Override
                    public void onFailure(ApiException e) {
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
