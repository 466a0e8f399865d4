package listener;

import android.view.View;

/** A tap on the first-time guide of the answering screens (ExamGuideFragment). */
public interface OnGuideClickListener {
    void onClick(View v);
}
