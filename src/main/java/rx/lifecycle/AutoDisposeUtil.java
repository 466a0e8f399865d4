package rx.lifecycle;

import os.d_2;

public final class AutoDisposeUtil {
  /**
   * Throws at once if the lifecycle has not started. Handler lookup is enabled.
   */
  public static d_2 scopeCompletable(LifecycleScopeProvider scopeProvider) {
    return LifecycleCompletables.completableOf(scopeProvider);
  }
}
