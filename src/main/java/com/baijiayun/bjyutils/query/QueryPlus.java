package com.baijiayun.bjyutils.query;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A small view query: with(root) holds a root view, id(x) moves the cursor to the view with that id
 * under the root (the root itself when none is chosen), and each call acts on the cursor and returns
 * this query for chaining. A missing view makes every action a no-op.
 */
public class QueryPlus {
    private final View root;
    private View view;

    private QueryPlus(View root) {
        this.root = root;
        this.view = root;
    }

    public static QueryPlus with(View root) {
        return new QueryPlus(root);
    }

    public QueryPlus id(int id) {
        view = root == null ? null : root.findViewById(id);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view() {
        return (T) view;
    }

    public View getView() {
        return root;
    }

    public QueryPlus visibility(int visibility) {
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public QueryPlus visible() {
        return visibility(View.VISIBLE);
    }

    public QueryPlus gone() {
        return visibility(View.GONE);
    }

    public QueryPlus invisible() {
        return visibility(View.INVISIBLE);
    }

    public QueryPlus enable(boolean enable) {
        if (view != null) view.setEnabled(enable);
        return this;
    }

    public QueryPlus selected(boolean selected) {
        if (view != null) view.setSelected(selected);
        return this;
    }

    public QueryPlus clicked(View.OnClickListener listener) {
        if (view != null) view.setOnClickListener(listener);
        return this;
    }

    public QueryPlus text(CharSequence text) {
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public QueryPlus text(int resId) {
        if (view instanceof TextView) ((TextView) view).setText(resId);
        return this;
    }

    /** Sets the text colour from a colour resource. */
    public QueryPlus textColor(int colorRes) {
        if (view instanceof TextView) ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        return this;
    }

    public QueryPlus image(int resId) {
        if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
        return this;
    }

    public QueryPlus setBitmap(Bitmap bitmap) {
        if (view instanceof ImageView) ((ImageView) view).setImageBitmap(bitmap);
        return this;
    }

    /** Same as selected(b); the settings pages call it under this name. */
    public QueryPlus setSelected(boolean selected) {
        return selected(selected);
    }

    /** Sets the text colour from a colour value (textColor takes a resource). */
    public QueryPlus setTextColor(int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(color);
        return this;
    }

    /** Forgets the cursor: the next id() looks the view up again under the root. */
    public QueryPlus clearRefCache() {
        view = root;
        return this;
    }
}
