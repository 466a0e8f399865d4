/*
 * Full-screen image viewer opened through its ARouter route path. initView reads the image list
 * and start index from the launching Intent, gives the images to a CircleType pager adapter, and
 * keeps a 1-based "n/total" label in step as pages change. The adapter's finish callback closes
 * the activity, and initImmersionBar hides the system bars. currentIndex and imageCount are shared
 * by initView, onPageSelected and updateLabel.
 */
package com.weldemex.kuozhi.cuour.module.image;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.HackyViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import imagepager.CircleType;

@Route(path = "/weldemex/viewpager_image")
public class ViewPagerImageActivity extends BaseToolbarActivity implements
        ViewPager.OnPageChangeListener {

    public TextView label;
    public ViewPager pager;
    public int currentIndex;
    public int imageCount;


    /**
     * Copies the list into an array of exactly list.size() slots, so toArray fills that same
     * array, which is then returned.
     */
    public final String[] toStringArray(List<String> list) {
        String[] array = new String[list.size()];
        list.toArray(array);
        return array;
    }

    /**
     * Shows the position as 1-based, so for index 2 with 5 images the label reads 3/5. imageCount
     * must be set before this runs.
     */
    public void updateLabel(int index) {
        label.setText(String.format("%d/%d", index + 1, imageCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_viewpager_image;
    }

    @Override
    public void initView() {
        label = (TextView) findViewById(R.id.images_label);
        pager = (HackyViewPager) findViewById(R.id.images_pager);

        Intent intent = getIntent();
        // The start page is 0 when the extra is absent.
        currentIndex = intent.getIntExtra("index", 0);

        // An ArrayList extra under "imageList" wins; otherwise a String[] under "images" is used.
        // One of the two must be present, because images.length is read next.
        String[] images = null;
        if (intent.hasExtra("imageList")) {
            images = toStringArray(intent.getStringArrayListExtra("imageList"));
        } else {
            images = (String[]) intent.getSerializableExtra("images");
        }

        imageCount = images.length;

        // With an empty array, no adapter or listener is set and the label keeps its layout text.
        if (images.length > 0) {
            CircleType adapter = new CircleType(images,new CircleType.OnFinishListener() {
                @Override
                public void onFinish() {
                    finish();
                }
            });
            pager.setAdapter(adapter);
            // This runs before the listener is added, so the first jump does not go through
            // onPageSelected, and the label is updated directly instead.
            pager.setCurrentItem(currentIndex);
            pager.addOnPageChangeListener(this);
            updateLabel(currentIndex);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        updateLabel(position);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // reset clears any bar settings applied by the base call before both bars are hidden.
        ImmersionBar.with(activity).reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    @Override
    public void initData() {

    }
}
