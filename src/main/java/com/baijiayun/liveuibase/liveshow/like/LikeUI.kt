/*
 * Keeps a live room's like counter on screen by adding the viewer's own taps that are still
 * waiting to be sent to the count the view model reports, and plays floating hearts through a
 * TCHeartLayout. The constructor subscribes to count changes and asks for the first count. Each
 * addFavor call shows one heart, raises the waiting count and moves the batched send 500 ms later.
 * When the server count grows past what is shown, the gap is queued and played as one heart every
 * 50 ms. release stops both subscriptions and any pending send.
 */
package com.baijiayun.liveuibase.liveshow.like

import com.baijiayun.livecore.context.LiveRoom
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LikeUI(private val liveRoom: LiveRoom) {
    companion object {
        const val LIKE_SEND_INTERVAL: Long = 500
    }

    //最后一条when之间规则为,当前要显示的点赞数量,当前等待要发送的赞数量,已经发送成功的点赞数量
    private var showCount: Int = -1
    private var waitingCount = 0
    private var hasSendCount = 0
    /**
     * Hearts still queued for the 50 ms ticker, capped at 100.
     */
    private var waitingShowCount = 0

    private var disposableOfLikeHeart: Disposable? = null

    private var marginEnd = 0
    private var disposableOfLikeCountChange: Disposable? = null
    /**
     * Only the layout from the first addFavor call is kept, and the ticker draws its hearts there.
     */
    private var heartLayout: TCHeartLayout? = null

    private var countChangeListener: ((Int) -> Unit)? = null

    /**
     * Runs 500 ms after the last tap. It sends every tap collected so far in one request, then
     * moves that amount from waitingCount to hasSendCount until the next server update.
     */
    private val sendHeartRunnable = Runnable {
            liveRoom.liveShowVM.requestSendLiveLike(waitingCount)
            hasSendCount += waitingCount
            waitingCount = 0
    }

    init {
        disposableOfLikeCountChange =
            liveRoom.liveShowVM.observableOfLiveLikeCountChange
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { newCount ->
                    val oldShowCount = showCount - waitingCount
                    val isIncrease = oldShowCount < newCount
                    val currentShowCount = showCount
                    if (isIncrease && currentShowCount != -1) {
                        // Only the part of the new count not already shown is animated. With the
                        // example numbers and newCount 12, this is 12 + 2 - 10 = 4 hearts.
                        val increaseCount = newCount + waitingCount - currentShowCount
                        //待播放的点赞动画最多累计100个
                        waitingShowCount += increaseCount
                        waitingShowCount = Math.min(waitingShowCount, 100)
                        // A single ticker drains the queue. It disposes itself when the queue is
                        // empty, and the next increase starts a new one.
                        if (disposableOfLikeHeart == null) {
                            disposableOfLikeHeart = Observable.interval(50, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    if (waitingShowCount > 0) {
                                        heartLayout?.addFavor(marginEnd)
                                        waitingShowCount--
                                    } else {
                                        disposableOfLikeHeart?.dispose()
                                        disposableOfLikeHeart = null
                                    }
                                }
                        }
                    }
                    showCount = waitingCount + liveRoom.liveShowVM.getLiveLikeCount()
                    // The refreshed count replaces the local tally of sent likes, so addFavor
                    // stops adding them on top.
                    hasSendCount = 0
                    countChangeListener?.invoke(showCount)
                }
        // Asks for the initial count only after the subscription exists, so the reply reaches the
        // subscriber.
        liveRoom.liveShowVM.requestLiveLikeCount()
    }

    fun addFavor(heartLayout: TCHeartLayout, marginEnd: Int) {
        if (this.heartLayout == null) {
            this.heartLayout = heartLayout
            this.marginEnd = marginEnd
        }
        heartLayout?.addFavor(marginEnd)

        //每次点赞先取消前一次发送的runnable
        heartLayout?.removeCallbacks(sendHeartRunnable)
        waitingCount++
        showCount = waitingCount + liveRoom.liveShowVM.getLiveLikeCount() + hasSendCount
        countChangeListener?.invoke(showCount)
        //发送点赞，通过发送一定延迟来解决用户不断点赞而发送大量请求的问题
        heartLayout?.postDelayed(sendHeartRunnable, LIKE_SEND_INTERVAL)
    }

    fun isSupportLiveLike(): Boolean {
        return liveRoom.partnerConfig.enableLiveSellInteractionLike

    }

    fun release() {
        disposableOfLikeCountChange?.dispose()
        disposableOfLikeHeart?.dispose()
        heartLayout?.removeCallbacks(sendHeartRunnable)
    }

    fun setCountChangeListener(countChangeListener: ((Int) -> Unit)?) {
        this.countChangeListener = countChangeListener
    }
}
