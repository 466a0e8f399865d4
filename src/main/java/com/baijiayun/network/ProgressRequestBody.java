/*
 * Wraps a RequestBody so the bytes OkHttp writes can be observed. writeTo sends the delegate's
 * output through a counting sink. After each chunk the counting sink adds its size to one shared
 * ProgressModel and emits that model through a PublishSubject. The subject completes once the
 * count equals the content length.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import com.baijiayun.network.model.ProgressModel;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    /**
     * Every event carries this same mutable object, so subscribers see its fields change after
     * each write.
     */
    private ProgressModel progressModel = new ProgressModel();
    private final Subject<ProgressModel> subject;

    public ProgressRequestBody(RequestBody delegate) {
        this.delegate = delegate;
        // A PublishSubject sends nothing that was emitted before a subscriber attached.
        subject = PublishSubject.create();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        progressModel.bytesWritten = 0;
        CountingSink countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // The flush pushes the last buffered bytes through the counting sink, so the final count,
        // and with it completion, is reached.
        bufferedSink.flush();
    }


    public class CountingSink extends ForwardingSink {
        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            // The counter is reset at the start of each writeTo call, so a retried write of the
            // same body counts from zero again.
            progressModel.bytesWritten += byteCount;
            super.write(source, byteCount);
            // The total is read lazily on the first write. If contentLength() returns -1 it stays
            // -1, the equality check never holds and onComplete is not sent.
            if (progressModel.totalBytes == 0) {
                try {
                    progressModel.totalBytes = contentLength();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            subject.onNext(progressModel);
            // With a total of 1000, writes of 600 and 400 emit twice and complete after the
            // second.
            if (progressModel.bytesWritten == progressModel.totalBytes) {
                subject.onComplete();
            }
        }
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }
}
