/*
 * Loads HomeData through DetailRepository and exposes the outcome as LiveData: `status` receives
 * LoadState.CONTENT or LoadState.ERROR, and `detail` receives the response data on success. The
 * request runs on the io scheduler, and the callbacks run on the main thread, which
 * `MutableLiveData.setValue` requires.
 */
package detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodel.LoadState;

import com.weldemex.commonlib.base.bean.BaseEntity;

import api.HomeData;

import app.http.ApiException;
import io.reactivex.disposables.Disposable;
import subscriber.CommonSubscriber;

/**
 * MVVM 模式，DetailViewmodel的作用就是 ViewModel (VM)
 * 提供了数据的订阅
 */
public class DetailViewModel extends ViewModel {
  public DetailRepository repository;
  public MutableLiveData<LoadState> status;
  public LiveData<ApiException> error;
  //LiveData的场景 ： 适合存储 Activity/Fragment的UI相关的数据 ，永远在主线程去更新数据
  public LiveData<HomeData> detail;

  public DetailViewModel() {
    repository = new DetailRepository();
    // All LiveData objects exist from construction, so observers can attach before `loadDetail` is
    // first called.
    detail = new MutableLiveData<HomeData>();
    error = new MutableLiveData<ApiException>();
    status = new MutableLiveData<>();
  }

  // 加载详情的网络请求
  public void loadDetail() {
    repository
            .fetchDetail()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe(disposable -> showLoading(disposable))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate(() -> hideLoading())
            .subscribe(
                    new CommonSubscriber<BaseEntity<HomeData>>() {
                      @Override
                      public void onFail(ApiException e) {
                        // Only the status changes on failure; `detail` keeps its previous value.
                        status.setValue(LoadState.ERROR);
                        // live data 在主线程上去更新
                      }

                      @Override
                      public void onSuccess(BaseEntity<HomeData> detail) {
                        // `status` is set before `detail`, so a status observer sees CONTENT while
                        // `detail` still holds its previous value.
                        status.setValue(LoadState.CONTENT);
                        // 使用live data来更新UI状态
                        ((MutableLiveData<HomeData>) DetailViewModel.this.detail)
                                .setValue(detail.getData());
                      }
                    });
  }

  public static void showLoading(Disposable disposable) throws Exception {
  }

  public static void hideLoading() throws Exception {
  }
}
