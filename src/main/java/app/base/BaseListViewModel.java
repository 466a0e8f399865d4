/*
 * Base ViewModel for paged list screens. It holds paging state and no-sticky LiveData outputs for
 * subclasses to fill. It also gathers the Rx subscriptions of its requests into one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package app.base;

import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * desc : 可加载列表类型的ViewModel的基类，
 * 如果是其它类型的数据或没有列表数据，应不继承于此
 */
public class BaseListViewModel<T> extends ViewModel {
  public String tag = this.getClass().getSimpleName();
  public CompositeDisposable disposables;

  /**
   * 当前页
   */
  public int page = 1;
  /**
   * 每页数据个数
   */
  public int pageSize = 10;
  /**
   *  是否有下一页数据
   */
  public boolean hasMore = true;

  /**
   * 请求数据返回的数据列表
   */
  public NoStickyLiveData<List<T>> listData = new NoStickyLiveData<>();

  /**
   * 请求数据并得到返回的item个数
   */
  public NoStickyLiveData<Integer> count = new NoStickyLiveData<>();

  /**
   * 请求数据返回的响应
   */
  public NoStickyLiveData<BaseEntity> response = new NoStickyLiveData<>();

  /**
   * 列表加载状态（页面状态码：1 出错，3 无数据，4 有数据）
   */
  public NoStickyLiveData<Integer> loadStatus = new NoStickyLiveData<>();

  /**
   * 单个请求的结果
   */
  public NoStickyLiveData<BaseEntity> resultData = new NoStickyLiveData<>();

  public void addDisposable(Disposable disposable) {
    // A disposed CompositeDisposable disposes anything added to it straight away, so a new one is
    // made after disposeAll or a clear. Later requests are still tracked.
    if (disposables == null || disposables.isDisposed()) {
      disposables = new CompositeDisposable();
    }
    disposables.add(disposable);
  }

  public void disposeAll() {
    if (disposables != null) {
      disposables.dispose();
    }
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // Disposing here stops pending requests from posting into LiveData once the owner is gone.
    disposeAll();
  }
}
