/*
 * Shows the user's achievement figures from getUserGain and lets them be shared. initView binds
 * the five text views and the share button; initData requests the data on the io scheduler and
 * handles the reply on the main thread. A non-null payload is kept in achivevementsResponse and
 * written into the views by updateView, and the share button passes that same stored object to
 * GainShareDialog. A failure only shows a short toast.
 */
package com.ralronex.wujiaxinli.module.myachievements;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.module.dialog.GainShareDialog;
import com.ralronex.wujiaxinli.module.myachievements.bean.AchivevementsResponse;
import com.ralronex.wujiaxinli.module.myachievements.model.MyAchievementsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Registered under this ARouter path, so other screens open it by path rather than by class.
 */
@Route(path = "/wujia/mine/myachievementsv2")
public class MyAchievementsActivityV2 extends BaseToolbarActivity implements View.OnClickListener {

    private TextView serverTimeTv;
    private TextView tv_server_people;
    private TextView tv_server_percentage;
    private TextView nameTv;
    private TextView idTv;

    /**
     * Set from the last successful reply; null until then, and it stays null when the reply
     * carries no data. Both updateView and the share click depend on it.
     */
    private AchivevementsResponse achivevementsResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_achievements;
    }

    @Override
    protected void initView() {
        setToolbarTitle("荣誉证书");
        serverTimeTv = findViewById(R.id.tv_server_time);
        tv_server_people = findViewById(R.id.tv_server_people);
        tv_server_percentage = findViewById(R.id.tv_server_percentage);
        nameTv = findViewById(R.id.nameTv);
        idTv = findViewById(R.id.idTv);
        findViewById(R.id.shareTv).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        new MyAchievementsModel()
                .getUserGain()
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
                .subscribe(new CommonSubscriber<BaseEntity<AchivevementsResponse>>() {
                    @Override
                    public void onSuccess(BaseEntity<AchivevementsResponse> achivevementsResponseBaseEntity) {
                        achivevementsResponse = achivevementsResponseBaseEntity.getData();
                        // A null data payload does not reach updateView, where every line
                        // dereferences it.
                        if (achivevementsResponse == null) return;
                        updateView(achivevementsResponseBaseEntity.getData());
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        // The views keep their layout defaults, and the share button stays inert
                        // because achivevementsResponse is still null.
                        ToastUtils.showShortToast(mContext, exception.getErrorMessage());
                    }
                });
    }

    /**
     * The three int figures go through String.valueOf because a bare int passed to setText is read
     * as a resource id. The certificate number is appended to a fixed label, so sn = 1024 shows as
     * that label followed by 1024.
     */
    private void updateView(AchivevementsResponse achivevementsResponse) {
        serverTimeTv.setText(String.valueOf(achivevementsResponse.getServiceTime()));
        tv_server_people.setText(String.valueOf(achivevementsResponse.getServiceCount()));
        tv_server_percentage.setText(String.valueOf(achivevementsResponse.getServiceEvaluate()));
        nameTv.setText(achivevementsResponse.getUserTruename());
        idTv.setText("证书编号："+achivevementsResponse.getSn());
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shareTv) {
                // Taps before the data arrives, or after a reply with no data, do nothing, since
                // the dialog is built from the stored response.
                if (achivevementsResponse == null) return;
                GainShareDialog.showDialog(mContext, mActivity, achivevementsResponse);
        }
    }

}
