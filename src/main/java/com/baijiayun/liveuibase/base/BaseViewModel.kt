/*
 * A ViewModel base that doubles as an AutoDispose lifecycle scope. A BehaviorSubject starts at
 * CREATED and emits CLEARED in onCleared, which ends every stream bound through requestScope.
 * Observers built on DisposingObserver also add their subscriptions to compositeDisposable, which
 * is disposed after clearing.
 */
package com.baijiayun.liveuibase.base

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.uber.autodispose.lifecycle.LifecycleScopes
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleEndedException
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel(), LifecycleScopeProvider<BaseViewModel.ViewModelEvent> {

    /**
     * Starting at CREATED means peekLifecycle returns CREATED, not null, until onCleared runs, and
     * late subscribers get the latest event replayed.
     */
    private val lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED)
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val showToastMessage: MutableLiveData<Int> = MutableLiveData<Int>()

    override fun lifecycle(): Observable<ViewModelEvent> {
        return lifecycleEvents.hide()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> {
        return CORRESPONDING_EVENTS
    }

    public override fun onCleared() {
        // CLEARED is emitted before compositeDisposable is disposed, so scoped streams end first.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED)
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun peekLifecycle(): ViewModelEvent? {
        return lifecycleEvents.value
    }

    override fun requestScope(): CompletableSource {
        // Completes once the lifecycle reaches CLEARED. Calling it after clearing makes
        // CORRESPONDING_EVENTS throw LifecycleEndedException.
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }

    open fun subscribe(){

    }

    @Deprecated("")
    abstract inner class DisposingObserver<T> : Observer<T> {
        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
        @CallSuper
        override fun onSubscribe(d: Disposable) {
            // Collecting each Disposable here lets onCleared dispose it along with the rest.
            compositeDisposable.add(d)
        }
        override fun onComplete() {}
    }

    enum class ViewModelEvent {
        CREATED, CLEARED
    }

    companion object {
        // Maps the current lifecycle event to the event that ends it.
        private val CORRESPONDING_EVENTS =
            CorrespondingEventsFunction<ViewModelEvent> { lastEvent ->
                when (lastEvent) {
                    // CLEARED is the only other event, so any binding made after clearing is
                    // refused.
                    ViewModelEvent.CREATED -> ViewModelEvent.CLEARED
                    else -> throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
                }
            }
    }
}
