/*
 * Loads the tag list from ServiceRepository.getReplies and posts it to replyListLiveData, and
 * sends the chosen flags through updateSettings, posting the outcome to saveResultLiveData. Both
 * requests run on the io scheduler, deliver on the main thread, and hand their disposable to
 * addDisposable from BaseListViewModel. The list observers get an empty list rather than null
 * whether the load fails or the server sends no data.
 */
package app.chat;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The listener's guiding-language tags: loads them (each with its phrases and whether it is chosen)
 * and saves the chosen ones as the listener's introduction.
 */
public class ReplyTagViewModel extends BaseListViewModel<ReplyBean> {

    public MutableLiveData<List<ReplyBean>> replyListLiveData = new MutableLiveData<>();
    /**
     * Holds true once the server accepts a save and false after a failure, whose message has
     * already been shown as a toast.
     */
    private final MutableLiveData<Boolean> saveResultLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSaveResultLiveData() {
        return saveResultLiveData;
    }

    public void loadReplies() {
        new ServiceRepository().getReplies()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<List<ReplyBean>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<ReplyBean>> entity) {
                        // A null data field becomes an empty list, so observers can iterate the
                        // result without a null check.
                        replyListLiveData.setValue(entity.getData() != null ? entity.getData() : new ArrayList<ReplyBean>());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                        // Posting an empty list after the toast means observers still receive a
                        // value when the load fails.
                        replyListLiveData.setValue(new ArrayList<ReplyBean>());
                    }
                });
    }

    /** Sends each tag with whether it is chosen (tagId, selected 1/0). */
    public void saveSelectedTags(List<ReplyBean> tags) {
        // Each tag becomes a two-key map; for example, a chosen tag with id 7 gives {tagId=7,
        // selected=1}. A null tag list sends an empty payload instead of failing.
        List<Map<String, Integer>> payload = new ArrayList<>();
        if (tags != null) {
            for (ReplyBean tag : tags) {
                Map<String, Integer> item = new HashMap<>();
                item.put("tagId", tag.getTagId());
                item.put("selected", tag.getSelected());
                payload.add(item);
            }
        }
        new ServiceRepository().updateSettings(payload)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                    @Override
                    public void onSuccess(BaseEntity<Object> entity) {
                        saveResultLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                        saveResultLiveData.setValue(false);
                    }
                });
    }
}
