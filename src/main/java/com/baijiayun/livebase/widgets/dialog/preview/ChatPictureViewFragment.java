/*
 * Shows chat images full screen in a dialog, one image per swipe page, starting at a chosen index.
 * init passes the URL list from the arguments to a pager adapter, and each page inflates its own
 * views and loads its image with Glide: GIFs load as they are, and other images load through a URL
 * scaled to the screen size. Each page also wires tap-to-dismiss, long-press save and a courseware
 * button to the shared Callback. The adapter returns a ViewHolder as the page key, so destroyItem
 * can cancel that page's button timer and image request before removing its view. The callback is
 * set from outside and cleared in onDestroy.
 */
package com.baijiayun.livebase.widgets.dialog.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.AliCloudImageUtil;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import tracking.ClickTrackAspect;

public class ChatPictureViewFragment extends BaseDialogFragment {

    private Callback callback;

    /**
     * Stores three arguments: the "url" list, the start index "pos", and the
     * "isTeacherOrAssistant" flag, which decides whether each page shows the courseware button.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> urls, int currentPos, boolean isTeacherOrAssistant) {
        Bundle args = new Bundle();
        args.putStringArrayList("url", urls);
        args.putInt("pos", currentPos);
        args.putBoolean("isTeacherOrAssistant", isTeacherOrAssistant);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Omits "pos" and the flag, so the Bundle defaults apply: the pager opens on page 0 and every
     * courseware button is hidden.
     */
    public static ChatPictureViewFragment newInstance(ArrayList<String> urls) {
        Bundle args = new Bundle();
        args.putStringArrayList("url", urls);
        ChatPictureViewFragment fragment = new ChatPictureViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentBackgroundColor() {
        // The transparent content background means only the window dim set in setWindowParams
        // darkens what lies behind the images.
        return ContextCompat.getColor(contextReference, R.color.base_transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_chat_image_preview;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState, @Nullable Bundle arguments) {
        hideTitleBar();
        PreviewViewpager bp = (PreviewViewpager) $.id(R.id.chat_preview_viewpager).view();
        // The adapter works on the "url" list taken from the arguments, so the pages follow that
        // list's order.
        bp.setAdapter(getArguments() != null ?
                new ChatPicturePagerAdapter(getArguments().getStringArrayList("url")) : null);
        // This runs after setAdapter because the pager can only move to an index once it knows how
        // many pages exist.
        bp.setCurrentItem(getArguments().getInt("pos"));
    }

    /**
     * Builds one page per URL. Each page is keyed by a ViewHolder rather than by its view, so
     * cleanup can reach the page's timer and image request.
     */
    public class ChatPicturePagerAdapter extends PagerAdapter {

        /**
         * May be null, in which case getCount reports zero pages.
         */
        List<String> data;

        public ChatPicturePagerAdapter(List<String> data) {
            this.data = data;
        }

        private void setDismissListener(PhotoView dialog_big_picture_img) {
            // A single tap anywhere on the image closes the dialog. The state-loss variant lets
            // the dismiss go through even after the fragment's state has been saved.
            dialog_big_picture_img.setOnViewTapListener((view, x, y) -> dismissAllowingStateLoss());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ViewHolder returned by instantiateItem for this position.
            ViewHolder holder = (ViewHolder) object;
            // Disposes any pending two-second re-enable timer, so it cannot fire on a button whose
            // page is gone.
            RxUtils.dispose(holder.disposableOfClicked);
            // Cancels the page's in-flight load and releases its image before the view is
            // detached.
            Glide.with(container).clear(holder.photoView);
            container.removeView(holder.rootView);
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // The view is not attached here; it is added at the end of instantiateItem, after all
            // listeners are set.
            final View rootView = inflater.inflate(R.layout.item_chat_image_preview, container, false);
            final PhotoView photoView = rootView.findViewById(R.id.lp_dialog_big_picture_img);
            final TextView tvLoading = rootView.findViewById(R.id.lp_dialog_big_picture_loading_label);
            final ImageView coursewareBtn = rootView.findViewById(R.id.picture_to_courseware_btn);
            final ViewHolder holder = new ViewHolder();
            if (getArguments() != null) {
                // If there are no arguments, the button keeps the visibility set in its layout.
                coursewareBtn.setVisibility(getArguments().getBoolean("isTeacherOrAssistant") ? View.VISIBLE : View.GONE);
            }

            String imageUrl = data.get(position);
            // The suffix check is exact and case-sensitive. For example, "a.gif" loads as an
            // animated GIF, while "a.GIF" takes the scaled static-image branch.
            if (imageUrl.endsWith(".gif")) {
                Glide.with(ChatPictureViewFragment.this)
                        .asGif()
                        .load(imageUrl)
                        .listener(new RequestListener<GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                if (getActivity() != null) {
                                    // getString needs an attached fragment, which is why the
                                    // activity check comes first. Returning false leaves Glide's
                                    // own failure handling in place.
                                    tvLoading.setText(getString(R.string.live_image_loading_fail));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                // On success the loading label is hidden and the image stays in
                                // view. Returning false lets Glide set the resource on the target
                                // as usual.
                                tvLoading.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(photoView);
            } else {
                // Non-GIF URLs are rewritten by AliCloudImageUtil with the "m_mfit" mode and the
                // screen's width and height in pixels before loading.
                Glide.with(ChatPictureViewFragment.this)
                        .load(AliCloudImageUtil.getScaledUrl(imageUrl,
                                "m_mfit", DisplayUtils.getScreenWidthPixels(context),
                                DisplayUtils.getScreenHeightPixels(context)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (getActivity() != null) {
                                    tvLoading.setText(getString(R.string.live_image_loading_fail));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tvLoading.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(photoView);
            }
            holder.photoView = photoView;
            holder.rootView = rootView;
            // A long press hands the original, unscaled URL to callback.save. Returning true
            // consumes the press so no click follows.
            photoView.setOnLongClickListener(v -> {
                if (callback != null) {
                    callback.save(imageUrl);
                }
                return true;
            });
            setDismissListener(photoView);
            coursewareBtn.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                // If no drawable is present yet, because the image is still loading or failed to
                // load, the click is recorded for tracking and otherwise ignored.
                if (photoView.getDrawable() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The button is disabled before the callback runs, so a second tap during the
                // callback cannot send the image twice.
                coursewareBtn.setEnabled(false);
                if (callback != null) {
                    callback.toCourseware(imageUrl);
                }
                // Re-enable the button after a short delay to block repeated clicks
                holder.disposableOfClicked = Observable.timer(2L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> coursewareBtn.setEnabled(true));
                // This tracking call sits on both exit paths of the click handler, so every click
                // is recorded exactly once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            container.addView(rootView);
            return holder;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The pager uses this to match a child view to the ViewHolder key that instantiateItem
            // returned for it.
            return view == ((ViewHolder) o).rootView;
        }

    }

    /**
     * Holds what destroyItem needs for one page: the image to clear from Glide, the root view to
     * remove, and the click timer to dispose.
     */
    public static class ViewHolder {
        PhotoView photoView;
        View rootView;
        Disposable disposableOfClicked;
    }

    /**
     * Receivers get the raw URL from the pager's list, never the scaled one.
     */
    public interface Callback {
        void save(String url);

        void toCourseware(String url);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Has empty bodies, so a caller can override only the action it needs.
     */
    public static class SimpleChatPicCallback implements Callback {

        @Override
        public void save(String url) {

        }

        @Override
        public void toCourseware(String url) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference so that listeners firing after destruction see null and skip the
        // callback.
        callback = null;
    }

    @Override
    public void setWindowParams(@NonNull WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Dims the area behind the dialog to 85 percent, which shows through the transparent
        // content background.
        params.dimAmount = 0.85F;
        params.gravity = Gravity.CENTER;
        // Full-screen, centered window that opens and closes with the BJYViewBigPicAnim
        // animations.
        params.windowAnimations = R.style.BJYViewBigPicAnim;
    }
}
