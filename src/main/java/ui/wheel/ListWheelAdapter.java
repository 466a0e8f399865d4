/*
 * Wheel adapter backed by a List, where a null list counts as zero items and each item's text
 * comes from FeatureSwitch.toText.
 */
package ui.wheel;

import java.util.List;

import adapter.FeatureSwitch;

public class ListWheelAdapter<T> extends BaseWheelAdapter {

	public List<T> items;

	public ListWheelAdapter() {
	}

	public ListWheelAdapter(List<T> items) {
		this.items = items;
	}

	public void setItems(List<T> items) {
		// The list is stored by reference, and only setItems notifies observers; edits made
		// directly to the list need a separate notifyDataChanged call.
		this.items = items;
		notifyDataChanged();
	}

	public List<T> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	public String getLabel(int position) {
		return getItemText(position);
	}

        @Override
	public String getItemText(int position) {
		// When a list is set, position must be within 0..size-1, or List.get throws.
		return FeatureSwitch.toText(items == null ? null : items.get(position));
	}
}
