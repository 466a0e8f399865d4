package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;

/**
 * A prompt with a title, a message, an optional icon, one action button and a close button. The
 * action runs the confirm listener and closes the dialog.
 */
public class ConfirmDialog2 extends Dialog {

    private final String title;
    private final String message;
    private final int iconRes;
    private final String action;
    private View.OnClickListener confirmListener;

    public ConfirmDialog2(Context context, String title, String message, String action) {
        this(context, title, message, 0, action);
    }

    public ConfirmDialog2(Context context, String title, String message, int iconRes, String action) {
        super(context);
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.action = action;
    }

    /** Runs when the action button is tapped, before the dialog closes. */
    public ConfirmDialog2 setOnConfirmClickListener(View.OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm2);
        ((TextView) findViewById(R.id.confirmTitle)).setText(title);
        ((TextView) findViewById(R.id.confirmMessage)).setText(message);
        ImageView icon = findViewById(R.id.confirmIcon);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        TextView button = findViewById(R.id.confirmButton);
        button.setText(action);
        button.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });
        findViewById(R.id.confirmClose).setOnClickListener(v -> dismiss());
    }
}
