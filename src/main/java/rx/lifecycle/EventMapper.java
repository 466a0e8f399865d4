package rx.lifecycle;

import kr.u_2;

import us.o_2;

/**
 * Returns the event ending e's scope. Throw LifecycleEndedException when none remains.
 */
public interface EventMapper<E> extends o_2<E, E> {
  /**
   * {@inheritDoc}
   */
  @Override
  E apply(final E e) throws u_2;
}
