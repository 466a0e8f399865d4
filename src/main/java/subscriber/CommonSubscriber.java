/*
 * Base RxJava observer that turns responses and errors into calls of onSuccess or onFail. onNext
 * checks BaseEntity and BaseErrorEntity bodies for server error codes and an optional reduce-level
 * switch. onError maps transport and parsing exceptions to an ApiException with a code string and
 * a message. Subclasses implement only the two abstract methods.
 */
package subscriber;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.AppConfig;
import app.http.ApiException;
import app.log2.Logger;
import app.util.DensityUtil;
import app.util.ToastUtils;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;

import java.io.EOFException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> implements Observer<T> {
    private static final String TAG = "CommonSubscriber";
    /**
     * Off by default. When true, a "yes" switch in a successful body, or a reduceLevelSwitch field
     * in an HTTP error body, is carried into the ApiException.
     */
    public boolean reduceLevelEnabled;

    public CommonSubscriber() {
    }

    /**
     * 让Subscriber处理服务端返回的降级开关
     *
     * @param reduceLevelEnabled 是否允许降级
     */
    public CommonSubscriber(boolean reduceLevelEnabled) {
        this.reduceLevelEnabled = reduceLevelEnabled;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Context context = AppConfig.getContext();
        // Only warns when the network is down. The request still proceeds, and the disposable is
        // neither stored nor disposed here. The toast is skipped when this runs off the main
        // thread.
        if (!DensityUtil.isNetworkAvailable(context)) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                ToastUtils.showLongToast(context, context.getString(R.string.network_error));
            }
        }
    }

    @Override
    public void onComplete() {
        Logger.info(TAG, "请求成功");
    }

    @Override
    public void onError(Throwable e) {
        if (e.getMessage() != null) {
            Logger.error(TAG, Log.getStackTraceString(e));
        }
        if (e instanceof HttpException) {
            try {
                // errorBody may be null and the JSON may lack the field. Any exception here drops
                // to the catch, which keeps the HTTP code and message but loses the body.
                String errorResponse = ((HttpException) e).response().errorBody().string();
                if (TextUtils.isEmpty(errorResponse) || !reduceLevelEnabled) {
                    onFail(new ApiException(((HttpException) e).code() + "",
                            e.getMessage(), null, errorResponse));
                } else {
                    // For example, a 503 whose body is {"reduceLevelSwitch":"yes"} becomes
                    // ApiException("503", message, "yes", body) when reduceLevelEnabled is true.
                    JSONObject wrapper = new JSONObject(errorResponse);
                    onFail(new ApiException(((HttpException) e).code() + "",
                            e.getMessage(), wrapper.getString("reduceLevelSwitch"), errorResponse));
                }
            } catch (Exception exp) {
                onFail(new ApiException(((HttpException) e).code() + "",
                        e.getMessage(), null, null));
            }
        } else if (e instanceof UnknownHostException) {
            onFail(new ApiException("0", "网络异常"));
        } else if (e instanceof EOFException) {
            onFail(new ApiException("0", "网络错误"));
        } else if (e.getMessage() != null && e.getMessage().contains("JSON")) {
            onFail(new ApiException("0", "解析数据异常：" + e.getMessage()));
        } else {
            onFail(new ApiException("0", "未知异常：" + e.getMessage()));
        }
    }

    @Override
    public void onNext(T t) {
        try {
            if (t instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity) t;
                // equalsIgnoreCase also accepts "YES". This check comes before the code check, so
                // a body with the switch on fails even when its code is 0.
                if (reduceLevelEnabled && "yes".equalsIgnoreCase(baseEntity.getReduceLevelSwitch())) {
                    onFail(new ApiException(baseEntity.getCode() + "",
                            baseEntity.getMessage(), baseEntity.getReduceLevelSwitch()));
                } else if (baseEntity.getCode() != 0) {
                    onFail(new ApiException(baseEntity.getCode() + "", baseEntity.getMessage()));
                } else {
                    onSuccess(t);
                }
            } else if (t instanceof BaseErrorEntity) {
                BaseErrorEntity baseErrorEntity = (BaseErrorEntity) t;
                if (baseErrorEntity.error != null
                        && baseErrorEntity.error.getCode() != null) {
                    onFail(new ApiException(
                            baseErrorEntity.error.getCode() + "",
                            baseErrorEntity.error.getMessage()));
                } else {
                    onSuccess(t);
                }
            } else {
                onSuccess(t);
            }
        } catch (Exception e) {
            // Exceptions thrown from onSuccess or onFail end up here as well. A crash inside
            // onSuccess therefore becomes an onFail with the code "0".
            onError(e);
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onFail(ApiException error);
}
