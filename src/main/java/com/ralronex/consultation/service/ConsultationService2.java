/*
 * Tells other modules, through an asynchronous callback, whether the current user has a
 * consultation classroom, and supplies the consultation fragment; the class is registered under an
 * ARouter path. The check runs hasClassroom on the IO scheduler, delivers the reply on the main
 * thread, and turns a failure or a missing flag into false.
 */
package com.ralronex.consultation.service;

import subscriber.CommonSubscriber;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.network.ApiClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.ralronex.common.provider.service.IConsultationProvider;
import com.ralronex.consultation.KtConsultationFragment;
import com.ralronex.consultation.api.RetrofitApi;

import app.http.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/consultation/service/cs")
public class ConsultationService2 implements IConsultationProvider {

    /**
     * Holds no setup; hasConsultation and getConsultationFragment use no state from here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void hasConsultation(@NonNull Function1<? super Boolean, Unit> callback) {

        ApiClient.createInstance().createPrimaryService(RetrofitApi.class)
                .hasClassroom()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void onFail(ApiException error) {
                        callback.invoke(false);
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        if (jsonObject.has("isHasClassroom")) {
                            int hasClassroom = jsonObject.get("isHasClassroom").getAsInt();
                            // Only the value 1 counts as true; 0, 2 or any other int gives false.
                            callback.invoke(hasClassroom == 1 ? true : false);
                        } else {
                            callback.invoke(false);
                        }
                    }
                });
    }


    @NonNull
    @Override
    public Fragment getConsultationFragment() {
        // Each call returns a new fragment instance.
        return new KtConsultationFragment();
    }
}
