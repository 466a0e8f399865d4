package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.kuozhi.R;

import java.util.ArrayList;
import java.util.List;

/** What the exam tests share: the question page a pager shows, dialogs, and a finger on a view. */
final class Exams {

    private Exams() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the screen's question pager to the page and returns its question widget. */
    static <T extends View> T page(Activity a, int position, Class<T> type) {
        ViewPager pager = a.findViewById(R.id.question_pager);
        pager.setCurrentItem(position, false);
        idle();
        for (T w : all(pager, type)) {
            Object index = indexOf(w);
            if (index != null && (int) index == position + 1) {
                return w;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on page " + position);
    }

    private static Object indexOf(View w) {
        try {
            return w.getClass().getField("questionIndex").get(w);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static <T> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                out.addAll(all(g.getChildAt(i), type));
            }
        }
        return out;
    }

    /** The shown dialog fragment of that class. */
    static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A finger put on the point, moved by (dx, dy) pixels in steps, and lifted. */
    static void swipe(View v, float x, float y, float dx, float dy, int steps) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 10 + 10, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** A finger put on the view's middle, moved by dy pixels in steps, and lifted. */
    static void drag(View v, float dy, int steps) {
        long t = SystemClock.uptimeMillis();
        float x = Math.max(v.getWidth(), 100) / 2f;
        float y = Math.max(v.getHeight(), 400) / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= steps; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / steps, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + steps * 10 + 10, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
