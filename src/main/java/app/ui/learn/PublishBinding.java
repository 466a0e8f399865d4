/*
 * Binds the eighteen child views of the fbc_activity_publish layout. These include an EditText
 * with two counter TextViews, a RecyclerView, a group of audio images and texts, four
 * RoundConstraintLayout containers and a RoundTextView. inflate creates the layout and passes its
 * root to bind. bind resolves each id in turn and either returns a binding whose fields are all
 * non-null or throws, naming the first missing id. The layout's top view must be a
 * ConstraintLayout.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RoundConstraintLayout audioContainer;

    @NonNull
    public final ImageView audioDelete;

    @NonNull
    public final TextView audioDuration;

    @NonNull
    public final ImageView audioPlayStatus;

    @NonNull
    public final ImageView audioPlayingAnim;

    /**
     * Typed as a plain View, so any kind of view with the id audioTopLine satisfies the lookup.
     */
    @NonNull
    public final View audioTopLine;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView linkTopic;

    @NonNull
    public final RoundConstraintLayout linkTopicContainer;

    @NonNull
    public final FrameLayout openAudioRecord;

    /**
     * A TextView found by the layout id permission. Nothing in this class ties it to Android
     * permission checks.
     */
    @NonNull
    public final TextView permission;

    @NonNull
    public final RoundConstraintLayout permissionContainer;

    /**
     * Bound from the layout id publishBtn.
     */
    @NonNull
    public final RoundTextView publishButton;

    /**
     * Bound from the layout id shareImgRecyclerView.
     */
    @NonNull
    public final RecyclerView imageRecyclerView;

    /**
     * Bound from the layout id shareText.
     */
    @NonNull
    public final EditText shareEditText;

    @NonNull
    public final RoundConstraintLayout textContainer;

    /**
     * Bound from the layout id textLimitCur, while textLimitTotal below matches its id.
     */
    @NonNull
    public final TextView textLimitCurrent;

    @NonNull
    public final TextView textLimitTotal;

    /**
     * Parameter order must match the new call in bind exactly. There are five TextView, four
     * ImageView and four RoundConstraintLayout parameters, so swapping two of the same type would
     * still compile but bind the wrong views.
     */
    public PublishBinding(@NonNull ConstraintLayout root,
            @NonNull RoundConstraintLayout audioContainer, @NonNull ImageView audioDelete,
            @NonNull TextView audioDuration, @NonNull ImageView audioPlayStatus,
            @NonNull ImageView audioPlayingAnim, @NonNull View audioTopLine,
            @NonNull ImageView closeIcon, @NonNull TextView linkTopic,
            @NonNull RoundConstraintLayout linkTopicContainer, @NonNull FrameLayout openAudioRecord,
            @NonNull TextView permission, @NonNull RoundConstraintLayout permissionContainer,
            @NonNull RoundTextView publishButton, @NonNull RecyclerView imageRecyclerView,
            @NonNull EditText shareEditText, @NonNull RoundConstraintLayout textContainer,
            @NonNull TextView textLimitCurrent, @NonNull TextView textLimitTotal) {
        this.root = root;
        this.audioContainer = audioContainer;
        this.audioDelete = audioDelete;
        this.audioDuration = audioDuration;
        this.audioPlayStatus = audioPlayStatus;
        this.audioPlayingAnim = audioPlayingAnim;
        this.audioTopLine = audioTopLine;
        this.closeIcon = closeIcon;
        this.linkTopic = linkTopic;
        this.linkTopicContainer = linkTopicContainer;
        this.openAudioRecord = openAudioRecord;
        this.permission = permission;
        this.permissionContainer = permissionContainer;
        this.publishButton = publishButton;
        this.imageRecyclerView = imageRecyclerView;
        this.shareEditText = shareEditText;
        this.textContainer = textContainer;
        this.textLimitCurrent = textLimitCurrent;
        this.textLimitTotal = textLimitTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the return value is the layout's own root. Attaching,
        // when requested, is done next by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fbc_activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Lookups run from audioContainer down to textLimitTotal. Each failed lookup breaks here
        // with id set to the view just searched.
        missingId: {
            id = R.id.audioContainer;
            RoundConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.audioDelete;
            ImageView audioDelete = ViewBindings.findChildViewById(rootView, id);
            if (audioDelete == null) {
                break missingId;
            }

            id = R.id.audioDuration;
            TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
            if (audioDuration == null) {
                break missingId;
            }

            id = R.id.audioPlayStatus;
            ImageView audioPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayStatus == null) {
                break missingId;
            }

            id = R.id.audioPlayingAnim;
            ImageView audioPlayingAnim = ViewBindings.findChildViewById(rootView, id);
            if (audioPlayingAnim == null) {
                break missingId;
            }

            id = R.id.audioTopLine;
            View audioTopLine = ViewBindings.findChildViewById(rootView, id);
            if (audioTopLine == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.linkTopic;
            TextView linkTopic = ViewBindings.findChildViewById(rootView, id);
            if (linkTopic == null) {
                break missingId;
            }

            id = R.id.linkTopicContainer;
            RoundConstraintLayout linkTopicContainer = ViewBindings.findChildViewById(rootView, id);
            if (linkTopicContainer == null) {
                break missingId;
            }

            id = R.id.openAudioRecord;
            FrameLayout openAudioRecord = ViewBindings.findChildViewById(rootView, id);
            if (openAudioRecord == null) {
                break missingId;
            }

            id = R.id.permission;
            TextView permission = ViewBindings.findChildViewById(rootView, id);
            if (permission == null) {
                break missingId;
            }

            id = R.id.permissionContainer;
            RoundConstraintLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
            if (permissionContainer == null) {
                break missingId;
            }

            id = R.id.publishBtn;
            RoundTextView publishButton = ViewBindings.findChildViewById(rootView, id);
            if (publishButton == null) {
                break missingId;
            }

            id = R.id.shareImgRecyclerView;
            RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (imageRecyclerView == null) {
                break missingId;
            }

            id = R.id.shareText;
            EditText shareEditText = ViewBindings.findChildViewById(rootView, id);
            if (shareEditText == null) {
                break missingId;
            }

            id = R.id.textContainer;
            RoundConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.textLimitCur;
            TextView textLimitCurrent = ViewBindings.findChildViewById(rootView, id);
            if (textLimitCurrent == null) {
                break missingId;
            }

            id = R.id.textLimitTotal;
            TextView textLimitTotal = ViewBindings.findChildViewById(rootView, id);
            if (textLimitTotal == null) {
                break missingId;
            }

            // The eighteen found views are passed in constructor order. The cast fails unless
            // rootView is a ConstraintLayout.
            return new PublishBinding((ConstraintLayout) rootView, audioContainer, audioDelete,
                    audioDuration, audioPlayStatus, audioPlayingAnim, audioTopLine, closeIcon,
                    linkTopic, linkTopicContainer, openAudioRecord, permission, permissionContainer,
                    publishButton, imageRecyclerView, shareEditText, textContainer,
                    textLimitCurrent, textLimitTotal);
        }
        // For example, if only shareText is missing, the fourteen lookups before it succeed, id is
        // R.id.shareText, and the exception names that resource. textContainer and the two
        // counters are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
