/*
 * Shows a progress ratio as a rounded percentage label and moves a guideline in its inflated
 * layout to the same ratio, pushed forward by 0.1 when below 0.9.
 */
package com.ralronex.wujiaxinli.module.myexercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralronex.wujiaxinli.R;

public class ExerciseProgressBar extends ConstraintLayout {
    public TextView progressText;
    public Guideline progressGuideline;

    public ExerciseProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public ExerciseProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ExerciseProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }


    /**
     * View.inflate with this as root attaches the layout here and returns this, so the lookups
     * search the newly added children.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.view_exercise_progress_layout, this);
        progressText = view.findViewById(R.id.stv_progress);
        progressGuideline = view.findViewById(R.id.gl);
    }

    /**
     * Expects a ratio where 1.0 means full, and clamps values above 1. For example, 0.456 gives
     * the label 46% and guideline 0.556, and 0.95 gives 95% and 0.95. The float 0.9f is slightly
     * below the double 0.9, so it gives 90% and guideline 1.0.
     */
    public void setProgress(float progress) {
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        progressText.setText(String.format("%.0f", progress * 100) + "%");
        if (progress < 0.9) {
            progress += 0.1f;
        }
        progressGuideline.setGuidelinePercent(progress);
    }
}
