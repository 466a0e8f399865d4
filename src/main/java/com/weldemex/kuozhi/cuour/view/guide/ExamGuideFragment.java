package com.weldemex.kuozhi.cuour.view.guide;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.kuozhi.R;

import listener.OnGuideClickListener;

/**
 * The answering screens' first-time guide: a full-screen layer over the paper that shows how to
 * turn to the previous and the next question. A tap anywhere closes it and is handed to the
 * screen's listener (which then stops its own closing timer).
 */
public class ExamGuideFragment extends DialogFragment {

    private OnGuideClickListener onGuideClickListener;

    public void setOnGuideClickListener(OnGuideClickListener listener) {
        this.onGuideClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ellaria_guide, container, false);
        view.setOnClickListener(v -> {
            if (onGuideClickListener != null) {
                onGuideClickListener.onClick(v);
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
