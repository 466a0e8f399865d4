/*
 * Typed event keys, each pairing an EventType with the Class of the payload that goes with that
 * event, such as a Bundle for createEvent or an Intent for newIntentEvent. The class declares
 * exactly one predefined constant for each EventType value, with payload types taken from Android
 * and from navi2 models. Equality and hashing use both fields. A key built with the public
 * constructor therefore equals the matching constant and works as a map or set key.
 */
package app.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.trello.navi2.model.BundleBundle;
import com.trello.navi2.model.RequestPermissionsResult;
import com.trello.navi2.model.ViewCreated;

public final class LifecycleEvent<T> {

  /**
   * The catch-all key uses EventType itself as its payload class.
   */
  public static final LifecycleEvent<EventType> allEvent =
      new LifecycleEvent<>(EventType.ALL, EventType.class);
  public static final LifecycleEvent<Bundle> createEvent =
      new LifecycleEvent<>(EventType.CREATE, Bundle.class);
  /**
   * Persistable variants carry navi2's BundleBundle where the plain variants carry a single
   * Bundle.
   */
  public static final LifecycleEvent<BundleBundle> createPersistableEvent =
      new LifecycleEvent<>(EventType.CREATE_PERSISTABLE, BundleBundle.class);
  /**
   * Events with no data to pass use Object.class as their payload class.
   */
  public static final LifecycleEvent<Object> startEvent =
      new LifecycleEvent<>(EventType.START, Object.class);
  public static final LifecycleEvent<Bundle> postCreateEvent =
      new LifecycleEvent<>(EventType.POST_CREATE, Bundle.class);
  public static final LifecycleEvent<BundleBundle> postCreatePersistableEvent =
      new LifecycleEvent<>(EventType.POST_CREATE_PERSISTABLE, BundleBundle.class);
  public static final LifecycleEvent<Object> resumeEvent =
      new LifecycleEvent<>(EventType.RESUME, Object.class);
  public static final LifecycleEvent<Object> pauseEvent =
      new LifecycleEvent<>(EventType.PAUSE, Object.class);
  public static final LifecycleEvent<Object> stopEvent =
      new LifecycleEvent<>(EventType.STOP, Object.class);
  public static final LifecycleEvent<Object> destroyEvent =
      new LifecycleEvent<>(EventType.DESTROY, Object.class);
  public static final LifecycleEvent<Bundle> saveInstanceStateEvent =
      new LifecycleEvent<>(EventType.SAVE_INSTANCE_STATE, Bundle.class);
  public static final LifecycleEvent<BundleBundle> saveInstanceStatePersistableEvent =
      new LifecycleEvent<>(EventType.SAVE_INSTANCE_STATE_PERSISTABLE, BundleBundle.class);
  public static final LifecycleEvent<Configuration> configurationChangedEvent =
      new LifecycleEvent<>(EventType.CONFIGURATION_CHANGED, Configuration.class);
  /**
   * Written fully qualified because ActivityResult is not imported.
   */
  public static final LifecycleEvent<com.trello.navi2.model.ActivityResult> activityResultEvent =
      new LifecycleEvent<>(EventType.ACTIVITY_RESULT, com.trello.navi2.model.ActivityResult.class);
  public static final LifecycleEvent<RequestPermissionsResult> requestPermissionsResultEvent =
      new LifecycleEvent<>(EventType.REQUEST_PERMISSIONS_RESULT, RequestPermissionsResult.class);
  public static final LifecycleEvent<Object> restartEvent =
      new LifecycleEvent<>(EventType.RESTART, Object.class);
  public static final LifecycleEvent<Bundle> restoreInstanceStateEvent =
      new LifecycleEvent<>(EventType.RESTORE_INSTANCE_STATE, Bundle.class);
  public static final LifecycleEvent<BundleBundle> restoreInstanceStatePersistableEvent =
      new LifecycleEvent<>(EventType.RESTORE_INSTANCE_STATE_PERSISTABLE, BundleBundle.class);
  public static final LifecycleEvent<Intent> newIntentEvent =
      new LifecycleEvent<>(EventType.NEW_INTENT, Intent.class);
  public static final LifecycleEvent<Object> backPressedEvent =
      new LifecycleEvent<>(EventType.BACK_PRESSED, Object.class);
  public static final LifecycleEvent<Object> attachedToWindowEvent =
      new LifecycleEvent<>(EventType.ATTACHED_TO_WINDOW, Object.class);
  public static final LifecycleEvent<Object> detachedFromWindowEvent =
      new LifecycleEvent<>(EventType.DETACHED_FROM_WINDOW, Object.class);
  /**
   * Attach passes a Context, while the view-related events pass a Bundle or navi2's ViewCreated.
   */
  public static final LifecycleEvent<Context> attachEvent =
      new LifecycleEvent<>(EventType.ATTACH, Context.class);
  public static final LifecycleEvent<Bundle> createViewEvent =
      new LifecycleEvent<>(EventType.CREATE_VIEW, Bundle.class);
  public static final LifecycleEvent<ViewCreated> viewCreatedEvent =
      new LifecycleEvent<>(EventType.VIEW_CREATED, ViewCreated.class);
  public static final LifecycleEvent<Bundle> activityCreatedEvent =
      new LifecycleEvent<>(EventType.ACTIVITY_CREATED, Bundle.class);
  public static final LifecycleEvent<Bundle> viewStateRestoredEvent =
      new LifecycleEvent<>(EventType.VIEW_STATE_RESTORED, Bundle.class);
  public static final LifecycleEvent<Object> destroyViewEvent =
      new LifecycleEvent<>(EventType.DESTROY_VIEW, Object.class);
  public static final LifecycleEvent<Object> detachEvent =
      new LifecycleEvent<>(EventType.DETACH, Object.class);

