/*
 * Builds a CompletableSource that completes when a LifecycleScopeProvider reaches the end of its
 * current scope. resolveCompletable reads the current event and maps it to its end event.
 * completableFromSource then picks ordered or equality matching, and completableUntil watches the
 * event stream.
 */
package rx.lifecycle;

import io.reactivex.annotations.Nullable;

import java.util.Comparator;

import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public final class LifecycleCompletables {

    /**
     * Used, through an unchecked cast, for any Comparable event type. Enums, for example, compare
     * by declaration order.
     */
    public static final Comparator<Comparable<Object>> naturalOrder =
            new Comparator<Comparable<Object>>() {
                @Override
                public int compare(final Comparable<Object> left, final Comparable<Object> right) {
                    return left.compareTo(right);
                }
            };

    public static <E> CompletableSource completableOf(LifecycleScopeProvider<E> provide) throws OutsideScopeException {
        return resolveCompletable(provide, true);
    }

    public static <E> CompletableSource resolveCompletable(LifecycleScopeProvider<E> scopeProvider,
                                              boolean checkHandler) throws OutsideScopeException {
        @Nullable final E event = scopeProvider.peekLifecycle();
        final EventMapper<E> correspondingEvents = scopeProvider.correspondingEvents();

        // A null peek means no event has arrived yet, and this throws instead of returning.
        if (event == null) {
            throw new LifecycleNotStartedException();
        } else {
            final E completeWindowEvent;
            try {
                completeWindowEvent = correspondingEvents.apply(event);
            } catch (Exception e) {
                // Only LifecycleEndedException with checkHandler reaches the AutoDispose handler.
                // With no handler it is rethrown. With a handler the scope is treated as already
                // over, so a completed Completable is returned, and a handler failure becomes an
                // error Completable.
                if (checkHandler && e instanceof LifecycleEndedException) {
                    final Consumer<? super LifecycleEndedException> handler = AutoDisposePlugins
                            .getOutsideScopeHandler();
                    if (handler == null) {
                        throw e;
                    } else {
                        try {
                            handler.accept((LifecycleEndedException) e);
                            return Completable.complete();
                        } catch (Exception f) {
                            return Completable.error(f);
                        }
                    }
                }
                // Any other mapping failure is returned as an error Completable rather than
                // thrown.
                return Completable.error(e);
            }
            return completableFromSource(scopeProvider.lifecycle(), completeWindowEvent);
        }
    }

    public static <E> CompletableSource completableFromSource(Observable<E> eventStream,
                                                 E event) {
        return completableUntil(eventStream, event,
                event instanceof Comparable ? (Comparator<E>) naturalOrder : null);
    }

    public static <E> CompletableSource completableUntil(
            Observable<E> eventStream, final E event,
            @Nullable final Comparator<E> comparator) {
        final io.reactivex.functions.Predicate<E> predicate =
                comparator != null
                        ? new io.reactivex.functions.Predicate<E>() {
                    @Override
                    public boolean test(E terminator) throws Exception {
                        // With ordered events, anything at or past the end event matches. If the
                        // end event is STOP in CREATE, START, STOP, DESTROY, then DESTROY also
                        // ends the scope.
                        return comparator.compare(terminator, event) >= 0;
                    }
                }
                        : new io.reactivex.functions.Predicate<E>() {
                    @Override
                    public boolean test(E terminator) {
                        return terminator.equals(event);
                    }
                };

        // The first emission is skipped and so can never end the scope. ignoreElements then passes
        // on only completion or error.
        return eventStream.skip(1).takeUntil(predicate).ignoreElements();
    }
}
