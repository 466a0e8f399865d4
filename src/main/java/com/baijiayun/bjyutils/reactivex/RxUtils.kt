/*
 * Turns clicks on a view into an Observable of the clicked view's id, and adds scheduler
 * transformers and guarded dispose and error helpers. A subscription to ViewClickObservable
 * creates one Listener. That Listener is both the Disposable given to the observer and the view's
 * click listener. Disposing it removes the click listener from the view, which ends the stream of
 * clicks.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import com.baijiayun.bjyutils.kt.checkMainThread
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RxUtils {
    companion object {
        @JvmStatic
        @CheckResult
        fun clicks(view: View): Observable<Int> {
            return ViewClickObservable(view)
        }

        /**
         * Null-safe dispose that skips disposables that are null or already disposed, so callers can
         * hold an optional subscription.
         */
        @JvmStatic
        fun dispose(disposable: Disposable?) {
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }

        // Subscribes upstream on the IO scheduler and delivers on the main thread.
        @JvmStatic
        fun <T> flowableIO2Main(): FlowableTransformer<T, T> {
            return FlowableTransformer { upstream ->
                upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            }
        }

        // Subscribes upstream on the IO scheduler and delivers on the main thread.
        @JvmStatic
        fun<T> observableIO2Main(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            }
        }

        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            // Errors are forwarded only while the emitter is live, so a subscriber that has
            // already disposed receives no error from this helper.
            if (!emitter.isDisposed) {
                emitter.onError(e!!)
            }
        }
    }

    class ViewClickObservable(private val view: View) : Observable<Int>() {
        public override fun subscribeActual(observer: Observer<in Int>) {
            // If checkMainThread returns false, subscription stops here: no onSubscribe call is
            // made and no listener is attached.
            if (!checkMainThread(observer)) {
                return
            }
            val listener = Listener(view, observer)
            // onSubscribe runs before the listener is attached, so the observer holds its
            // disposable before any click can be delivered.
            observer.onSubscribe(listener)
            // setOnClickListener replaces any earlier listener, so only the most recent
            // subscription to this view receives clicks.
            view.setOnClickListener(listener)
        }

        internal class Listener(
            private val view: View,
            private val observer: Observer<in Int>
        ) : io.reactivex.android.MainThreadDisposable(), View.OnClickListener {
            /**
             * MainThreadDisposable calls onDispose on the main thread, so clearing the listener
             * there is valid even when dispose is called from another thread.
             */
            public override fun onDispose() {
                view.setOnClickListener(null)
            }

            override fun onClick(v: View) {
                // This guard drops any click that arrives after disposal, before the view's
                // listener has been cleared.
                if (!isDisposed()) {
                    observer.onNext(v.getId())
                }
            }


        }
    }


}
