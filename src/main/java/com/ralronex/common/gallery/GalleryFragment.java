/*
 * Shows one image of the gallery pager and loads it with Glide into a zoomable PhotoView. The
 * ImageInfo arrives as the "gallery" argument set by GalleryActivity and is read in onCreate,
 * before onViewCreated uses it. When the info has a thumbnail URL, the thumbnail shows first and
 * is swapped for the full image once that loads. Otherwise the full image loads directly, with a
 * progress bar visible until the load ends. A tap on either image closes the host activity, and
 * the lifecycle overrides report to the analytics trackers.
 */
package com.ralronex.common.gallery;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tracking.ClickTrackAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralronex.baselib.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GalleryFragment extends Fragment {

    /**
     * Null when the fragment has no arguments; onViewCreated reads it without a check, so the
     * "gallery" argument must be set.
     */
    public GalleryActivity.ImageInfo imageInfo;
    public PhotoView photoView;
    public ImageView thumbView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            imageInfo = args.getParcelable("gallery");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment_gallery, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        ClickTrackAspect.trackFragmentPause(this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ClickTrackAspect.trackFragmentResume(this);
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = (PhotoView) view.findViewById(R.id.photoView);
        thumbView = (ImageView) view.findViewById(R.id.thumb);
        progressBar = view.findViewById(R.id.progress_bar);
        // Hidden only by the full-image listeners, whether that load succeeds or fails; the
        // thumbnail load does not touch it.
        progressBar.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(imageInfo.thumbnailUrl)) {
            // With no thumbnail, the full image goes straight into photoView.
            Glide.with(this).load(imageInfo.imageUrl).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    // Returning false leaves Glide to finish the request as usual, so the target
                    // still receives the error or the drawable.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).into(photoView);
        } else {
            // Both requests run at the same time; photoView stays invisible so the thumbnail
            // remains in view until the full image is ready.
            photoView.setVisibility(View.INVISIBLE);
            thumbView.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageInfo.thumbnailUrl).into(thumbView);
            // 加载大图，加载完成后隐藏缩略图
            Glide.with(this).load(imageInfo.imageUrl)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e,
                                                    Object model,
                                                    Target<Drawable> target,
                                                    boolean isFirstResource) {
                            // On failure the thumbnail stays visible and photoView stays hidden;
                            // only the spinner goes away.
                            progressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Swaps the views: the full image is shown and the thumbnail hidden.
                            photoView.setVisibility(View.VISIBLE);
                            thumbView.setVisibility(View.INVISIBLE);
                            progressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(photoView);

        }
        // Either image finishes the host activity on tap, so the gallery can be closed whether the
        // thumbnail or the full image is showing.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reported last, after the views and listeners are in place.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ClickTrackAspect.trackFragmentHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.trackFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
