/*
 * Fans Android activity and fragment lifecycle calls out to registered LifecycleCallback
 * listeners. Each on* method turns its call into one LifecycleEvent and one payload, then hands
 * both to dispatch. The payload is the given bundle, context, intent or configuration, a wrapper
 * built from several arguments, an empty Bundle in place of a null one, or Placeholder.EMPTY when
 * there is nothing to pass. dispatch reads listeners from the shared listenersByType map and calls
 * the catch-all allEvent listeners before the ones registered for the specific event.
 */
package lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.lifecycle.LifecycleCallback;
import app.lifecycle.LifecycleEvent;
import model.ActivityResult;
import model.PermissionResult;
import model.PersistableBundles;
import model.ViewBundle;

/**
 * A class that is an aggregate of all lifecycle callbacks.
 */
public final class LifecycleDispatcher {
    /**
     * The set of all allowable event types.
     */
    public final Set<LifecycleEvent<?>> eventTypes;

    /**
     * Holds the listeners registered for each event.
     */
    public final Map<LifecycleEvent<?>, List<LifecycleCallback>> listenersByType;

    /**
     * Maps all listeners to its event type.
     */
    public final Map<LifecycleCallback, LifecycleEvent<?>> typesByListener;

    /**
     * Copying into a HashSet collapses duplicate events, and later changes to the caller's
     * collection do not reach this dispatcher. The unmodifiable wrapper stops callers from adding
     * types through eventTypes. Both listener maps start empty and are ConcurrentHashMaps, so they
     * reject null keys and values and allow concurrent access to the maps themselves, though not
     * to the lists stored in them.
     */
    public LifecycleDispatcher(@NonNull Collection<LifecycleEvent<?>> eventTypes) {
        this.eventTypes = Collections.unmodifiableSet(new HashSet<LifecycleEvent<?>>(eventTypes));
        listenersByType = new ConcurrentHashMap<>();
        typesByListener = new ConcurrentHashMap<>();
    }

    /**
     * Returns a dispatcher for the event types in {@link LifecycleEvents#ownerEvents}.
     */
    public static LifecycleDispatcher createForAll() {
        // Passes the shared static list, but the constructor copies it, so each dispatcher gets
        // its own set.
        return new LifecycleDispatcher(LifecycleEvents.ownerEvents);
    }

    /**
     * Returns a dispatcher for the event types in {@link LifecycleEvents#fragmentEvents}.
     */
    public static LifecycleDispatcher createForFragment() {
        return new LifecycleDispatcher(LifecycleEvents.fragmentEvents);
    }

