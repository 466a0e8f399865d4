package com.baijiayun.livebase.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for emoji and gift pictures inside chat text: returns a placeholder of the text's
 * size at once and swaps the loaded picture in, then redraws the text view.
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView view;
    private final int size;

    public URLImageParser(TextView view, float textSize) {
        this.view = view;
        this.size = Math.round(textSize);
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, size, size);
        if (source == null || source.isEmpty()) {
            return holder;
        }
        Glide.with(view.getContext()).load(source).into(new CustomTarget<Drawable>(size, size) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, size, size);
                holder.addLevel(1, 1, resource);
                holder.setLevel(1);
                view.setText(view.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return holder;
    }
}
