package app.chat;

import androidx.lifecycle.MutableLiveData;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.PhoneLineResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.repository2.ChatRecordRepository;
import app.repository2.ServiceRepository;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;

/**
 * The chat screen's state, shared (activity-scoped) with its sheets and its linking page: who the
 * chat is with (targetUserId, the other user's IM id, and the record type the server files its
 * messages under), the chat record (whether the user may write, and the chat type), the order the
 * user has with the listener, the phone lines, whether the listener is followed and whether the
 * user blacklisted him. On the message tab the same model follows or unfollows a conversation's
 * user (markC2cRead).
 */
public class ChatViewModel extends BaseListViewModel<Object> {

    public String targetUserId;
    public String recordType = "0";
    public String teacherId;
    /** "0" when the other side may not be followed (the sheet then offers a remark instead). */
    public String collectFlag = "1";
    /** Which page the linking screen shows (order kinds 2, 4, 5, 6 change its buttons). */
    public int pageNo;
    /** The phone line the user picked. */
    public String userIdCache;
    public OrderByAcceptUserBean orderBean;

    private BaseEntity<PhoneLineResultBean> phoneLineEntity;

    public MutableLiveData<Boolean> collectionLiveData = new MutableLiveData<>();
    public NoStickyLiveData<BaseEntity<OrderByAcceptUserBean>> orderLiveData = new NoStickyLiveData<>();
    public NoStickyLiveData<Integer> messageTypeLiveData = new NoStickyLiveData<>();
    public NoStickyLiveData<BaseEntity<PhoneLineResultBean>> phoneLineLiveData = new NoStickyLiveData<>();
    public MutableLiveData<BaseEntity<ChatRecordInfoBean>> chatRecordLiveData = new MutableLiveData<>();

    /** Whether the signed-in user blacklisted teacherId: kept on the device, in the "user" prefs. */
    public boolean isBlacklisted() {
        return UserPrefs.getUserBoolean(AppConfig.getContext(), blacklistKey(), false);
    }

    public void setBlacklisted(boolean blacklisted) {
        UserPrefs.putUserBoolean(AppConfig.getContext(), blacklistKey(), blacklisted);
    }

    private String blacklistKey() {
        return "blacklist_" + UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userIdKey) + "_" + teacherId;
    }

    public boolean hasOrder() {
        return orderBean != null && orderBean.getHaveOrder() == 1;
    }

    public BaseEntity<PhoneLineResultBean> getPhoneLineEntity() {
        return phoneLineEntity;
    }

    /** The chat record with targetUserId: whether the user may write, and the chat type. */
    public void loadChatRecord() {
        new ChatRecordRepository().getChatRecords(targetUserId, recordType, "")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<ChatRecordInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<ChatRecordInfoBean> entity) {
                        chatRecordLiveData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        BaseEntity<ChatRecordInfoBean> failed = new BaseEntity<>();
                        failed.setSuccess(false);
                        failed.setMessage(e.getErrorMessage());
                        chatRecordLiveData.setValue(failed);
                    }
                });
    }

    /** The order the user has with the listener teacherId. */
    public void loadOrderByAcceptUser(String teacherId) {
        new OrderModel().getOrderByAcceptUser(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<OrderByAcceptUserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<OrderByAcceptUserBean> entity) {
                        orderBean = entity.getData();
                        orderLiveData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        BaseEntity<OrderByAcceptUserBean> failed = new BaseEntity<>();
                        failed.setSuccess(false);
                        failed.setMessage(e.getErrorMessage());
                        orderLiveData.setValue(failed);
                    }
                });
    }

    public void loadPhoneLine() {
        new ServiceRepository().getPhoneLineStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<PhoneLineResultBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<PhoneLineResultBean> entity) {
                        phoneLineEntity = entity;
                        phoneLineLiveData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /** teacherId for a chat opened by targetUserId only: the user the server gives for that IM id. */
    public void loadTeacherId() {
        new OrderModel().getUserInfoByIm(targetUserId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<QueryUserInfoByImIdResponse> entity) {
                        if (entity.getData() != null) {
                            teacherId = String.valueOf(entity.getData().getUserId());
                            if ("1".equals(collectFlag)) {
                                loadCollection();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    /** Whether the listener teacherId is followed, as his profile reads it (collectionStatus "1"). */
    public void loadCollection() {
        new ServiceRepository().getTeacherInfo(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> entity) {
                        if (entity.getData() != null) {
                            collectionLiveData.setValue("1".equalsIgnoreCase(entity.getData().getCollectionStatus()));
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // the sheet keeps its last label
                    }
                });
    }

    /** Follows the user of a conversation row, or unfollows one already followed. */
    public void markC2cRead(final MessageTypeResponse message) {
        final boolean follow = message.getIsCollection() != 1;
        new ServiceRepository().updateCollection("1", follow ? "1" : "0", message.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        message.setIsCollection(follow ? 1 : 0);
                        collectionLiveData.setValue(follow);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }
}
