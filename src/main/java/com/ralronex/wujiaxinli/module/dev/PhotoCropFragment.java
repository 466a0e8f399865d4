/*
 * Runs a developer page for the photo crop. Both result launchers are registered in onCreate,
 * before initView wires the button that starts picking. The picked URIs go to cropPicked, which
 * makes an output image URI and launches the crop of the first picture at 750 by 750. The crop
 * result reaches showCropped, which shows it in cropResultView.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;

import java.util.List;

import app.PickMediaUtil;

/**
 * Developer page for the photo crop: pick one picture, crop it to a 750 by 750 square and show the
 * result.
 */
public class PhotoCropFragment extends NewBaseFragment {

    public static PhotoCropFragment newInstance() {
        // The arguments bundle is empty; newInstance only supplies one.
        Bundle args = new Bundle();
        PhotoCropFragment fragment = new PhotoCropFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ImageView cropResultView;
    private ActivityResultLauncher<Integer> pickLauncher;
    private ActivityResultLauncher<PickMediaUtil.CropParam> cropLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers are registered while the fragment is created, as the result API requires.
        cropLauncher = registerForActivityResult(new PickMediaUtil.CropPictureContract(), this::showCropped);
        // The pick result is passed straight to cropPicked, which checks it for null.
        pickLauncher = registerForActivityResult(new PickMediaUtil.PickImagesContract(), uris -> cropPicked(uris));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_crop, container, false);
    }

    @Override
    public void initView(View view) {
        cropResultView = (ImageView) findView(R.id.iv_crop_result);
        // Tapping the button launches the pick contract with the input 1.
        findView(R.id.tv_pick_crop).setOnClickListener(v -> pickLauncher.launch(1));
    }

    public final void cropPicked(List<? extends Uri> uris) {
        // A null or empty pick result ends the flow, and no crop is launched.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        Uri output = new PickMediaUtil().createImageUri(requireContext(), false);
        // Only the first picked URI is cropped, and the crop output is written to the URI just
        // created.
        cropLauncher.launch(new PickMediaUtil.CropParam(uris.get(0), output, 750, 750, false));
    }

    public final void showCropped(Uri uri) {
        // A null crop result leaves the image that is already shown.
        if (uri != null) {
            cropResultView.setImageURI(uri);
        }
    }
}
