package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view containing agora_iclicker_widget_content
 */
public final class AgoraIclickerWidgetContentBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value returned by getRoot. bind() casts the passed view
     * to LinearLayout, so this field always holds that same view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind resource <code>R.id.close_Img</code>
     */
    @NonNull
    public final AppCompatImageView closeImg;

    /**
     * bind resource <code>R.id.iclicker_content</code>
     */
    @NonNull
    public final FrameLayout iclickerContent;

    /**
     * bind resource <code>R.id.iclicker_title_text</code>
     */
    @NonNull
    public final TextView iclickerTitleText;

    /**
     * bind resource <code>R.id.timer_text</code>
     */
    @NonNull
    public final TextView timerText;

    private AgoraIclickerWidgetContentBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView closeImg,
                                              @NonNull FrameLayout iclickerContent,
                                              @NonNull TextView iclickerTitleText,
                                              @NonNull TextView timerText) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.iclickerContent = iclickerContent;
        this.iclickerTitleText = iclickerTitleText;
        this.timerText = timerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.close_Img</code>
     * bind resource identifier:<code>R.id.iclicker_content</code>
     * bind resource identifier:<code>R.id.iclicker_title_text</code>
     * bind resource identifier:<code>R.id.timer_text</code>
     */
    @NonNull
    public static AgoraIclickerWidgetContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and breaks out, id
        // still names the missing view. The checks run in this order, so if several views are
        // missing, only close_Img, then iclicker_content, and so on, gets reported.
        missingId:
        {
            id = R.id.close_Img;
            AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
            if (closeImg == null) {
                break missingId;
            }

            id = R.id.iclicker_content;
            FrameLayout iclickerContent = ViewBindings.findChildViewById(rootView, id);
            if (iclickerContent == null) {
                break missingId;
            }

            id = R.id.iclicker_title_text;
            TextView iclickerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (iclickerTitleText == null) {
                break missingId;
            }

            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout. Any other root type fails here with
            // ClassCastException instead of the missing-view error below.
            return new AgoraIclickerWidgetContentBinding((LinearLayout) rootView, closeImg,
                    iclickerContent, iclickerTitleText, timerText);
        }
        // This is reached only through a break, so id always holds the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false even when a parent is given. The parent then only
        // supplies layout params, and adding it is done by hand below. A non-null parent is
        // required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.agora_iclicker_widget_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws only after the view has
        // already joined the parent.
        return bind(root);
    }
}
