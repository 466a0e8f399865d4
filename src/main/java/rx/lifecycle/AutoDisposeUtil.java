/*
 * Returns a CompletableSource that ends with the provider's lifecycle scope, with the
 * outside-scope handler check turned on.
 */
package rx.lifecycle;

import io.reactivex.CompletableSource;

public final class AutoDisposeUtil {
  public static CompletableSource scopeCompletable(LifecycleScopeProvider scopeProvider) {
    return LifecycleCompletables.completableOf(scopeProvider);
  }
}
