/*
 * Holds five RxJava Scheduler constants that are built once in the static block, three of which
 * are also returned by accessor methods. Four are made by passing a Callable to an RxJavaPlugins
 * method. Each Callable returns the DEFAULT of a nested holder class. newThreadScheduler comes
 * from n_2.f().
 */
package rx.schedulers;

import gt.m_2;
import gt.n_2;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class IoScheduler {

    @NonNull
    public static final Scheduler computationScheduler;

    @NonNull
    public static final Scheduler ioScheduler;

    @NonNull
    public static final Scheduler singleScheduler;

    @NonNull
    public static final Scheduler newThreadScheduler;

    @NonNull
    public static final Scheduler trampolineScheduler;

    static {

        ioScheduler = io.reactivex.plugins.RxJavaPlugins.h(new ComputationCallable());
        computationScheduler = io.reactivex.plugins.RxJavaPlugins.e(new IoCallable());
        singleScheduler = io.reactivex.plugins.RxJavaPlugins.f(new SingleCallable());
        newThreadScheduler = n_2.f();
        trampolineScheduler = io.reactivex.plugins.RxJavaPlugins.g(new TrampolineCallable());
    }

    @NonNull
    public static Scheduler ioSchedulerWrapped() {
        // Passes computationScheduler through RxJavaPlugins.r and returns the result. The static
        // final field itself never changes.
        return io.reactivex.plugins.RxJavaPlugins.r(computationScheduler);
    }

    @NonNull
    public static Scheduler singleSchedulerWrapped() {
        return io.reactivex.plugins.RxJavaPlugins.t(singleScheduler);
    }

    @NonNull
    public static Scheduler newThreadSchedulerWrapped() {
        // Returns the field unchanged, without any RxJavaPlugins call.
        return newThreadScheduler;
    }

    public static final class ComputationCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.DEFAULT;
        }
    }

    /**
     * Java initializes a holder class only on its first use, here the first call(). It runs that
     * initialization once, even across threads.
     */
    public static final class ComputationHolder {

        public static final Scheduler DEFAULT = new m_2();
    }

    public static final class IoCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return IoHolder.DEFAULT;
        }
    }

    public static final class IoHolder {

        public static final Scheduler DEFAULT = new gt.b_2();
    }

    public static final class TrampolineCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.DEFAULT;
        }
    }

    public static final class TrampolineHolder {

        public static final Scheduler DEFAULT = new gt.e_2();
    }

    public static final class SingleCallable implements Callable<Scheduler> {

        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.DEFAULT;
        }
    }

    public static final class NewThreadHolder {

        public static final Scheduler DEFAULT = new gt.d_2();
    }
}
