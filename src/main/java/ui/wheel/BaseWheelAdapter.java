/*
 * Base wheel adapter that keeps its observers in a DataSetObservable and derives isEmpty from
 * getCount. Subclasses supply the count and the item text, and call notifyDataChanged after their
 * data changes.
 */
package ui.wheel;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.wheelpicker.WheelAdapter;

public abstract class BaseWheelAdapter implements WheelAdapter {

	public final DataSetObservable observable = new DataSetObservable();

	public void notifyDataChanged() {
		observable.notifyChanged();
	}

	@Override
	public boolean isEmpty() {
		return getCount() == 0;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		// DataSetObservable throws if the observer is null or already registered, so each observer
		// must be registered only once.
		observable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		observable.unregisterObserver(observer);
	}

	public abstract String getItemText(int position);
}
