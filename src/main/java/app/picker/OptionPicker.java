/*
 * Single-wheel picker over a list of items: each item is kept with a string label at the same
 * index, and the wheel shows the labels. createRootView builds a horizontal row with the wheel and
 * an optional label; the wheel's selection callback updates selectedIndex, then notifies the
 * listener with the chosen item.
 */
package app.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.DensityUtil;

public class OptionPicker<T> extends BasePicker {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }

    public List<T> items = new ArrayList<>();
    public List<String> itemLabels = new ArrayList<>();

    public OnItemSelectedListener<T> listener;
    public int selectedIndex = 0;

    public WheelView wheelView;

    public String label = "";
    /**
     * -99 means no width was requested; any other value is a width in dp applied in
     * createRootView.
     */
    public int width = -99;

    public OptionPicker(Activity activity, T[] options) {
        // The array is copied into an ArrayList so addItem can grow it; NumberPicker passes an
        // empty array, which setItems ignores, leaving the initial empty list in place.
        this(activity, new ArrayList<>(Arrays.asList(options)));
    }
    public OptionPicker(Activity activity, List<T> items) {
        super(activity);
        setItems(items);
    }

    @NonNull
    @Override
    public View createRootView() {
        // An empty picker is rejected, so NumberPicker needs addRange before getRootView.
        if (items.size() == 0) {
            throw new IllegalArgumentException("Items can't be empty");
        }
        LinearLayout rootView = new LinearLayout(activity);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER);

        wheelView = createWheelView();
        rootView.addView(wheelView);
        // Without a label the wheel spans the full screen width; with one it wraps its content and
        // the label follows it in the row.
        if (TextUtils.isEmpty(label)) {
            wheelView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT));
        } else {
            wheelView.setLayoutParams(
                    new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
            TextView tvLabel = createLabel();
            tvLabel.setText(label);
            rootView.addView(tvLabel);
        }

        wheelView.setData(itemLabels, selectedIndex);
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                OptionPicker.this.selectedIndex = index;
                if (!(listener == null || listener == null)) {
                    listener.onItemSelected(selectedIndex, items.get(index));
                }
            }
        });
        // A width set through setWidth before the row existed overrides the width chosen above.
        if (width != -99) {
            ViewGroup.LayoutParams params = wheelView.getLayoutParams();
            params.width = DensityUtil.dpToPx(activity,width);
            wheelView.setLayoutParams(params);
        }
        return rootView;
    }

    /**
     * Appends to both lists but does not refresh a wheel that already exists.
     */
    public void addItem(T item) {
        items.add(item);
        itemLabels.add(formatItem(item));
    }

    public final String formatItem(T item) {
        String label;
        // Float and Double get two decimals, e.g. 0.5 becomes 0.50; other items use toString.
        if ((item instanceof Float) || (item instanceof Double)) {
            //处理 0.50 这样的情况
            DecimalFormat df = new DecimalFormat("0.00");
            label = df.format(item);
        } else {
            label = item.toString();
        }
        return label;
    }

    public T getSelectedItem() {
        return items.get(selectedIndex);
    }

    public void setWidth(int width) {
        // Once the row exists the width is applied at once; before that it is stored for
        // createRootView.
        if (wheelView != null) {
            ViewGroup.LayoutParams params = wheelView.getLayoutParams();
            params.width = DensityUtil.dpToPx(activity,width);
            wheelView.setLayoutParams(params);
        } else {
            this.width = width;
        }
    }

    public void setItems(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // The given list is kept, not copied, so later changes to it show in items but not in
        // itemLabels.
        this.items = items;
        itemLabels.clear();
        for (T item:items) {
            itemLabels.add(formatItem(item));
        }

        // For example, index 7 with a new list of 5 items becomes 4.
        if (selectedIndex >= items.size()) {
            selectedIndex = items.size() - 1;
        }
        if (wheelView != null) {
            // selectedIndex is moved to the last item when it points past the end of a shorter list.
            wheelView.setData(itemLabels, selectedIndex);
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indexes, including the -1 that selectItem passes for an unknown item, are
        // ignored.
        if (index < 0 || index >= items.size()) {
            return;
        }
        this.selectedIndex = index;
        if (wheelView != null) {
            wheelView.setSelectedIndex(selectedIndex);
        }
    }

    public void selectItem(@NonNull T item) {
        // Matching is by formatted label, so Integer 2 finds "2" but Double 2.0 looks for "2.00";
        // the first equal label wins.
        int index = itemLabels.indexOf(formatItem(item));
        setSelectedIndex(index);
    }
}
