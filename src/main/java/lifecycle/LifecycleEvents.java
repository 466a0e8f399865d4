package lifecycle;

import java.util.Arrays;
import java.util.List;

import app.lifecycle.LifecycleEvent;

/**
 * Convenience class to store different sets of {@code LifecycleEvent}s.
 */
public final class LifecycleEvents {
    /**
     * Event types of a dispatcher made by {@link LifecycleDispatcher#createForAll()}.
     */
    public static final List<LifecycleEvent<?>> ownerEvents = Arrays.asList(
            LifecycleEvent.createEvent,
            LifecycleEvent.createPersistableEvent,
            LifecycleEvent.startEvent,
            LifecycleEvent.postCreateEvent,
            LifecycleEvent.postCreatePersistableEvent,
            LifecycleEvent.resumeEvent,
            LifecycleEvent.pauseEvent,
            LifecycleEvent.stopEvent,
            LifecycleEvent.destroyEvent,
            LifecycleEvent.restartEvent,
            LifecycleEvent.saveInstanceStateEvent,
            LifecycleEvent.saveInstanceStatePersistableEvent,
            LifecycleEvent.restoreInstanceStateEvent,
            LifecycleEvent.restoreInstanceStatePersistableEvent,
            LifecycleEvent.newIntentEvent,
            LifecycleEvent.backPressedEvent,
            LifecycleEvent.attachedToWindowEvent,
            LifecycleEvent.detachedFromWindowEvent,
            LifecycleEvent.configurationChangedEvent,
            LifecycleEvent.activityResultEvent,
            LifecycleEvent.requestPermissionsResultEvent);

    /**
     * Event types of a dispatcher made by {@link LifecycleDispatcher#createForFragment()}.
     */
    public static final List<LifecycleEvent<?>> fragmentEvents = Arrays.asList(
            LifecycleEvent.attachEvent,
            LifecycleEvent.createEvent,
            LifecycleEvent.createViewEvent,
            LifecycleEvent.viewCreatedEvent,
            LifecycleEvent.activityCreatedEvent,
            LifecycleEvent.viewStateRestoredEvent,
            LifecycleEvent.startEvent,
            LifecycleEvent.resumeEvent,
            LifecycleEvent.pauseEvent,
            LifecycleEvent.stopEvent,
            LifecycleEvent.destroyViewEvent,
            LifecycleEvent.destroyEvent,
            LifecycleEvent.detachEvent,
            LifecycleEvent.saveInstanceStateEvent,
            LifecycleEvent.configurationChangedEvent,
            LifecycleEvent.activityResultEvent,
            LifecycleEvent.requestPermissionsResultEvent
    );
}
