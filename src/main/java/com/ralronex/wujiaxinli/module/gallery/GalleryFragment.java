/*
 * Shows one gallery image full screen. onCreate reads a GalleryActivity.ImageInfo from the
 * "gallery" argument, and onViewCreated uses Glide to load its url into a zoomable PhotoView while
 * a progress bar shows. When that info has a non-empty subtitle, a thumbnail view stands in for
 * the hidden PhotoView until the full image arrives, and then the two swap. A tap on either view
 * finishes the host activity, which closes the gallery. Lifecycle changes and clicks are also
 * passed to the tracking helpers, some before and some after the framework call.
 */
package com.ralronex.wujiaxinli.module.gallery;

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
import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util5.LifecycleUtils;

public class GalleryFragment extends Fragment {

    /**
     * These three views are looked up in onViewCreated and are null before it runs; the Glide and
     * click listeners registered there read them later.
     */
    public PhotoView photoView;
    public ImageView thumb;
    public ProgressBar progressBar;
    /**
     * onViewCreated reads its subtitle and url directly, so the fragment expects arguments that
     * carry it under the "gallery" key.
     */
    public GalleryActivity.ImageInfo imageInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getParcelable returns null for a missing key, which leaves imageInfo null.
            imageInfo = bundle.getParcelable("gallery");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        // The custom tracker is told before the framework pause and the Sensors Data helper after
        // it; onResume keeps the same before-and-after order.
        ClickTrackAspect.trackPause(this);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(GalleryFragment.this);

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ClickTrackAspect.trackResume(this);
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(GalleryFragment.this);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = view.findViewById(R.id.photoView);
        thumb = view.findViewById(R.id.thumb);
        progressBar = view.findViewById(R.id.progress_bar);
        // Shown at once, and the listeners below hide it when the load ends.
        progressBar.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as empty, and either one takes the plain path
        // where the PhotoView stays visible and fills in when Glide delivers.
        if (TextUtils.isEmpty(imageInfo.subtitle)) {
            // Glide.with(this) ties the request to this fragment's lifecycle, so the load is
            // cleared along with the fragment.
            Glide.with(this).load(imageInfo.url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The progress bar is hidden when loading fails here, as in the subtitle
                    // branch.
                    progressBar.setVisibility(View.INVISIBLE);
                    // Returning false does not consume the event, so Glide goes on to its normal
                    // failure handling on the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    // false hands the drawable on to Glide, which then sets it into photoView.
                    return false;
                }
            }).into(photoView);
        } else {
            // Show the thumbnail until the full image has loaded
            photoView.setVisibility(View.INVISIBLE);
            thumb.setVisibility(View.VISIBLE);
            // The full image still loads into photoView while it is invisible; only the visibility
            // changes once it is ready.
            Glide.with(this).load(imageInfo.url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // When LifecycleUtils reports the host activity destroyed, the view swap is
                    // skipped and the progress bar is left as it is, but false still lets Glide
                    // finish setting the drawable.
                    if (LifecycleUtils.isActivityDestroyed(getActivity()))
                        return false;
                    // The full image is shown before the thumbnail is hidden, so at no step are
                    // both invisible.
                    photoView.setVisibility(View.VISIBLE);
                    thumb.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    return false;
                }
            }).into(photoView);
        }
        // A tap closes the whole host activity, not just this fragment.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // When the activity is already gone, the click is only tracked; trackViewOnClick
                // runs on both paths, so every click is recorded once.
                if (LifecycleUtils.isActivityDestroyed(getActivity())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The thumbnail gets the same close-on-tap handler because it covers the image while the
        // full version loads.
        thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                if (LifecycleUtils.isActivityDestroyed(getActivity())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reported last, after every listener has been set, with the newly created view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden changes and visible-hint changes are passed to the tracker before the framework
        // handles them.
        ClickTrackAspect.trackHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ClickTrackAspect.trackUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
