/*
 * Full-screen image viewer. The static launchers pack URLs into Parcelable ImageInfo objects under
 * fixed Bundle keys, and onCreate turns each one into a GalleryFragment page in a ViewPager. A
 * page-change listener keeps currentPosition, the counter and the title in step with the visible
 * page. PullBackLayout drives the exit: content fades while it is dragged, and the activity
 * finishes with a slide animation when the pull completes.
 */
package com.ralronex.wujiaxinli.module.gallery;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.baselib.widget.PullBackLayout;
import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import pager.FragmentListAdapter;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/img/gallery")
public class GalleryActivity extends FragmentActivity implements PullBackLayout.Callback {
    public PullBackLayout pullBackLayout;
    public View galleryRoot;
    public View bottomRoot;
    public ViewPager viewPager;
    /**
     * These keys are written by the launchers and read back in onCreate, so a change must be made
     * on both sides.
     */
    public static final String KEY_GALLERY_POSITION = "galleryPosition";
    public static final String KEY_GALLERY_LIST = "galleryList";
    public static final String KEY_REF = "ref";
    public TextView galleryNumText;
    public FragmentListAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<ImageInfo> imageInfos = new ArrayList<>();
    public String ref;
    public int currentPosition = 0;
    public TextView indicatorProgressText;
    public TextView titleText;
    public TextView indicatorTotalText;
    public TextView saveText;

    /**
     * Page model carried in the launch Intent. Each page's fragment receives one instance under
     * the argument key "gallery".
     */
    public static class ImageInfo implements Parcelable {
        public int type;
        public int index;
        public int sourceId;
        public int status;
        public String url;
        public String title;
        public String subtitle;

        public ImageInfo() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A Parcel is read back by position, so this write order must match the read order in
         * ImageInfo(Parcel) field for field. Swapping two ints would silently swap their values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.index);
            dest.writeInt(this.sourceId);
            dest.writeInt(this.status);
            dest.writeString(this.url);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
        }

        public ImageInfo(Parcel in) {
            this.type = in.readInt();
            this.index = in.readInt();
            this.sourceId = in.readInt();
            this.status = in.readInt();
            this.url = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
        }

        public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
            @Override
            public ImageInfo createFromParcel(Parcel source) {
                return new ImageInfo(source);
            }

            @Override
            public ImageInfo[] newArray(int size) {
                return new ImageInfo[size];
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and setContentView, because
        // requestFeature must come before content is set or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // These flags let content lay out behind the status and navigation bars. Clearing
        // translucency and drawing the bar backgrounds lets the transparent colours below take
        // effect, so images run edge to edge.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        galleryRoot = findViewById(R.id.ll_gallery_root);
        bottomRoot = findViewById(R.id.rl_gallery_bottom_root);
        pullBackLayout = findViewById(R.id.pullBackLayout);
        pullBackLayout.setCallback(this);
        viewPager = findViewById(R.id.viewPager);
        galleryNumText = findViewById(R.id.tv_gallery_num);
        indicatorProgressText = findViewById(R.id.tv_indicator_progress);
        indicatorTotalText = findViewById(R.id.tv_indicator_progress_total);
        titleText = findViewById(R.id.tv_title);
        saveText = findViewById(R.id.tv_gallery_save);
        // The adapter is attached while fragments is still empty. The list is filled in place
        // below, and notifyDataSetChanged tells the pager about the new pages.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        Intent intent = getIntent();
        // With no Intent or no extras, position 0 and the empty imageInfos list from the field
        // initialiser remain, so no pages are built.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                currentPosition = bundle.getInt(KEY_GALLERY_POSITION);
                imageInfos = bundle.getParcelableArrayList(KEY_GALLERY_LIST);
                ref = bundle.getString(KEY_REF);
            }
        }
        for (int i = 0; i < imageInfos.size(); i++) {
            GalleryFragment fragment = new GalleryFragment();
            Bundle b = new Bundle();
            b.putParcelable("gallery", imageInfos.get(i));
            fragment.setArguments(b);
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // The page is selected only after notifyDataSetChanged, so the pager already holds the
        // pages it is asked to show.
        viewPager.setCurrentItem(currentPosition);
        // With zero or one image the counter is hidden. A single image still shows its title, and
        // an empty gallery shows an empty title.
        if (imageInfos.size() <= 1) {
            galleryNumText.setVisibility(View.INVISIBLE);
            indicatorProgressText.setVisibility(View.INVISIBLE);
            if (imageInfos.size() == 1) {
                titleText.setText(imageInfos.get(0).title);
            } else {
                titleText.setText("");
            }
        } else {
            indicatorProgressText.setVisibility(View.VISIBLE);
            // The integer addition runs before the concatenation, so position 1 of 3 shows "2"
            // here and "/3" in the total text.
            indicatorProgressText.setText(currentPosition + 1 + "");
            indicatorTotalText.setText("/" + imageInfos.size());
            titleText.setText(imageInfos.get(viewPager.getCurrentItem()).title);
        }
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                save();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This listener is added after setCurrentItem, so the initial selection never reaches it.
        // The block above sets the first counter and title instead.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                //底部进度
                indicatorProgressText.setText(currentPosition + 1 + "");
                titleText.setText(imageInfos.get(currentPosition).title);
            }
        });
    }

    private void save() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The fade is the inverse of the pull: progress 0.25 leaves both roots at alpha 0.75.
     */
    @Override
    public void onPull(float progress) {
        System.out.println("progress=" + progress);
        galleryRoot.setAlpha(1 - progress);
        bottomRoot.setAlpha(1 - progress);
    }

    /**
     * Content is made fully transparent and the activity finishes. overridePendingTransition,
     * called right after finish, sets the slide animations used for this exit.
     */
    @Override
    public void onPullComplete() {
        galleryRoot.setAlpha(0);
        finish();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPullCancel() {

    }

    /**
     * Only url is filled in. type, index, sourceId and status stay 0 and title stays null, so
     * titles show empty. position is passed on unchecked, and an empty list opens a gallery with
     * no pages.
     */
    public static void launchWithList(Context context, List<String> imageUrls, int position) {
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GALLERY_POSITION, position);
        ArrayList imageInfos = new ArrayList();
        for (String imgUrl : imageUrls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.url = imgUrl;
            imageInfos.add(imageInfo);
        }
        bundle.putParcelableArrayList(KEY_GALLERY_LIST, imageInfos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A null or empty URL returns without starting anything. Otherwise a one-item list is sent, so
     * onCreate hides the counter.
     */
    public static void launchSingle(Context context, String imgUrl, int position) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GALLERY_POSITION, position);
        ArrayList imageInfos = new ArrayList();
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.url = imgUrl;
        imageInfos.add(imageInfo);
        bundle.putParcelableArrayList(KEY_GALLERY_LIST, imageInfos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
