/*
 * Holds the state for a one-to-one chat screen. On IO threads it fetches a teacher's profile, the
 * order relation with a teacher and the chat record info, and it handles each result on the main
 * thread. Each fetch writes into its own reusable BaseEntity field and posts that same instance to
 * a LiveData, so observers see one object mutated across calls. A profile lookup can start from an
 * IM id, which getUserInfoByIm resolves to a user id before calling queryTeacherInfo.
 * getChatRecordInfo reads the public imIdTmp and typeTmp, which the screen sets beforehand and
 * which C2CChatPresenterWrapper also reads.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import app.util.ToastUtils;
import app.AppConfig;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.listener.model.MessageModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChatViewModel extends BaseViewModel {


    /**
     * Reused result of queryTeacherInfo, posted to the inherited dataResultLiveData; the field is
     * never reassigned, only mutated.
     */
    protected BaseEntity<TeacherInfoBean> dataResultBean=new BaseEntity<>();

    /**
     * Reused result of getOrderByAcceptUser, published through orderStatusResultLiveData.
     */
    protected BaseEntity<OrderByAcceptUserBean> orderByAcceptUserResultBean=new BaseEntity<>();

    /**
     * Reused result of getChatRecordInfo, published through chatRecordInfoResultLiveData.
     */
    protected BaseEntity<ChatRecordInfoBean> chatRecordInfoResultBean=new BaseEntity<>();

    public NoStickyLiveData<BaseEntity<OrderByAcceptUserBean>> orderStatusResultLiveData=new NoStickyLiveData<>();

    public NoStickyLiveData<BaseEntity<ChatRecordInfoBean>> chatRecordInfoResultLiveData=new NoStickyLiveData<>();


    /**
     * IM id of the other party, sent by getChatRecordInfo and by the presenter wrapper's save
     * request; it is null until the screen assigns it.
     */
    public String imIdTmp;

    /**
     * Type sent with those same two requests; it stays "0" unless the screen changes it.
     */
    public String typeTmp= "0";

    public String teacherIdTmp;

    public int currentConsultingStatus;




    /**
     * This is a two-step lookup: the IM id is resolved to a user id, then queryTeacherInfo runs
     * with that id. The subscription is passed to addDisposable, so clearing the view model
     * cancels it.
     */
    public void getUserInfoByIm(String imId){
        new OrderModel().getUserInfoByIm(imId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>>(){
                    @Override
                    public void onSuccess(BaseEntity<QueryUserInfoByImIdResponse> response) {
                        // A response without data ends the chain quietly: no teacher query runs
                        // and nothing is posted.
                        if(response.getData()!=null){
                            // Appending "" turns the user id into the String that queryTeacherInfo
                            // takes.
                            queryTeacherInfo(response.getData().getUserId()+"");
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getDisplayMessage());
                    }
                });
    }

    /**
     * 查询老师信息详情
     */
    public void queryTeacherInfo(String teacherId) {
        new ListenerIntroductionDetailModel().queryTeacherInfo(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<TeacherInfoBean> teacherListBeanBaseEntity) {
                        // Success is set before the data check, so a reply without data still
                        // posts success true, with whatever data the bean kept from an earlier
                        // call.
                        dataResultBean.setSuccess(true);
                        if(teacherListBeanBaseEntity!=null &&teacherListBeanBaseEntity.getData()!=null){
                            dataResultBean.setData(teacherListBeanBaseEntity.getData());
                        }
                        // The same bean instance is handed over on every call; because of
                        // observeOn(mainThread) above, this already runs on the main thread.
                        dataResultLiveData.postValue(dataResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure clears the data and stores the display message; the message is
                        // not reset by later successes, so observers rely on the success flag to
                        // tell the outcomes apart.
                        dataResultBean.setSuccess(false);
                        dataResultBean.setData(null);
                        dataResultBean.setMessage(e.getDisplayMessage());
                        dataResultLiveData.postValue(dataResultBean);
                    }
                });
    }


    /**
     * 查询老师与某一用户的关系
     */
    public void getOrderByAcceptUser(String teacherId) {
        new OrderModel().getOrderByAcceptUser(teacherId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<OrderByAcceptUserBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<OrderByAcceptUserBean> orderByAcceptUserBeanBaseEntity) {
                        // Same scheme as queryTeacherInfo: data is replaced only when the reply
                        // carries some, and failure nulls it and records the display message.
                        orderByAcceptUserResultBean.setSuccess(true);
                        if(orderByAcceptUserBeanBaseEntity!=null &&orderByAcceptUserBeanBaseEntity.getData()!=null){
                            orderByAcceptUserResultBean.setData(orderByAcceptUserBeanBaseEntity.getData());
                        }
                        orderStatusResultLiveData.postValue(orderByAcceptUserResultBean);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        orderByAcceptUserResultBean.setSuccess(false);
                        orderByAcceptUserResultBean.setData(null);
                        orderByAcceptUserResultBean.setMessage(e.getDisplayMessage());
                        orderStatusResultLiveData.postValue(orderByAcceptUserResultBean);
                    }
                });
    }

    /**
     * Loads record info for the current imIdTmp and typeTmp, always with an empty third argument;
     * the presenter wrapper calls it after each saved message, so a fresh result reaches
     * chatRecordInfoResultLiveData after every successful send.
     */
    public void getChatRecordInfo(){
        new MessageModel().getChatRecordInfo(imIdTmp,typeTmp,"")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<ChatRecordInfoBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<ChatRecordInfoBean> chatRecordInfoBeanBaseEntity) {
                        // A reply without data keeps the previous record info in the bean while
                        // still reporting success.
                        chatRecordInfoResultBean.setSuccess(true);
                        if(chatRecordInfoBeanBaseEntity!=null &&chatRecordInfoBeanBaseEntity.getData()!=null){
                            chatRecordInfoResultBean.setData(chatRecordInfoBeanBaseEntity.getData());
                        }
                        chatRecordInfoResultLiveData.postValue(chatRecordInfoResultBean);
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        chatRecordInfoResultBean.setSuccess(false);
                        chatRecordInfoResultBean.setData(null);
                        chatRecordInfoResultBean.setMessage(e.getDisplayMessage());
                        chatRecordInfoResultLiveData.postValue(chatRecordInfoResultBean);
                    }
                });
    }
}
