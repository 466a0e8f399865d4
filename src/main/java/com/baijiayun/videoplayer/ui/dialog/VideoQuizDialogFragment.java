/*
 * Runs a video's timed questions as a dialog that can't be cancelled. The player screen polls
 * isShowTime with the playing time, and that call also makes the earliest due question current, so
 * updateViewBeforeShow and showing the dialog have to come after it. The dialog then moves through
 * two steps kept in selected and showingResult: the viewer picks an option in the list, confirm
 * shows whether it was right along with the analysis, and a second confirm (or skip) ends the
 * question. finishQuiz records the question in done, clears current and tells the listener, after
 * which isShowTime can pick the next question.
 */
package com.baijiayun.videoplayer.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.bean.VideoQuizModel;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogVideoQuizBinding;
import com.baijiayun.videoplayer.ui.databinding.BjyPbDialogVideoQuizOptionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions a video's owner set at times of the video. isShowTime tells the player screen when
 * one is due (the screen then pauses, moves back to that time and shows this dialog); the viewer
 * picks an option and confirms, sees whether it was right with the analysis, and goes on. A
 * question that is skippable may be left unanswered. Each question is asked once.
 */
public class VideoQuizDialogFragment extends DialogFragment {

    /** Called when the viewer is done with a question (answered or skipped). */
    public interface OnQuizDoneListener {
        void onQuizDone(VideoQuizModel quiz);
    }

    /**
     * Every question set by setQuizzes, in the caller's order; isShowTime searches all of them for
     * the earliest due time, so the order does not matter.
     */
    private final List<VideoQuizModel> quizzes = new ArrayList<>();
    /**
     * Questions already ended. They are matched with contains, so by the model's equals.
     * setQuizzes empties this list, so a new list can be asked again from the start.
     */
    private final List<VideoQuizModel> done = new ArrayList<>();
    /**
     * The open question: set by isShowTime and cleared only by finishQuiz. While it is set,
     * isShowTime returns -1.
     */
    private VideoQuizModel current;
    /**
     * Zero-based index of the chosen option, or -1 when nothing is chosen. Confirm stays disabled
     * while it is -1.
     */
    private int selected = -1;
    /**
     * True once confirm has revealed the result; from then on option taps are ignored and confirm
     * means continue.
     */
    private boolean showingResult;
    private BjyPbDialogVideoQuizBinding binding;
    private OnQuizDoneListener onQuizDoneListener;

    public void setQuizzes(List<VideoQuizModel> list) {
        quizzes.clear();
        done.clear();
        if (list != null) {
            quizzes.addAll(list);
        }
    }

    public void setOnQuizDoneListener(OnQuizDoneListener listener) {
        onQuizDoneListener = listener;
    }

    /**
     * The time of the first question not yet asked whose time the video has reached, or -1; -1
     * too while a question is open. A viewer who moves past a question is brought back to it.
     */
    public int isShowTime(int time) {
        // An open question blocks any other, so a poll during the dialog cannot replace current.
        if (current != null) {
            return -1;
        }
        VideoQuizModel due = null;
        for (VideoQuizModel q : quizzes) {
            // Earliest due time wins: with undone questions at 30 and 60 and time 75, the question
            // at 30 is returned and the one at 60 comes on a later poll.
            if (!done.contains(q) && q.time <= time && (due == null || q.time < due.time)) {
                due = q;
            }
        }
        // This is a side effect of the query: a non-null result stays current until the viewer
        // ends it.
        current = due;
        return due == null ? -1 : due.time;
    }

    /** Puts the due question (from isShowTime) in the dialog, unanswered. */
    public void updateViewBeforeShow() {
        // Each showing starts unanswered, even for a question that was answered before the view
        // was rebuilt.
        selected = -1;
        showingResult = false;
        // Without a view yet, onCreateView binds the question when the dialog is created.
        if (binding != null) {
            bindQuiz();
        }
    }

