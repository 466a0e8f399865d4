/*
 * Gives typed access to the views of the agora_edu_setting_component layout. inflate builds the
 * view tree, and bind looks up sixteen required child views by resource id and hands them, with
 * the root RelativeLayout, to the private constructor. Every public field is final and set once,
 * so holding the binding is enough to reach any of these views without further findViewById calls.
 * If any id is not found, construction stops with a NullPointerException naming the first such id,
 * so a layout that lacks a view fails at bind time and not when the field is later used.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduSettingComponentBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout so callers can add or measure the whole tree without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat agoraSettingDialogLayout;

    @NonNull
    public final View agoraSettingDivider;

    @NonNull
    public final AppCompatTextView agoraSettingExitButton;

    @NonNull
    public final RelativeLayout agoraSettingExitButtonLayout;

    @NonNull
    public final AppCompatTextView agoraSettingMicText;

    @NonNull
    public final AppCompatTextView agoraSettingPopupCameraBack;

    @NonNull
    public final AppCompatTextView agoraSettingPopupCameraFront;

    @NonNull
    public final AppCompatImageView agoraSettingPopupCameraSwitch;

    @NonNull
    public final AppCompatTextView agoraSettingPopupCameraText;

    @NonNull
    public final RelativeLayout agoraSettingPopupMicLayout;

    @NonNull
    public final AppCompatImageView agoraSettingPopupMicSwitch;

    @NonNull
    public final AppCompatImageView agoraSettingPopupVolumeSwitch;

    @NonNull
    public final RelativeLayout agoraSettingVolumeLayout;

    @NonNull
    public final AppCompatTextView agoraSettingVolumeText;

    @NonNull
    public final AppCompatTextView agoraShareLink;

    @NonNull
    public final View agoraShareLinkLine;

    /**
     * Private so that bind is the only way to build an instance; this means every field has
     * already been found and checked for null before it is stored.
     */
    private AgoraEduSettingComponentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat agoraSettingDialogLayout,
            @NonNull View agoraSettingDivider,
            @NonNull AppCompatTextView agoraSettingExitButton,
            @NonNull RelativeLayout agoraSettingExitButtonLayout,
            @NonNull AppCompatTextView agoraSettingMicText,
            @NonNull AppCompatTextView agoraSettingPopupCameraBack,
            @NonNull AppCompatTextView agoraSettingPopupCameraFront,
            @NonNull AppCompatImageView agoraSettingPopupCameraSwitch,
            @NonNull AppCompatTextView agoraSettingPopupCameraText,
            @NonNull RelativeLayout agoraSettingPopupMicLayout,
            @NonNull AppCompatImageView agoraSettingPopupMicSwitch,
            @NonNull AppCompatImageView agoraSettingPopupVolumeSwitch,
            @NonNull RelativeLayout agoraSettingVolumeLayout,
            @NonNull AppCompatTextView agoraSettingVolumeText,
            @NonNull AppCompatTextView agoraShareLink,
            @NonNull View agoraShareLinkLine) {
        this.rootView = rootView;
        this.agoraSettingDialogLayout = agoraSettingDialogLayout;
        this.agoraSettingDivider = agoraSettingDivider;
        this.agoraSettingExitButton = agoraSettingExitButton;
        this.agoraSettingExitButtonLayout = agoraSettingExitButtonLayout;
        this.agoraSettingMicText = agoraSettingMicText;
        this.agoraSettingPopupCameraBack = agoraSettingPopupCameraBack;
        this.agoraSettingPopupCameraFront = agoraSettingPopupCameraFront;
        this.agoraSettingPopupCameraSwitch = agoraSettingPopupCameraSwitch;
        this.agoraSettingPopupCameraText = agoraSettingPopupCameraText;
        this.agoraSettingPopupMicLayout = agoraSettingPopupMicLayout;
        this.agoraSettingPopupMicSwitch = agoraSettingPopupMicSwitch;
        this.agoraSettingPopupVolumeSwitch = agoraSettingPopupVolumeSwitch;
        this.agoraSettingVolumeLayout = agoraSettingVolumeLayout;
        this.agoraSettingVolumeText = agoraSettingVolumeText;
        this.agoraShareLink = agoraShareLink;
        this.agoraShareLinkLine = agoraShareLinkLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no LayoutParams from a container;
     * use the three-argument form when the view will be placed in a known ViewGroup.
     */
    @NonNull
    public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent with attachToRoot false lets it build LayoutParams for the
        // root while still returning the inflated root instead of parent; attaching is then done
        // by hand below.
        View root = inflater.inflate(R.layout.agora_edu_setting_component, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all sixteen ids; the root must also be a RelativeLayout,
     * or the cast at construction throws ClassCastException, and that cast is reached only after
     * every lookup succeeded.
     */
    @NonNull
    public static AgoraEduSettingComponentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at the moment, so after a break it still names exactly the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; the block's
        // only other exit is the return of a finished binding.
        missingId: {
            id = R.id.agora_setting_dialog_layout;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when the id is absent; the result is assigned to the
            // declared type, so a view of another type under this id throws ClassCastException
            // instead of yielding null.
            LinearLayoutCompat agoraSettingDialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingDialogLayout == null) {
                break missingId;
            }

            // Lookups run in this fixed order, so when several ids are missing only the first in
            // the sequence is reported; with both agora_setting_divider and agora_share_link
            // absent, the message names agora_setting_divider.
            id = R.id.agora_setting_divider;
            View agoraSettingDivider = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingDivider == null) {
                break missingId;
            }

            id = R.id.agora_setting_exit_button;
            AppCompatTextView agoraSettingExitButton = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingExitButton == null) {
                break missingId;
            }

            id = R.id.agora_setting_exit_button_layout;
            RelativeLayout agoraSettingExitButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingExitButtonLayout == null) {
                break missingId;
            }

            id = R.id.agora_setting_mic_text;
            AppCompatTextView agoraSettingMicText = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingMicText == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_camera_back;
            AppCompatTextView agoraSettingPopupCameraBack = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupCameraBack == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_camera_front;
            AppCompatTextView agoraSettingPopupCameraFront = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupCameraFront == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_camera_switch;
            AppCompatImageView agoraSettingPopupCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupCameraSwitch == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_camera_text;
            AppCompatTextView agoraSettingPopupCameraText = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupCameraText == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_mic_layout;
            RelativeLayout agoraSettingPopupMicLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupMicLayout == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_mic_switch;
            AppCompatImageView agoraSettingPopupMicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupMicSwitch == null) {
                break missingId;
            }

            id = R.id.agora_setting_popup_volume_switch;
            AppCompatImageView agoraSettingPopupVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingPopupVolumeSwitch == null) {
                break missingId;
            }

            id = R.id.agora_setting_volume_layout;
            RelativeLayout agoraSettingVolumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingVolumeLayout == null) {
                break missingId;
            }

            id = R.id.agora_setting_volume_text;
            AppCompatTextView agoraSettingVolumeText = ViewBindings.findChildViewById(rootView, id);
            if (agoraSettingVolumeText == null) {
                break missingId;
            }

            id = R.id.agora_share_link;
            AppCompatTextView agoraShareLink = ViewBindings.findChildViewById(rootView, id);
            if (agoraShareLink == null) {
                break missingId;
            }

            id = R.id.agora_share_link_line;
            View agoraShareLinkLine = ViewBindings.findChildViewById(rootView, id);
            if (agoraShareLinkLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; swapping two of the same
            // type, such as two AppCompatTextViews, would still pass type checks but bind the
            // wrong views to the fields.
            return new AgoraEduSettingComponentBinding((RelativeLayout) rootView, agoraSettingDialogLayout,
                    agoraSettingDivider, agoraSettingExitButton, agoraSettingExitButtonLayout,
                    agoraSettingMicText, agoraSettingPopupCameraBack, agoraSettingPopupCameraFront,
                    agoraSettingPopupCameraSwitch, agoraSettingPopupCameraText, agoraSettingPopupMicLayout,
                    agoraSettingPopupMicSwitch, agoraSettingPopupVolumeSwitch, agoraSettingVolumeLayout,
                    agoraSettingVolumeText, agoraShareLink, agoraShareLinkLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding exists on this path, because the constructor is never reached once a lookup
        // has failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
