/*
 * Shows a text asset with a title in a dialog of fixed proportions, closed by a close image. The
 * caller constructs it, then sets activity, titleResId and assetName before showing it, because
 * onCreate inflates the layout and setupViews reads all three; the activity is used only for the
 * screen width. readAssetText is a standalone helper that loads the whole asset as one string.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.util.DensityUtil;

public class AgreementDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public Context context;
    public int titleResId;
    public String assetName;

    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Appends a newline after every line, including the last, so a file with lines a and b becomes
     * "a\nb\n". On IOException it returns an empty string instead of partial text, and the finally
     * block closes the reader either way.
     */
    public static String readAssetText(Context context, String assetName) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    public final void setupViews() {
        View lyt_content = findViewById(R.id.contentLyt);
        ViewGroup.LayoutParams layoutParams = lyt_content.getLayoutParams();

        // Width is 71% of the screen width and height is 1.4 times that, each truncated: a
        // 1080-pixel screen gives 766 by 1072.
        layoutParams.width = (int) (0.71 * DensityUtil.getScreenWidth(activity));
        layoutParams.height = (int) (1.4 * layoutParams.width);
        lyt_content.setLayoutParams(layoutParams);

        findViewById(R.id.closeImg).setOnClickListener(this);

        TextView titleTv = findViewById(R.id.titleTv);
        TextView contentTv = findViewById(R.id.contentTv);

        titleTv.setText(titleResId);
        contentTv.setText(readAssetText(context, assetName));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.closeImg) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside do not dismiss; setupViews must follow setContentView because it looks
        // up views in that layout.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_agreement);
        setupViews();
    }
}
