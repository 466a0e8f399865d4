/*
 * Thrown by resolveCompletable when peekLifecycle returns null. The no-argument constructor
 * supplies a default message.
 */
package rx.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleNotStartedException extends OutsideScopeException {
  public LifecycleNotStartedException() {
    this("Lifecycle hasn't started!");
  }

  public LifecycleNotStartedException(final String message) {
    super(message);
  }
}
