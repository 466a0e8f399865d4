/*
 * Drives StatusBarContract.View from the live room. setRouter must be called before subscribe,
 * which otherwise does nothing. The class start and end handlers share one start timestamp with a
 * one-second ticker that decides what time is shown. All subscriptions sit in one container
 * cleared by unSubscribe or destroy.
 */
package com.baijiayun.groupclassui.window.status

import android.content.Context
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Feeds the status bar and the network popup: the class's name, how long class has run (ticking
 * each second while started), and the media link readings. The room reports no link statistics
 * here, so every reading is shown as absent (-1).
 */
class StatusBarPresenter(private val view: StatusBarContract.View, private val context: Context?) :
    StatusBarContract.Presenter {
    private var router: IRouter? = null
    private val disposables = CompositeDisposable()
    /**
     * Zero means the class is not running, and the ticker shows nothing while it is zero.
     */
    private var classStartAt = 0L

    override fun setRouter(router: IRouter?) {
        this.router = router
    }

    override fun subscribe() {
        val room = router?.liveRoom ?: return
        view.initViewDataHashMap()
        view.showClassName(room.roomInfo.title ?: room.roomInfo.roomId.toString())
        // A class already under way at subscribe time is timed from now, not from its actual
        // start.
        if (room.isClassStarted) classStartAt = System.currentTimeMillis()
        disposables.add(room.observableOfClassStart.observeOn(AndroidSchedulers.mainThread()).subscribe {
            classStartAt = System.currentTimeMillis()
        })
        disposables.add(room.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread()).subscribe {
            classStartAt = 0
            view.showResetStatusBarText()
        })
        // Ticks from zero delay, so the time appears immediately and then every second.
        disposables.add(Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Elapsed milliseconds become whole seconds. For example, 3725 s is 1 h, 62 % 60 =
                // 2 min and 5 s, shown as 01:02:05.
                if (classStartAt > 0) view.showClassTime(format((System.currentTimeMillis() - classStartAt) / 1000))
            })
        val none = LPConstants.MediaNetworkQuality.EXCELLENT
        view.showUpAudioBitrate(-1.0, none)
        view.showDownAudioBitrate(-1.0, none)
        view.showUpVideoBitrate(-1.0, none)
        view.showDownVideoBitrate(-1.0, none)
        view.showUpLinkLossRate(-1.0, none)
        view.showDownLinkLossRate(-1.0, none)
        view.updateWorstNetworkQuality(null, null)
    }

    private fun format(seconds: Long) =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    override fun unSubscribe() {
        disposables.clear()
    }

    /**
     * Also drops the router, so a later subscribe returns at once until setRouter is called again.
     */
    override fun destroy() {
        disposables.clear()
        router = null
    }
}
