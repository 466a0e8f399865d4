package viewmodel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;

import app.base.BaseListViewModel;
import app.http.ApiException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import vip.VipApi;

/**
 * The level centre's data (/user/getUserGradeInfo): the user's level and each grade with its
 * tasks. resultData gets each answer; a failed request comes as an unsuccessful entity with the
 * error's message.
 */
public class MemberLevelViewModel extends BaseListViewModel<Object> {

    public void loadData() {
        new VipApi().getMemberLevel()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDisposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<MemberLevelParseBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<MemberLevelParseBean> entity) {
                        resultData.setValue(entity);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        resultData.setValue(VipViewModel.failed(e));
                    }
                });
    }
}
