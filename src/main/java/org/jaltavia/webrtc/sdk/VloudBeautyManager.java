/*
 * Holds the camera's beauty switch and two levels, and pushes each change to every registered
 * IBeautyObserver. An observer added later first receives the current values. Every method is
 * synchronized on the manager, so observer callbacks run while its lock is held.
 */
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.video.IBeautyObserver;

import java.util.ArrayList;
import java.util.List;

/** The beauty settings of the local camera, handed to each processor that observes them. */
public class VloudBeautyManager {
    private final List<IBeautyObserver> observers = new ArrayList<>();
    private boolean enabled;
    /**
     * The switch starts false and both levels start at 0 until set.
     */
    private float beautyLevel;
    private float whitenessLevel;

    public synchronized void addObserver(IBeautyObserver observer) {
        // Adding an observer that is already registered does nothing and does not replay the
        // values.
        if (!observers.contains(observer)) {
            observers.add(observer);
            observer.onEnabled(enabled);
            observer.onBeautyLevelUpdated(beautyLevel);
            observer.onWhitenessLevelupdated(whitenessLevel);
        }
    }

    public synchronized void removeObserver(IBeautyObserver observer) {
        observers.remove(observer);
    }

    public synchronized void setEnabled(boolean value) {
        enabled = value;
        for (IBeautyObserver o : observers) {
            o.onEnabled(value);
        }
    }

    public synchronized void setBeautyLevel(float value) {
        beautyLevel = value;
        for (IBeautyObserver o : observers) {
            o.onBeautyLevelUpdated(value);
        }
    }

    public synchronized void setWhitenessLevel(float value) {
        whitenessLevel = value;
        for (IBeautyObserver o : observers) {
            o.onWhitenessLevelupdated(value);
        }
    }
}
