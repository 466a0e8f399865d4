/*
 * A vertical list of log lines whose row backgrounds depend on severity. Each constructor calls
 * init, which attaches the adapter, a linear layout manager and a spacing decoration. addLog and
 * clearAll pass through to the inner adapter, which changes the logItems list owned by the outer
 * view, scrolls to the newest row and rebinds every row. The adapter and decoration are inner
 * classes, so they read the outer logItems, mInflater and verticalSpacing directly. Each touch
 * event first asks the parent not to intercept, so the list keeps its own scrolling inside a
 * draggable container.
 */
package org.jaltavia.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.R;

public class SdkLogRecyclerView extends RecyclerView {

    public enum SdkLogLevel {
        ERROR,
        WARN,
        INFO
    }

    /**
     * Field initializers run before the constructor body, so both objects already exist when init
     * attaches them.
     */
    private SdkLogRecyclerViewAdapter logRecyclerViewAdapter = new SdkLogRecyclerViewAdapter();
    private MarginDecoration marginDecoration = new MarginDecoration();
    private LayoutInflater mInflater;

    /**
     * The view owns this list and only the adapter changes it; nothing here synchronizes it, so
     * changes must happen on the main thread, as SdkDebugPanel arranges by posting.
     */
    private final List<LogItem> logItems = new ArrayList<>();
    /**
     * Stays 0 until setLayout reads the dimension; it is applied to both the top and the bottom of
     * each row, so adjacent rows are 2 × verticalSpacing apart.
     */
    private int verticalSpacing = 0;

    public SdkLogRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private int getOffset(Context context) {
        Resources r = context.getResources();
        // getDimension returns pixels as a float and the cast truncates, e.g. 10.5 becomes 10.
        return (int)r.getDimension(R.dimen.debug_panel_card_item_offset);
    }

    private void init(Context context) {
        mInflater = LayoutInflater.from(context);
        setAdapter(logRecyclerViewAdapter);
        setLayout(context);
    }

    private void setLayout(Context context) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        setLayoutManager(layoutManager);
        addItemDecoration(marginDecoration);

        // Set after the decoration is added, which is fine because getItemOffsets reads it only
        // during layout.
        verticalSpacing = getOffset(context);
    }

    public void addLog(SdkLogLevel level, String text) {
        logRecyclerViewAdapter.addLogItem(level, text);
    }

    public void clearAll() {
        logRecyclerViewAdapter.clearAll();
    }

    public static class LogItem {
        SdkLogLevel level;
        String text;

        public LogItem(SdkLogLevel level, String text) {
            this.level = level;
            this.text = text;
        }
    }

    public static class LogItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;
        TextView text;

        public LogItemViewHolder(@NonNull View view) {
            super(view);
            layout = view.findViewById(R.id.log_bk);
            text = view.findViewById(R.id.log_text);
        }

        /**
         * WARN and ERROR get their own backgrounds; INFO falls to the default. The null checks let
         * a row layout without log_bk or log_text still bind.
         */
        public void bind(LogItem logItem) {
            int resourceId;
            switch (logItem.level) {
                case WARN:
                    resourceId = R.drawable.log_bk_warn;
                    break;
                case ERROR:
                    resourceId = R.drawable.log_bk_error;
                    break;
                default:
                    resourceId = R.drawable.log_bk_info;
                    break;
            }

            if (layout != null) {
                this.layout.setBackgroundResource(resourceId);
            }
            if (text != null) {
                text.setText(logItem.text);
            }
        }
    }


    public class SdkLogRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still gives the row correct layout params.
            View layoutView = mInflater.inflate(R.layout.log_item, parent, false);
            return new LogItemViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // All rows are created by onCreateViewHolder as LogItemViewHolder, so this check
            // always passes for this adapter.
            if (holder instanceof LogItemViewHolder) {
                ((LogItemViewHolder)holder).bind(logItems.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return logItems.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void addLogItem(SdkLogLevel logLevel, String text)
        {
            LogItem logItem = new LogItem(logLevel, text);
            logItems.add(logItem);
            // The new item's index is size − 1, e.g. the fifth log scrolls to position 4. A full
            // notifyDataSetChanged rebinds every row on each add, and entries stay until clearAll.
            scrollToPosition(logItems.size() - 1);
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clearAll() {
            logItems.clear();
            notifyDataSetChanged();
        }
    }

    public class MarginDecoration extends RecyclerView.ItemDecoration {

        /**
         * The private constructor means only SdkLogRecyclerView's own field creates the
         * decoration.
         */
        private MarginDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every event, including ACTION_DOWN, so an enclosing view such as the floating
        // window does not take over vertical drags meant for the list.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

}
