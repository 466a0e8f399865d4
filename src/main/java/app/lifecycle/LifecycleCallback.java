/*
 * Single-method listener handed one non-null value of type T.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public interface LifecycleCallback<T> {
  void onEvent(@NonNull T t);
}
