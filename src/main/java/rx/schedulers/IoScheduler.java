package rx.schedulers;

import gt.m_2;
import gt.n_2;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

import os.y_2;

public final class IoScheduler {

    @NonNull
    public static final y_2 computationScheduler;

    @NonNull
    public static final y_2 ioScheduler;

    @NonNull
    public static final y_2 singleScheduler;

    @NonNull
    public static final y_2 newThreadScheduler;

    @NonNull
    public static final y_2 trampolineScheduler;

    static {

        // Each field is final and set once during class initialization, so all callers share these
        // instances.
        ioScheduler = mt.a_2.h(new ComputationCallable());
        computationScheduler = mt.a_2.e(new IoCallable());
        singleScheduler = mt.a_2.f(new SingleCallable());
        // Taken directly, not through a Callable, so it exists as soon as this class initializes.
        newThreadScheduler = n_2.f();
        trampolineScheduler = mt.a_2.g(new TrampolineCallable());
    }

    @NonNull
    public static y_2 ioSchedulerWrapped() {
        return mt.a_2.r(computationScheduler);
    }

    @NonNull
    public static y_2 singleSchedulerWrapped() {
        return mt.a_2.t(singleScheduler);
    }

    @NonNull
    public static y_2 newThreadSchedulerWrapped() {
        // Returned unchanged, unlike the other wrapped getters, which pass through mt.a_2.
        return newThreadScheduler;
    }

    public static final class ComputationCallable implements Callable<y_2> {

        @Override
        public y_2 call() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }

    /**
     * DEFAULT is built only when this class is first touched by call(). JVM class initialization
     * makes it a single instance across threads.
     */
    public static final class ComputationHolder {

        public static final y_2 DEFAULT = new m_2();
    }

    public static final class IoCallable implements Callable<y_2> {

        @Override
        public y_2 call() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    public static final class IoHolder {

        public static final y_2 DEFAULT = new gt.b_2();
    }

    public static final class TrampolineCallable implements Callable<y_2> {

        @Override
        public y_2 call() throws Exception {
            return TrampolineHolder.DEFAULT;
        }
    }

    public static final class TrampolineHolder {

        public static final y_2 DEFAULT = new gt.e_2();
    }

    public static final class SingleCallable implements Callable<y_2> {

        @Override
        public y_2 call() throws Exception {
            return NewThreadHolder.DEFAULT;
        }
    }

    public static final class NewThreadHolder {

        public static final y_2 DEFAULT = new gt.d_2();
    }
}
