/*
 * RxJava Observer base class that turns every outcome into exactly one of two callbacks, onSuccess
 * or onFailure. HTTP errors, other exceptions and BaseEntity bodies with a non-zero code all
 * become an ApiException passed to onFailure. Subclasses implement only those two methods.
 */
package subscriber2;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;

import okhttp3.ResponseBody;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.AppConfig;
import app.http.ApiException;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.log2.Logger;

import retrofit2.HttpException;

/**
 * desc   : 公共通知处理
 */
public abstract class CommonSubscriber<T> implements Observer<T> {

    /**
     * Only logs; any results were already delivered through onNext.
     */
    @Override
    public void onComplete() {
        Logger.info("CommonSubscriber", "请求成功");
    }

    @Override
    public void onError(Throwable throwable) {

        if (throwable.getMessage() != null) {
            Logger.error("CommonSubscriber", Log.getStackTraceString(throwable));
        }

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // HTTP 错误：取出响应体与状态码
            ResponseBody responseBody = httpException.response().errorBody();
            // The HTTP status becomes the code string, e.g. 404 gives "404", and the error body is
            // passed along for the caller to read.
            onFailure(new ApiException(httpException.code() + "", throwable.getMessage(), responseBody));

        } else {
            // Non-HTTP errors use code "0"; the message tells a service fault apart from a missing
            // network connection.
            if (DensityUtil.isNetworkAvailable(AppConfig.getContext())) {
                onFailure(new ApiException("0", "服务异常 " + throwable.getMessage()));
            } else {
                onFailure(new ApiException("0", "网络异常"));
            }
        }
    }

    @Override
    public void onNext(T data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = ((BaseEntity) data);
            // A non-zero code, such as 401, goes to onFailure with the server's message, and
            // onSuccess is not called.
            if (baseEntity.getCode() != 0) {
                onFailure(new ApiException(baseEntity.getCode() + "", baseEntity.getMsg()));
            } else {
                onSuccess(data);
            }
        } else {
            // Responses that are not BaseEntity, such as a raw JsonObject, skip the code check and
            // always go to onSuccess.
            onSuccess(data);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Offline, a toast warns the user, but only on the main thread, since Android shows toasts
        // from there; the request still proceeds and is not disposed.
        if (!DensityUtil.isNetworkAvailable(AppConfig.getContext())) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                Context context = AppConfig.getContext();
                ToastUtils.showShortToast(context, context.getString(R.string.network_error));
            }
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(ApiException throwable);
}
