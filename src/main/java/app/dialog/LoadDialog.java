/*
 * Builds a cancellable loading dialog from dialog_load_layout and exposes its text view so callers
 * can set the message; create applies the LoadDialogTheme style.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;

public class LoadDialog extends Dialog {

    public TextView titleView;

    public LoadDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_load_layout);
        initViews();
    }

    public static LoadDialog create(Context context) {
        return new LoadDialog(context, R.style.LoadDialogTheme);
    }

    public final void initViews() {
        titleView = findViewById(R.id.loading_txt);
        // The back button closes the dialog, but taps outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
