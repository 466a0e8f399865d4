package rx.lifecycle;

import kr.u_2;

/**
 * resolveCompletable passes this to a handler when one is returned, and otherwise rethrows it.
 */
public class LifecycleEndedException extends u_2 {

  public LifecycleEndedException() {
    this("Lifecycle has ended!");
  }

  public LifecycleEndedException(String message) {
    super(message);
  }
}
