package rx.lifecycle;

import kr.u_2;

/**
 * Thrown synchronously by resolveCompletable when peekLifecycle returns null.
 */
public class LifecycleNotStartedException extends u_2 {
  public LifecycleNotStartedException() {
    this("Lifecycle hasn't started!");
  }

  public LifecycleNotStartedException(final String message) {
    super(message);
  }
}
