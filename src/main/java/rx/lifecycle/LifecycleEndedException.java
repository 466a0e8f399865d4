/*
 * Signals that a lifecycle has already ended, the case that resolveCompletable may hand to the
 * AutoDispose handler.
 */
package rx.lifecycle;

import com.uber.autodispose.OutsideScopeException;

public class LifecycleEndedException extends OutsideScopeException {

  public LifecycleEndedException() {
    this("Lifecycle has ended!");
  }

  public LifecycleEndedException(String message) {
    super(message);
  }
}
