/*
 * Wraps a ResponseBody so reading it reports download progress. The first call to source() wraps
 * the delegate's source in a forwarding source. Each read through it adds the byte count to one
 * shared ProgressModel and emits that model through a PublishSubject. The total is taken from the
 * delegate's content length when the source is first built.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    /**
     * Cached so that repeated source() calls return the same wrapped source and the count is not
     * restarted.
     */
    private BufferedSource bufferedSource;
    private ProgressModel progressModel = new ProgressModel();
    private final Subject<ProgressModel> subject;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        subject = PublishSubject.create();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @NonNull
    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        // Set once when the wrapper is built, and -1 if the server gave no length.
        progressModel.totalBytes = contentLength();
        return new ForwardingSource(source) {
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // Emissions follow the reads of the underlying source, not the caller's reads; for
                // example, reads of 4096 and 1000 bytes and then -1 emit 4096 and 5096, then
                // complete.
                progressModel.bytesWritten += bytesRead == -1 ? 0 : bytesRead;
                if (bytesRead == -1) {
                    subject.onComplete();
                } else {
                    subject.onNext(progressModel);
                }
                return bytesRead;
            }
        };
    }

    /**
     * Emits progressModel after each read and completes when the end of the stream is reached.
     */
    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }
}
