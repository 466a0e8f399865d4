package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import com.baijiayun.bjyutils.kt.checkMainThread
import os.k
import os.q_2
import os.s_2
import os.w_2
import os.x_2
import ss.c_2

class RxUtils {
    companion object {
        @JvmStatic
        @CheckResult
        fun clicks(view: View): q_2<Int> {
            return ViewClickObservable(view)
        }

        /**
         * Null-safe dispose that skips receivers that are null or already disposed, so callers can
         * hold an optional subscription.
         */
        @JvmStatic
        fun  c_2?.dispose() {
            if (this != null && !this.isDisposed) {
                this.dispose()
            }
        }

        // Subscribes upstream on the IO scheduler and delivers on the main thread.
        @JvmStatic
        fun <T> flowableIO2Main(): k<T, T> {
            return k { upstream ->
                upstream.S(nt.a_2.b())
                    .I(rs.a_2.c())
            }
        }

        // Subscribes upstream on the IO scheduler and delivers on the main thread.
        @JvmStatic
        fun<T> observableIO2Main(): w_2<T, T> {
            return w_2 { upstream ->
                upstream.subscribeOn(nt.a_2.b())
                    .observeOn(rs.a_2.c())
            }
        }

        /**
         * Forwards the error only while the emitter is live; a null error throws here from the
         * non-null assertion.
         */
        @JvmStatic
        fun onError(emitter: s_2<*>, e: Throwable?) {
            if (!emitter.isDisposed) {
                emitter.onError(e!!)
            }
        }
    }

    class ViewClickObservable(private val view: View) : q_2<Int>() {
        public override fun subscribeActual(observer: x_2<in Int>) {
            // A subscription from off the main thread gets nothing: no onSubscribe and no
            // listener.
            if (!observer.checkMainThread()) {
                return
            }
            // The listener doubles as the disposable, so disposing it also detaches the click
            // handler.
            val listener = Listener(view, observer)
            observer.onSubscribe(listener)
            // Replaces any click listener already set on the view, and a second subscriber
            // replaces the first one's listener.
            view.setOnClickListener(listener)
        }

        internal class Listener(
            private val view: View,
            private val observer: x_2<in Int>
        ) : ps.a_2(), View.OnClickListener {
            /**
             * Clearing the listener on dispose keeps the view from holding the observer after
             * disposal.
             */
            public override fun onDispose() {
                view.setOnClickListener(null)
            }

            override fun onClick(v: View) {
                // Drops clicks that arrive after disposal but before the listener has been
                // removed.
                if (!isDisposed()) {
                    observer.onNext(v.getId())
                }
            }


        }
    }


}
