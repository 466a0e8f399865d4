/*
 * Collects UI events into one bounded, shared in-memory log. Every public hook leads, directly or
 * through an alias with another name, to record. record stamps an Event, drops the oldest one once
 * the deque holds MAX_EVENTS, appends the new one and writes it to logcat. The describe overloads
 * turn views, dialogs, fragments and web views into short labels. record, recent and clear are all
 * synchronized on the class, so hooks on any thread and readers share one consistent deque. The
 * web-load hooks perform the load on the given web view after recording it.
 */
package tracking;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The click tracker: every click, touch, check change, page (fragment) show/hide and web page load
 * that the screens report is recorded as one {@link Event} (kind, target, detail, time) and handed
 * to the log. The last {@link #MAX_EVENTS} events are kept for whoever reads them ({@link #recent()}).
 * The web hooks only record: the caller loads the page itself right after.
 */
public final class ClickTrackAspect {

    public static final String TAG = "ClickTrack";
    /**
     * The cap keeps memory fixed: with 200 events held, the 201st evicts the oldest.
     */
    public static final int MAX_EVENTS = 200;

    /** One recorded event. */
    public static final class Event {
        /**
         * kind is one of the fixed words the hooks pass (click, touch, checked, loadUrl, and so
         * on).
         */
        public final String kind;
        public final String target;
        /**
         * detail may be null; toString then leaves it out.
         */
        public final String detail;
        public final long time;

        Event(String kind, String target, String detail) {
            this.kind = kind;
            this.target = target;
            this.detail = detail;
            // The time is taken when record runs, not when the UI event itself happened.
            this.time = System.currentTimeMillis();
        }

        @Override
        public String toString() {
            // For example, kind "click", target "Button#ok" and no detail print as click
            // Button#ok.
            return kind + " " + target + (detail == null ? "" : " " + detail);
        }
    }

    /**
     * Accessed only inside the synchronized record, recent and clear, which is what guards this
     * non-thread-safe deque.
     */
    private static final ArrayDeque<Event> EVENTS = new ArrayDeque<>();

    private ClickTrackAspect() {
    }

    /** The events recorded so far, oldest first (at most {@link #MAX_EVENTS}). */
    public static synchronized List<Event> recent() {
        // A copy, so a caller can iterate it while hooks keep recording.
        return new ArrayList<>(EVENTS);
    }

    public static synchronized void clear() {
        EVENTS.clear();
    }

    private static synchronized void record(String kind, String target, String detail) {
        Event event = new Event(kind, target, detail);
        // Checking with == is enough because every append is preceded by this check, so the size
        // never passes MAX_EVENTS.
        if (EVENTS.size() == MAX_EVENTS) {
            EVENTS.removeFirst();
        }
        EVENTS.addLast(event);
        // Logged inside the lock, so logcat lines come out in the same order as the deque.
        Log.d(TAG, event.toString());
    }

    /** A view as the tracker names it: its id's entry name (or number), class and text (edit fields: no text). */
    static String describe(View view) {
        if (view == null) {
            return "null";
        }
        // For example, a Button with id ok and text OK is labelled Button#ok "OK".
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName());
        int id = view.getId();
        if (id != View.NO_ID) {
            String name;
            try {
                // An id missing from the resources, such as a generated one, throws, and the label
                // falls back to hex: id 26 gives 0x1a.
                name = view.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                name = "0x" + Integer.toHexString(id);
            }
            sb.append('#').append(name);
        }
        // EditText is a TextView subclass, so it is excluded explicitly to keep typed input out of
        // the log.
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                sb.append(" \"").append(text).append('"');
            }
        }
        return sb.toString();
    }

    private static String describe(Object o) {
        // Views go to the View overload; dialogs, fragments and other objects get only their
        // class's simple name. A DialogInterface argument resolves to this overload at compile
        // time.
        return o instanceof View ? describe((View) o) : o == null ? "null" : o.getClass().getSimpleName();
    }

    // ---- clicks: the names the screens call are one hook ----

    public static void trackClick(View view) {
        // A plain click has no detail.
        record("click", describe(view), null);
    }

    /**
     * Alias of trackClick, like every one-line hook below it up to trackOnClick.
     */
    public static void trackViewClick(View view) {
        trackClick(view);
    }

    public static void onViewClick(View view) {
        trackClick(view);
    }

    public static void onViewClicked(View view) {
        trackClick(view);
    }

    public static void recordClick(View view) {
        trackClick(view);
    }

    public static void onClick(View view) {
        trackClick(view);
    }

    public static void handleClick(View view) {
        trackClick(view);
    }

    public static void onClickView(View view) {
        trackClick(view);
    }

    public static void beforeClick(View view) {
        trackClick(view);
    }

    public static void trackViewOnClick(View view) {
        trackClick(view);
    }

    public static void trackOnClick(View view) {
        trackClick(view);
    }

    public static void trackDialogClick(DialogInterface dialog, int which) {
        // which is recorded as a bare number, for example button=-1 for the positive button.
        record("dialogClick", describe(dialog), "button=" + which);
    }

    public static void onDialogClick(DialogInterface dialog, int which) {
        trackDialogClick(dialog, which);
    }

    public static void trackItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row view and its id are not recorded; the target is the list, and the
        // position is the detail.
        record("itemClick", describe(parent), "position=" + position);
    }

    public static void trackGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        record("groupClick", describe(parent), "group=" + groupPosition);
    }

    public static void trackChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // For example, group 2, child 0 gives the detail group=2 child=0.
        record("childClick", describe(parent), "group=" + groupPosition + " child=" + childPosition);
    }

    public static void trackFocusChange(View view, boolean hasFocus) {
        record("focus", describe(view), String.valueOf(hasFocus));
    }

    public static void onSeekBarTouchStopped(View seekBar) {
        // Only that the seek touch ended is recorded, not the bar's progress.
        record("seek", describe(seekBar), null);
    }

    // ---- touches ----

    public static void trackTouch(MotionEvent event) {
        // A null event is dropped without recording anything.
        if (event == null) {
            return;
        }
        // The target is the action name (for example ACTION_DOWN), and the coordinates are
        // truncated toward zero, so 12.7,40.2 becomes 12,40.
        record("touch", MotionEvent.actionToString(event.getActionMasked()), (int) event.getX() + "," + (int) event.getY());
    }

    /**
     * Alias of trackTouch, like the hooks that follow it up to addRecord.
     */
    public static void trackTouchEvent(MotionEvent event) {
        trackTouch(event);
    }

    public static void onTouchDispatched(MotionEvent event) {
        trackTouch(event);
    }

    public static void onDispatchTouchEvent(MotionEvent event) {
        trackTouch(event);
    }

    public static void onTouchEvent(MotionEvent event) {
        trackTouch(event);
    }

    public static void recordTouch(MotionEvent event) {
        trackTouch(event);
    }

    public static void onTouch(MotionEvent event) {
        trackTouch(event);
    }

    public static void onDispatchTouch(MotionEvent event) {
        trackTouch(event);
    }

    public static void onTouchEventDispatched(MotionEvent event) {
        trackTouch(event);
    }

    public static void handleTouchEvent(MotionEvent event) {
        trackTouch(event);
    }

    public static void addRecord(MotionEvent event) {
        trackTouch(event);
    }

    // ---- check changes ----

    public static void trackCheckedChanged(CompoundButton button, boolean isChecked) {
        // Buttons and radio groups share the kind checked and differ only in the detail.
        record("checked", describe(button), String.valueOf(isChecked));
    }

    /**
     * Alias; Java picks the CompoundButton or RadioGroup version from the argument's static type.
     */
    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
        trackCheckedChanged(button, isChecked);
    }

    public static void beforeCheckedChanged(CompoundButton button, boolean isChecked) {
        trackCheckedChanged(button, isChecked);
    }

    public static void onCheckedChange(CompoundButton button, boolean isChecked) {
        trackCheckedChanged(button, isChecked);
    }

    public static void trackCheckedChange(CompoundButton button, boolean isChecked) {
        trackCheckedChanged(button, isChecked);
    }

    public static void trackCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id, and -1 when the group is cleared, giving id=-1.
        record("checked", describe(group), "id=" + checkedId);
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
        trackCheckedChanged(group, checkedId);
    }

    public static void trackCheckedChange(RadioGroup group, int checkedId) {
        trackCheckedChanged(group, checkedId);
    }

    // ---- pages (fragments, either kind) ----

    public static void trackFragmentResume(Object fragment) {
        // Taking Object lets both fragment classes through; describe reduces each to its class's
        // simple name.
        record("pageResume", describe(fragment), null);
    }

    public static void onFragmentResume(Object fragment) {
        trackFragmentResume(fragment);
    }

    public static void trackResume(Object fragment) {
        trackFragmentResume(fragment);
    }

    public static void resume(Object fragment) {
        trackFragmentResume(fragment);
    }

    public static void trackFragmentPause(Object fragment) {
        // Alias hooks for resume, pause, hidden and visible-hint all end in one of these four
        // record calls.
        record("pagePause", describe(fragment), null);
    }

    public static void onFragmentPause(Object fragment) {
        trackFragmentPause(fragment);
    }

    public static void trackPause(Object fragment) {
        trackFragmentPause(fragment);
    }

    public static void pause(Object fragment) {
        trackFragmentPause(fragment);
    }

    public static void trackFragmentHiddenChanged(Object fragment, boolean hidden) {
        record("pageHidden", describe(fragment), String.valueOf(hidden));
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        trackFragmentHiddenChanged(fragment, hidden);
    }

    public static void trackHiddenChanged(Object fragment, boolean hidden) {
        trackFragmentHiddenChanged(fragment, hidden);
    }

    public static void hiddenChanged(Object fragment, boolean hidden) {
        trackFragmentHiddenChanged(fragment, hidden);
    }

    public static void trackFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        record("pageVisible", describe(fragment), String.valueOf(isVisibleToUser));
    }

    public static void onFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        trackFragmentUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void onFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        trackFragmentUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        trackFragmentUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void trackUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        trackFragmentUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void userVisibleHint(Object fragment, boolean isVisibleToUser) {
        trackFragmentUserVisibleHint(fragment, isVisibleToUser);
    }

    // ---- web pages (either web view kind): these hooks stand where the page load was (the
    // statistics SDK's JSHookAop call after them only sets up its JS bridge), so they record the
    // load and then load the page ----

    public static void trackLoadUrl(Object webView, String url) {
        // The event is recorded before the load starts; an object that is neither web view type is
        // recorded but nothing is loaded.
        record("loadUrl", describe(webView), url);
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(url);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url);
        }
    }

    public static void trackWebUrl(Object webView, String url) {
        trackLoadUrl(webView, url);
    }

    public static void onLoadUrl(Object webView, String url) {
        trackLoadUrl(webView, url);
    }

    public static void beforeLoadUrl(Object webView, String url) {
        trackLoadUrl(webView, url);
    }

    public static void track(Object webView, String url) {
        trackLoadUrl(webView, url);
    }

    public static void trackWebUrlWithHeaders(Object webView, String url, Map<String, String> headers) {
        // The headers are passed on to the load but are not recorded.
        record("loadUrl", describe(webView), url);
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(url, headers);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url, headers);
        }
    }

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Only the base URL is logged; the page data itself stays out of the log.
        record("loadData", describe(webView), baseUrl);
        if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public static void trackProgressChanged(Object chromeClient, Object webView, int progress) {
        // Only progress of 100 or more is recorded, as pageLoaded; lower values leave no trace.
        if (progress >= 100) {
            record("pageLoaded", describe(webView), null);
        }
    }

    /**
     * Alias of trackProgressChanged, as is afterProgressChanged.
     */
    public static void onProgressChanged(Object chromeClient, Object webView, int progress) {
        trackProgressChanged(chromeClient, webView, progress);
    }

    public static void afterProgressChanged(Object chromeClient, Object webView, int progress) {
        trackProgressChanged(chromeClient, webView, progress);
    }
}
