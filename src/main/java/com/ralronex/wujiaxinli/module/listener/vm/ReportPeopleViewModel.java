/*
 * Supplies the report screen with a fixed list of reasons and sends a user's complaint about a
 * teacher to the server.
 */
package com.ralronex.wujiaxinli.module.listener.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.module.listener.bean.ReportItem;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ReportPeopleViewModel extends BaseViewModel<ReportItem> {


    /**
     * Builds the four reasons locally, in display order, ending with the catch-all "其他", and posts
     * a new list through the inherited mDataList on each call, with no network request.
     */
    public void getDataList() {
        ArrayList<ReportItem> reportItems=new ArrayList<>();
        reportItems.add(new ReportItem("色情/性骚扰"));
        reportItems.add(new ReportItem("涉及政治"));
        reportItems.add(new ReportItem("欺诈骗钱"));
        reportItems.add(new ReportItem("其他"));
        mDataList.postValue(reportItems);
    }

    /**
     * 用户投诉
     */
    public void userComplaint(String teacherId,String info){
        // Sends the teacher id and the complaint text on an IO thread; the method returns at once
        // and gives its caller no outcome.
        new ListenerIntroductionDetailModel().userComplaint(teacherId,info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {

                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }
                });
    }
}