    /**
     * Dispatches {@link LifecycleEvent#pauseEvent}.
     */
    public void onPause() {
        dispatchEvent(LifecycleEvent.pauseEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#saveInstanceStateEvent}.
     */
    public void onRestoreInstanceState(@NonNull Bundle outState) {
        dispatch(LifecycleEvent.saveInstanceStateEvent, outState);
    }

    /**
     * Dispatches {@link LifecycleEvent#saveInstanceStatePersistableEvent}.
     */
    public void onSaveInstanceState(
            @NonNull Bundle outState,
            @NonNull PersistableBundle outPersistentState) {
        dispatch(
                LifecycleEvent.saveInstanceStatePersistableEvent,
                PersistableBundles.merge(outState, outPersistentState));
    }

    /**
     * Dispatches {@link LifecycleEvent#startEvent}.
     */
    public void onStart() {
        dispatchEvent(LifecycleEvent.startEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#stopEvent}.
     */
    public void onDestroy() {
        dispatchEvent(LifecycleEvent.stopEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#viewCreatedEvent}.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedViewState) {
        // ViewBundle carries the view together with the saved state, and that state may still be
        // null here, unlike the substituted Bundle in onActivityCreated.
        dispatch(LifecycleEvent.viewCreatedEvent, ViewBundle.create(view, savedViewState));
    }

    /**
     * Dispatches {@link LifecycleEvent#viewStateRestoredEvent}.
     */
    public void onActivityCreated(@Nullable Bundle savedViewState) {
        // Listeners receive an empty Bundle rather than null, which keeps the @NonNull payload
        // contract of dispatch. For example, a first creation with no saved state dispatches a
        // fresh, empty Bundle.
        if (savedViewState == null) {
            savedViewState = new Bundle();
        }

        dispatch(LifecycleEvent.viewStateRestoredEvent, savedViewState);
    }

    /**
     * Dispatches a generic event where {@link LifecycleCallback#onEvent} calls back with a
     * placeholder object. Intended for events with no useful payload information.
     */
    public final void dispatchEvent(@NonNull LifecycleEvent<Object> event) {
        // Placeholder.EMPTY is one shared object, so every payload-less dispatch passes the same
        // instance, and a listener can recognise it with an identity check.
        dispatch(event, Placeholder.EMPTY);
    }

    /**
     * Dispatches the fully qualified {@link LifecycleEvent} with its associated payload.
     */
    public final <T> void dispatch(@NonNull LifecycleEvent<T> lifecycleEvent, @NonNull T payload) {
        // ConcurrentHashMap.get throws NullPointerException for a null key, so lifecycleEvent must
        // be non-null. An event with no registered list returns null, and its specific listeners
        // are skipped.
        List<LifecycleCallback> callbacks = listenersByType.get(lifecycleEvent);
        ListIterator<LifecycleCallback> iterator = null;

        if (callbacks != null) {
            iterator = callbacks.listIterator();
        }

        // Listeners stored under allEvent are called on every dispatch, whatever the event type.
        List<LifecycleCallback> allCallbacks =
                listenersByType.get(LifecycleEvent.allEvent);
        Iterator<LifecycleCallback> allCallbacksIterator = null;

        if (allCallbacks != null) {
            allCallbacksIterator = allCallbacks.iterator();
        }

        // Catch-all listeners run first and receive the event's EventType instead of the payload,
        // so they learn which event fired but not its data. For example, onResume gives each
        // allEvent listener resumeEvent.getEventType(), then gives each resumeEvent listener
        // Placeholder.EMPTY.
        if (allCallbacksIterator != null) {
            LifecycleEvent.EventType eventType = lifecycleEvent.getEventType();

            while (allCallbacksIterator.hasNext()) {
                allCallbacksIterator.next().onEvent(eventType);
            }
        }

        // Both lists were fetched before any callback ran, so replacing a map entry during the
        // catch-all pass does not change which list is walked here. Callbacks run in list order
        // with no exception handling, so an exception from one stops the rest and reaches the
        // lifecycle caller.
        if (iterator != null) {
            while (iterator.hasNext()) {
                LifecycleCallback callback = iterator.next();

                callback.onEvent(payload);
            }
        }
    }

    /**
     * Dispatches {@link LifecycleEvent#activityCreatedEvent}.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        dispatch(LifecycleEvent.activityCreatedEvent, savedInstanceState);
    }

    /**
     * Dispatches {@link LifecycleEvent#activityResultEvent}.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // dispatch carries a single payload, so the three result values are packed into one
        // ActivityResult.
        dispatch(
                LifecycleEvent.activityResultEvent,
                ActivityResult.create(requestCode, resultCode, data));
    }

    /**
     * Dispatches nothing.
     */
    public void onAttachActivity(@NonNull Activity activity) {
    }

    /**
     * Dispatches {@link LifecycleEvent#attachEvent}.
     */
    public void onAttachContext(@NonNull Context context) {
        // The context is passed on as the payload unchanged.
        dispatch(LifecycleEvent.attachEvent, context);
    }

    /**
     * Dispatches {@link LifecycleEvent#stopEvent}.
     */
    public void onStop() {
        dispatchEvent(LifecycleEvent.stopEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#resumeEvent}.
     */
    public void onResume() {
        dispatchEvent(LifecycleEvent.resumeEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#configurationChangedEvent}.
     */
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        dispatch(LifecycleEvent.configurationChangedEvent, newConfig);
    }

    /**
     * Dispatches {@link LifecycleEvent#createEvent}.
     */
    public void onPreCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        dispatch(LifecycleEvent.createEvent, savedInstanceState);
    }

    /**
     * Dispatches {@link LifecycleEvent#createPersistableEvent}.
     */
    public void onPreCreateWithState(
            @Nullable Bundle savedInstanceState,
            @Nullable PersistableBundle persistedState) {
        // Both nullable arguments go straight to PersistableBundles.merge, with no empty-Bundle
        // substitution as in onCreate, so how a null is handled depends on merge.
        dispatch(
                LifecycleEvent.createPersistableEvent,
                PersistableBundles.merge(savedInstanceState, persistedState));
    }

    /**
     * Dispatches {@link LifecycleEvent#createViewEvent}.
     */
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        dispatch(LifecycleEvent.createViewEvent, savedInstanceState);
    }

    /**
     * Dispatches {@link LifecycleEvent#destroyEvent}.
     */
    public void onPostResume() {
        dispatchEvent(LifecycleEvent.destroyEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#destroyViewEvent}.
     */
    public void onPostDestroy() {
        dispatchEvent(LifecycleEvent.destroyViewEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#detachEvent}.
     */
    public void onPostStop() {
        dispatchEvent(LifecycleEvent.detachEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#detachedFromWindowEvent}.
     */
    public void onRestart() {
        dispatchEvent(LifecycleEvent.detachedFromWindowEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#newIntentEvent}.
     */
    public void onNewIntent(@NonNull Intent intent) {
        dispatch(LifecycleEvent.newIntentEvent, intent);
    }

    /**
     * Dispatches {@link LifecycleEvent#pauseEvent}.
     */
    public void onPreStart() {
        dispatchEvent(LifecycleEvent.pauseEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#postCreateEvent}.
     */
    public void onPostStart(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        dispatch(LifecycleEvent.postCreateEvent, savedInstanceState);
    }

    /**
     * Dispatches {@link LifecycleEvent#postCreatePersistableEvent}.
     */
    public void onPostCreateWithState(
            @Nullable Bundle savedInstanceState,
            @Nullable PersistableBundle persistedState) {
        dispatch(
                LifecycleEvent.postCreatePersistableEvent,
                PersistableBundles.merge(savedInstanceState, persistedState));
    }

    /**
     * Dispatches {@link LifecycleEvent#requestPermissionsResultEvent}.
     */
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {

        // Request code, permission names and grant results are packed into one PermissionResult
        // payload.
        dispatch(LifecycleEvent.requestPermissionsResultEvent,
                PermissionResult.create(requestCode, permissions, grantResults));
    }

    /**
     * Dispatches {@link LifecycleEvent#restartEvent}.
     */
    public void onPostRestart() {
        dispatchEvent(LifecycleEvent.restartEvent);
    }

    /**
     * Dispatches {@link LifecycleEvent#restoreInstanceStateEvent}.
     */
    public void onPreSaveInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }

        dispatch(LifecycleEvent.restoreInstanceStateEvent, savedInstanceState);
    }

    /**
     * Dispatches {@link LifecycleEvent#restoreInstanceStatePersistableEvent}.
     */
    public void onSaveWithState(
            @Nullable Bundle savedInstanceState,
            @Nullable PersistableBundle persistedState) {
        dispatch(
                LifecycleEvent.restoreInstanceStatePersistableEvent,
                PersistableBundles.merge(savedInstanceState, persistedState));
    }
}
