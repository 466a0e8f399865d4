package rx.lifecycle;

import com.uber.autodispose.internal.DoNotMock;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.Nullable;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

/**
 * 通过生命周期事件提供作用域。
 * @param <E> the Lifecycle event type
 */
@DoNotMock
public interface LifecycleScopeProvider<E> extends ScopeProvider {
  /**
   * @return 生命周期事件流。
   */
  @CheckReturnValue
  Observable<E> lifecycle();

  /**
   * 同步返回最近一次的生命周期事件，尚未开始时为 {@code null}。
   * @return the last event latched onto {@link #lifecycle()}
   */
  @Nullable E peekLifecycle();

  /**
   * 将当前生命周期事件映射为其对应的结束事件。
   * @return the eventmapper instance
   */
  @CheckReturnValue
  EventMapper<E> correspondingEvents();
}
