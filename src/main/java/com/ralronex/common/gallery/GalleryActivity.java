/*
 * Full-screen image viewer that pages through a list of images passed in its launch intent. The
 * static start methods pack the URLs as ImageInfo parcelables together with the tapped index.
 * onCreate unpacks them, builds one GalleryFragment per image for the ViewPager, opens at that
 * index and keeps the page counter and title in step with the selected page. Pulling the content
 * through PullBackLayout fades the page and the bottom bar, and a completed pull closes the screen
 * with a fade-out.
 */
package com.ralronex.common.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import adapter.FragmentListAdapter;

import com.ralronex.baselib.R;
import com.ralronex.baselib.widget.PullBackLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends FragmentActivity implements PullBackLayout.Callback {

    /**
     * Pages shown by the pager, in the same order as imageInfos; the adapter is built around this
     * list before it is filled.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public View rootView;
    public View bottomRoot;

    public PullBackLayout pullBackLayout;
    public ViewPager viewPager;
    public TextView galleryNum;
    public TextView indicatorProgress;
    public TextView indicatorProgressTotal;
    public TextView title;
    public TextView saveButton;

    public FragmentListAdapter adapter;

    /**
     * Replaced in onCreate by the list read from the intent extras; it stays this empty list only
     * when the intent carries no extras.
     */
    public ArrayList<ImageInfo> imageInfos = new ArrayList<>();
    /**
     * Index of the page being shown, set from the intent and then updated on every page change.
     */
    public int position = 0;

    public String referrer;

    /**
     * Wraps each URL in an ImageInfo holding only imageUrl, so sizes stay 0 and title and
     * thumbnailUrl stay null. clickPosition is passed on unchanged as the starting page.
     */
    public static void startWithImageList(Context context, List<String> items, int clickPosition) {
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("galleryPosition", clickPosition);

        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        for (String url : items) {
            ImageInfo info = new ImageInfo();
            info.imageUrl = url;
            imageInfos.add(info);
        }

        bundle.putParcelableArrayList("galleryList", imageInfos);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startWithImage(Context context, String url, int clickPosition) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("galleryPosition", clickPosition);

        ArrayList<ImageInfo> imageInfos = new ArrayList<>();
        ImageInfo info = new ImageInfo();
        info.imageUrl = url;
        imageInfos.add(info);

        bundle.putParcelableArrayList("galleryList", imageInfos);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 无标题栏
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        Window window = GalleryActivity.this.getWindow();
        // 清除半透明状态栏和导航栏 flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // 布局延伸到状态栏和导航栏下
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 重新设置 flag
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // With the translucent flags cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, these
        // colours take effect, and the content laid out under the bars shows through them.
        window.setStatusBarColor(Color.TRANSPARENT);
        // 设置 navigationbar
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Window feature and flags come before super.onCreate and setContentView, since a window
        // feature has to be requested before content is added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_image_gallery);
        rootView = findViewById(R.id.ll_gallery_root);
        bottomRoot = findViewById(R.id.rl_gallery_bottom_root);
        pullBackLayout = (PullBackLayout) findViewById(R.id.pullBackLayout);
        pullBackLayout.setCallback(this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        galleryNum = (TextView) findViewById(R.id.tv_gallery_num);
        indicatorProgress = (TextView) findViewById(R.id.tv_indicator_progress);
        indicatorProgressTotal = (TextView) findViewById(R.id.tv_indicator_progress_total);
        title = (TextView) findViewById(R.id.tv_title);
        saveButton = (TextView) findViewById(R.id.tv_gallery_save);

        adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);


        viewPager.setAdapter(adapter);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                position = bundle.getInt("galleryPosition");
                // Both start methods put galleryList and galleryPosition; neither puts ref, so
                // referrer is null for launches made through them.
                imageInfos = bundle.getParcelableArrayList("galleryList");
                referrer = bundle.getString("ref");
            }
        }
        for (int i = 0; i < imageInfos.size(); i++) {
            GalleryFragment galleryFragment = new GalleryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("gallery", imageInfos.get(i));
            galleryFragment.setArguments(bundle);

            fragments.add(galleryFragment);
        }
        // Tells the pager about the fragments added after setAdapter; setCurrentItem follows so
        // the pager already has pages to move to.
        adapter.notifyDataSetChanged();

        viewPager.setCurrentItem(position);
        // Example: opening the third of five images shows 3 and /5. With one image or none, the
        // counter is hidden, and the title comes from the only item or is cleared. The title is
        // taken from the pager's current item.
        if (imageInfos.size() > 1) {
            indicatorProgress.setVisibility(View.VISIBLE);
            indicatorProgress.setText("" + (position + 1));
            indicatorProgressTotal.setText("/" + imageInfos.size());
            title.setText(imageInfos.get(viewPager.getCurrentItem()).title);
        } else {
            galleryNum.setVisibility(View.INVISIBLE);
            indicatorProgress.setVisibility(View.INVISIBLE);
            if (imageInfos.size() == 1) {
                title.setText(imageInfos.get(0).title);
            } else {
                title.setText("");
            }
        }
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                onSave();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position1) {
                // Only the current number and the title change on a swipe; the total stays right
                // because the list does not change after onCreate.
                position = position1;
                indicatorProgress.setText((position + 1) + "");
                title.setText(imageInfos.get(position).title);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the screen underneath comes back with no animation while
        // this one fades out.
        overridePendingTransition(R.anim.anim_none, R.anim.anim_alpha_out);
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onPullProgress(float p) {
        System.out.println("progress=" + p);
        // Opacity falls linearly with pull progress: p of 0.25 leaves the content and the bottom
        // bar at 0.75.
        rootView.setAlpha(1 - p);
        bottomRoot.setAlpha(1 - p);
    }

    @Override
    public void onPullComplete() {
        // The content is made fully transparent before finish starts the fade-out transition.
        rootView.setAlpha(0);
        finish();
    }


    public final void onSave() {

    }


    /**
     * Parcelable image description carried in the intent from the start methods to each
     * GalleryFragment's arguments.
     */
    public static class ImageInfo implements Parcelable {
        public int width;
        public int height;
        public int thumbWidth;
        public int thumbHeight;
        /**
         * 大图/原图地址
         */
        public String imageUrl;
        public String title;
        /**
         * 缩略图地址
         */
        public String thumbnailUrl;

        /**
         * Used by getParcelableArrayList and getParcelable to rebuild instances from the intent
         * and from fragment arguments.
         */
        public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
            @Override
            public ImageInfo createFromParcel(Parcel in) {
                return new ImageInfo(in);
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };

        public ImageInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in a fixed order that the Parcel constructor reads back in the same
         * order; a field added to one must be added at the same place in the other.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(width);
            out.writeInt(height);
            out.writeInt(thumbWidth);
            out.writeInt(thumbHeight);
            out.writeString(imageUrl);
            out.writeString(title);
            out.writeString(thumbnailUrl);
        }

        public ImageInfo(Parcel in) {
            width = in.readInt();
            height = in.readInt();
            thumbWidth = in.readInt();
            thumbHeight = in.readInt();
            imageUrl = in.readString();
            title = in.readString();
            thumbnailUrl = in.readString();
        }
    }
}
