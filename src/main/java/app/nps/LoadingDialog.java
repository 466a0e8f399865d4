/*
 * Shows a centred loading dialog whose icon is a drawable loaded through Glide and whose text view
 * is public so the caller can set the message. The constructor records an Activity context as the
 * owner, and dismiss checks that owner before closing. Show and dismiss act only when the showing
 * state would change.
 */
package app.nps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;

public class LoadingDialog extends Dialog {
    public TextView titleView;
    public ImageView iconView;
    /**
     * Set after the first Glide load, so a repeated initViews call does not load the icon again.
     */
    public boolean iconLoaded;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        if (context instanceof Activity) {
            // Only an Activity can be the owner; with any other context, dismiss checks isShowing
            // alone.
            setOwnerActivity((Activity) context);
        }
        loadIcon();
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context, R.style.LoadDialogTheme);
    }

    public final void loadIcon() {
        setContentView(R.layout.dialog_loading_layout);
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.loading_txt);
        iconView = findViewById(R.id.iv_load_progress);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        if (!iconLoaded) {
            Glide.with(iconView.getContext()).load(R.drawable.ic_refresh_loading).into(iconView);
            iconLoaded = true;
        }
    }

    @Override
    public void dismiss() {
        // Dismiss is skipped when the dialog is not showing or its activity is destroyed (its
        // window is then gone); a finishing activity still closes it.
        if (getOwnerActivity() == null) {
            if (isShowing()) {
                super.dismiss();
            }
        } else {
            if (isShowing() && !getOwnerActivity().isDestroyed()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // With centred gravity, a negative y moves the window 100 pixels above the screen's
        // centre.
        params.y = -100;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        // Calling show on a dialog that is already visible does nothing.
        if (!isShowing()) {
            super.show();
        }
    }
}