  /**
   * Both fields are public and final, so a key never changes after construction.
   */
  public final EventType eventType;
  public final Class<T> callbackType;

  /**
   * Both arguments must be non-null, because equals and hashCode call methods on these fields
   * without null checks.
   */
  public LifecycleEvent(@NonNull EventType eventType, @NonNull Class<T> callbackType) {
    this.eventType = eventType;
    this.callbackType = callbackType;
  }

  /**
   * Returns the same value as the public eventType field.
   */
  public EventType getEventType() {
    return eventType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class comparison; the class is final, so no subclass can break symmetry.
    if (o == null || LifecycleEvent.class != o.getClass()) {
      return false;
    }
    final LifecycleEvent<?> event = (LifecycleEvent<?>) o;
    // Enum values compare by identity, payload classes by equals.
    return eventType == event.eventType && callbackType.equals(event.callbackType);
  }

  @Override
  public int hashCode() {
    // Combines both hashes with the usual multiplier 31, which keeps hashCode consistent with
    // equals.
    int result = eventType.hashCode();
    result = 31 * result + callbackType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Labels the output Event rather than the class name.
    return "Event{" + "eventType=" + eventType + ", callbackType=" + callbackType + '}';
  }

  /**
   * Declaration order here differs from the order of the constants above; nothing in this class
   * reads ordinals.
   */
  public enum EventType {
    ALL, CREATE, START, RESUME, PAUSE, STOP, DESTROY, SAVE_INSTANCE_STATE,
    CONFIGURATION_CHANGED, ACTIVITY_RESULT, REQUEST_PERMISSIONS_RESULT,
    CREATE_PERSISTABLE, POST_CREATE, POST_CREATE_PERSISTABLE, RESTART,
    SAVE_INSTANCE_STATE_PERSISTABLE, RESTORE_INSTANCE_STATE,
    RESTORE_INSTANCE_STATE_PERSISTABLE, NEW_INTENT, BACK_PRESSED,
    ATTACHED_TO_WINDOW, DETACHED_FROM_WINDOW, ATTACH,
    CREATE_VIEW, VIEW_CREATED, ACTIVITY_CREATED, VIEW_STATE_RESTORED, DESTROY_VIEW, DETACH
  }
}
