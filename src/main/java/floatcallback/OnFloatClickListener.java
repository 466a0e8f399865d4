package floatcallback;

import com.weldemex.commonlib.view.floatView.FloatRootView;

/** A tap on a screen's floating advice bubble. */
public interface OnFloatClickListener {
    void onFloatClick(FloatRootView rootView);
}
