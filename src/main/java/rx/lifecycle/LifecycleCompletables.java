package rx.lifecycle;

import io.reactivex.annotations.Nullable;

import java.util.Comparator;

import kr.j_2;
import kr.u_2;

import os.b_2;
import os.d_2;
import os.q_2;

import us.g_2;

public final class LifecycleCompletables {

    /**
     * Unchecked ordering for Comparable events. Enum events compare by declaration order.
     */
    public static final Comparator<Comparable<Object>> naturalOrder =
            new Comparator<Comparable<Object>>() {
                @Override
                public int compare(final Comparable<Object> left, final Comparable<Object> right) {
                    return left.compareTo(right);
                }
            };

    public static <E> d_2 completableOf(LifecycleScopeProvider<E> provide) throws u_2 {
        return resolveCompletable(provide, true);
    }

    public static <E> d_2 resolveCompletable(LifecycleScopeProvider<E> scopeProvider,
                                              boolean checkHandler) throws u_2 {
        @Nullable final E event = scopeProvider.peekLifecycle();
        final EventMapper<E> correspondingEvents = scopeProvider.correspondingEvents();

        // No event yet means there is no scope to end, so fail at once instead of returning a
        // completable.
        if (event == null) {
            throw new LifecycleNotStartedException();
        } else {
            final E completeWindowEvent;
            try {
                completeWindowEvent = correspondingEvents.apply(event);
            } catch (Exception e) {
                // Only LifecycleEndedException with checkHandler set reaches the handler. Without
                // a handler it is rethrown, and an exception from the handler replaces it. Other
                // mapping failures go to b_2.e and are not thrown.
                if (checkHandler && e instanceof LifecycleEndedException) {
                    final g_2<? super LifecycleEndedException> handler = j_2
                            .a();
                    if (handler == null) {
                        throw e;
                    } else {
                        try {
                            handler.a((LifecycleEndedException) e);
                            return b_2.c();
                        } catch (Exception f) {
                            return b_2.e(f);
                        }
                    }
                }
                return b_2.e(e);
            }
            return completableFromSource(scopeProvider.lifecycle(), completeWindowEvent);
        }
    }

    public static <E> d_2 completableFromSource(q_2<E> eventStream,
                                                 E event) {
        // Non-Comparable events fall back to equals, so only the exact end event terminates.
        return completableUntil(eventStream, event,
                event instanceof Comparable ? (Comparator<E>) naturalOrder : null);
    }

    public static <E> d_2 completableUntil(
            q_2<E> eventStream, final E event,
            @Nullable final Comparator<E> comparator) {
        final us.q_2<E> predicate =
                comparator != null
                        ? new us.q_2<E>() {
                    @Override
                    public boolean test(E terminator) throws Exception {
                        // Any event at or after the end event ends the scope, so jumping past it
                        // still terminates.
                        return comparator.compare(terminator, event) >= 0;
                    }
                }
                        : new us.q_2<E>() {
                    @Override
                    public boolean test(E terminator) {
                        return terminator.equals(event);
                    }
                };

        // The first emission is skipped so the current event cannot end the window immediately.
        return eventStream.skip(1).takeUntil(predicate).ignoreElements();
    }
}
