/*
 * Turns a prepared Retrofit download Call into a stream of progress events. On subscribe it
 * executes the call synchronously and copies the response body into the target file in chunks of
 * up to 8192 bytes. After each chunk it emits the bytes written so far together with the total
 * length. Disposing the subscription sets a flag that the copy loop checks before each read, so
 * the download stops at the next chunk boundary.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;

import okhttp3.ResponseBody;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.Disposable;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {
    /**
     * Written by the Disposable registered in subscribe and read through observable.isDisposed()
     * by the copy loop.
     */
    private boolean isDisposed;
    private Call<ResponseBody> call;
    private File downloadFile;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File downloadFile) {
        this.call = call;
        this.downloadFile = downloadFile;
    }

    @Override
    public void subscribe(ObservableEmitter<ProgressModel> observable) throws Exception {
        observable.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });
        BufferedSource source = null;
        BufferedSink sink = null;
        try {
            // execute() blocks until the response headers arrive, so subscribe must run on a
            // background scheduler; OkHttpHelper subscribes it on Schedulers.io().
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            source = body.source();
            sink = Okio.buffer(Okio.sink(downloadFile));
            long total = body.contentLength();
            long sum = 0;
            Buffer buf = new Buffer();
            // The loop ends either at end of stream, when read returns -1, or as soon as the
            // subscriber disposes.
            for (long len; !observable.isDisposed() && (len = source.read(buf, 8192)) != -1; ) {
                sink.write(buf, len);
                sum += len;
                observable.onNext(new ProgressModel(sum, total));
            }
            sink.flush();
            // contentLength() is -1 when the server sends no length, so the final event reports
            // the bytes read as the total; for example, a 20000-byte body ends with (20000,
            // 20000).
            if (total == -1) {
                observable.onNext(new ProgressModel(sum, sum));
            }
            observable.onComplete();
        } catch (Exception e) {
            if (!observable.isDisposed()) {
                observable.onError(new HttpException(-5, e.getMessage()));
            } else {
                e.printStackTrace();
            }
        } finally {
            // Both streams are closed in finally so the file handle and the connection are
            // released on success, on failure and after disposal.
            if (source != null) {
                source.close();
            }
            if (sink != null) {
                sink.close();
            }
        }
    }
}
