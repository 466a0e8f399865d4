/*
 * Maps a lifecycle event to the event that ends its scope. apply may throw only
 * OutsideScopeException.
 */
package rx.lifecycle;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.functions.Function;

public interface EventMapper<E> extends Function<E, E> {
  /**
   * {@inheritDoc}
   */
  @Override
  E apply(final E e) throws OutsideScopeException;
}
