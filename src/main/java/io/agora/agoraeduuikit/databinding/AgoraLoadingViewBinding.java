package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view containing agora_loading_view
 */
public final class AgoraLoadingViewBinding implements ViewBinding {
    /**
     * Root of the layout and the getRoot result. bind() casts the root to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * bind resource <code>R.id.agora_loading_Img</code>
     */
    @NonNull
    public final GifImageView agoraLoadingImg;

    /**
     * bind resource <code>R.id.agora_loading_text</code>
     */
    @NonNull
    public final AppCompatTextView agoraLoadingText;

    private AgoraLoadingViewBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull GifImageView agoraLoadingImg,
                                    @NonNull AppCompatTextView agoraLoadingText) {
        this.rootView = rootView;
        this.agoraLoadingImg = agoraLoadingImg;
        this.agoraLoadingText = agoraLoadingText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.agora_loading_Img</code>
     * bind resource identifier:<code>R.id.agora_loading_text</code>
     */
    @NonNull
    public static AgoraLoadingViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a null result breaks out with the id of that missing
        // view. The image is checked before the text, so if both are missing the image's id is the
        // one reported.
        missingId:
        {
            id = R.id.agora_loading_Img;
            GifImageView agoraLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (agoraLoadingImg == null) {
                break missingId;
            }

            id = R.id.agora_loading_text;
            AppCompatTextView agoraLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (agoraLoadingText == null) {
                break missingId;
            }

            // Both children are known non-null here. A root that is not a LinearLayoutCompat fails
            // the cast with ClassCastException.
            return new AgoraLoadingViewBinding((LinearLayoutCompat) rootView, agoraLoadingImg,
                    agoraLoadingText);
        }
        // Reached only by a break. The numeric id is turned into its resource name for the
        // message.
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
    public static AgoraLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so no attach and no parent-based layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added explicitly, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.agora_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