    public VideoQuizModel getCurrentQuiz() {
        return current;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside taps can't close the dialog; only confirm or skip ends a question.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BjyPbDialogVideoQuizBinding.inflate(inflater, container, false);
        binding.videoQuizOptionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.videoQuizOptionsRecycler.setAdapter(new OptionAdapter());
        binding.videoQuizConfirmTv.setOnClickListener(v -> onConfirm());
        // Skip ends the question without an answer and still counts it as done. The button is
        // visible only for skippable questions.
        binding.videoQuizSkipTv.setOnClickListener(v -> finishQuiz());
        bindQuiz();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that updateViewBeforeShow knows it has no view to update between showings.
        binding = null;
    }

    private void bindQuiz() {
        if (current == null) {
            return;
        }
        binding.videoQuizWindowTitle.setText(R.string.bjy_player_quiz_window_title);
        binding.videoQuizTypeTv.setText(R.string.bjy_player_quiz_single_choice);
        binding.videoQuizTitleTv.setText(current.title);
        binding.videoQuizSkipTv.setVisibility(current.skippable ? View.VISIBLE : View.GONE);
        binding.videoQuizBackoffTip.setVisibility(current.skippable ? View.GONE : View.VISIBLE);
        binding.videoQuizResultContainer.setVisibility(showingResult ? View.VISIBLE : View.GONE);
        binding.videoQuizConfirmTv.setText(showingResult ? R.string.bjy_player_quiz_continue : R.string.bjy_player_quiz_confirm);
        // Confirm is usable before the result only once an option is picked, and always on the
        // result step.
        binding.videoQuizConfirmTv.setEnabled(showingResult || selected >= 0);
        if (showingResult) {
            // answer is compared with the zero-based list position, so an answer of 0 means option
            // A.
            boolean right = selected == current.answer;
            binding.videoQuizResultIv.setSelected(right);
            // A missing analysis is passed as an empty string into the right or wrong format
            // string.
            binding.videoQuizResultAnalysisTv.setText(getString(
                    right ? R.string.bjy_player_quiz_right : R.string.bjy_player_quiz_wrong,
                    current.analysis == null ? "" : current.analysis));
        }
        // Rebinds every option row so the mark follows selected; getItemCount depends on current.
        RecyclerView.Adapter<?> adapter = binding.videoQuizOptionsRecycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onConfirm() {
        if (current == null) {
            return;
        }
        // One button does two things: the first press reveals the result, the second ends the
        // question.
        if (showingResult) {
            finishQuiz();
        } else if (selected >= 0) {
            showingResult = true;
            bindQuiz();
        }
    }

    private void finishQuiz() {
        VideoQuizModel quiz = current;
        if (quiz != null && !done.contains(quiz)) {
            done.add(quiz);
        }
        // current is cleared before the listener runs, so a listener that polls isShowTime can
        // already get the next question.
        current = null;
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
        if (onQuizDoneListener != null && quiz != null) {
            onQuizDoneListener.onQuizDone(quiz);
        }
    }

    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(BjyPbDialogVideoQuizOptionsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            // Rows are lettered from A by position: 0 is A, 2 is C.
            holder.binding.alphabeticOptions.setText(String.valueOf((char) ('A' + position)));
            holder.binding.optionsContent.setText(current.options.get(position));
            holder.binding.itemSelectedIv.setVisibility(position == selected ? View.VISIBLE : View.GONE);
            holder.binding.getRoot().setSelected(position == selected);
            holder.binding.getRoot().setOnClickListener(v -> {
                if (!showingResult) {
                    // Reads the holder's position at tap time rather than the position captured at
                    // bind, because rows can shift between binding and tapping.
                    selected = holder.getBindingAdapterPosition();
                    bindQuiz();
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no open question the list is empty.
            return current == null ? 0 : current.options.size();
        }
    }

    private static class OptionHolder extends RecyclerView.ViewHolder {
        final BjyPbDialogVideoQuizOptionsBinding binding;

        OptionHolder(BjyPbDialogVideoQuizOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
