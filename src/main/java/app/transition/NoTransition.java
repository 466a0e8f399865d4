/*
 * Supplies a transition that never acts: handleResult always returns false, and the factory
 * returns one shared instance whatever the data source or first-resource flag.
 */
package app.transition;

import setStayTime.DataSource2;

public class NoTransition<R> implements Transition2<R> {
    public static final NoTransition<?> instance = new NoTransition<Object>();
    public static final TransitionFactory<?> FACTORY = new NoTransitionFactory<Object>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        // One untyped factory and instance serve every result type through these casts, since
        // neither holds any R-typed state.
        return (TransitionFactory<R>) FACTORY;
    }

    @Override
    public boolean handleResult(R current, ViewAdapter adapter) {
        return false;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition2<R> build(DataSource2 dataSource, boolean isFirstResource) {
            return (Transition2<R>) instance;
        }
    }
}
