/*
 * Lays out a count of items as pages of rowCount by columnCount cells in a ViewPager, with a row
 * of page dots below and an optional full-size background image behind. The caller sets options
 * through the chaining setters, then calls show(), which sizes the pager from those options,
 * installs a fresh GridPagerAdapter and configures the dots. The adapter builds each page on
 * demand, one cell per item index through createItem, where the caller's loader fills picture and
 * title and the listeners receive the item index. Pager and dots follow each other in both
 * directions.
 */
package com.ralronex.baselib.widget.grideviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.baselib.widget.grideviewpager.view.AndSelectCircleView;

import app.util.DensityUtil;

/**
 * A paged grid of icon-and-title cells (rows x columns per page), with page dots under it. The
 * cells are drawn by the caller through ImageTextLoaderInterface, so the grid holds only the
 * count. Sizes are set in dp; the setters chain, and show() builds the pages.
 */
public class GridViewPager extends FrameLayout {

    /**
     * Handed the background view once per show(), to fill as it likes.
     */
    public interface BackgroundImageLoader {
        void setBackgroundImg(ImageView indicatorIv);
    }

    /**
     * Called once per created cell with its overall item index, after the cell's own styling is
     * applied, so anything it sets wins.
     */
    public interface ImageTextLoaderInterface {
        void displayImageText(ImageView imageView, TextView textView, int position);
    }

    public interface GridItemClickListener {
        void click(int position);
    }

    public interface GridItemLongClickListener {
        void longClick(int position);
    }

    /**
     * Number of items; with the page size it decides the page count and which cells stay blank.
     */
    public int dataAllCount;
    /**
     * Lengths from here on are dp and are converted with dp() where used; textSize alone is sp.
     */
    public int verticalSpacing = 10;
    public int textImgMargin = 5;
    public int pageMargin = 10;
    public int imageWidth = 50;
    public int imageHeight = 50;
    public boolean imageRound;
    public int itemPadding;
    public int textPadding;
    public int textColor = Color.BLACK;
    public int textSize = 12;
    /**
     * Rows and columns per page; their product, floored at 1, is the page size.
     */
    public int rowCount = 2;
    public int columnCount = 4;
    public boolean textBold;
    public boolean pointIsShow = true;
    public int pointMarginPage;
    public int pointChildWidth = 8;
    public int pointChildHeight = 8;
    public int pointChildMargin = 4;
    public int pointMarginTop = 5;
    public boolean pointIsCircle = true;
    public int pointUnCheckedColor = Color.GRAY;
    public int pointCheckedColor = Color.RED;
    public BackgroundImageLoader backgroundImageLoader;
    public ImageTextLoaderInterface imageTextLoaderInterface;
    public GridItemClickListener gridItemClickListener;
    public GridItemLongClickListener gridItemLongClickListener;

    public ImageView backgroundView;
    public ViewPager viewPager;
    public AndSelectCircleView pointView;

    public GridViewPager(@NonNull Context context) {
        this(context, null);
    }

    public GridViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(context);
        // The pager starts with height 0 inside the vertical column; show() replaces it with the
        // computed page height, so nothing is visible before show().
        column.addView(viewPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        pointView = new AndSelectCircleView(context);
        pointView.setGravity(Gravity.CENTER);
        column.addView(pointView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) pointView.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        // Keeps the dots in step with swipes; the bound check skips pages that have no dot.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position < pointView.getChildCount()) {
                    pointView.check(position);
                }
            }
        });
    }

    /**
     * Each setter only stores the value and returns this; nothing is rebuilt until show() runs
     * again.
     */
    public GridViewPager setDataAllCount(int dataAllCount) { this.dataAllCount = dataAllCount; return this; }
    public GridViewPager setVerticalSpacing(int verticalSpacing) { this.verticalSpacing = verticalSpacing; return this; }
    public GridViewPager setTextImgMargin(int textImgMargin) { this.textImgMargin = textImgMargin; return this; }
    public GridViewPager setPageMargin(int pageMargin) { this.pageMargin = pageMargin; return this; }
    public GridViewPager setImageWidth(int imageWidth) { this.imageWidth = imageWidth; return this; }
    public GridViewPager setImageHeight(int imageHeight) { this.imageHeight = imageHeight; return this; }
    public GridViewPager setImageRound(boolean imageRound) { this.imageRound = imageRound; return this; }
    public GridViewPager setItemPadding(int itemPadding) { this.itemPadding = itemPadding; return this; }
    public GridViewPager setTextPadding(int textPadding) { this.textPadding = textPadding; return this; }
    public GridViewPager setTextColor(int textColor) { this.textColor = textColor; return this; }
    public GridViewPager setTextSize(int textSize) { this.textSize = textSize; return this; }
    public GridViewPager setRowCount(int rowCount) { this.rowCount = rowCount; return this; }
    public GridViewPager setColumnCount(int columnCount) { this.columnCount = columnCount; return this; }
    public GridViewPager setTextBold(boolean textBold) { this.textBold = textBold; return this; }
    public GridViewPager setPointIsShow(boolean pointIsShow) { this.pointIsShow = pointIsShow; return this; }
    public GridViewPager setPointMarginPage(int pointMarginPage) { this.pointMarginPage = pointMarginPage; return this; }
    public GridViewPager setPointChildWidth(int pointChildWidth) { this.pointChildWidth = pointChildWidth; return this; }
    public GridViewPager setPointChildHeight(int pointChildHeight) { this.pointChildHeight = pointChildHeight; return this; }
    public GridViewPager setPointChildMargin(int pointChildMargin) { this.pointChildMargin = pointChildMargin; return this; }
    public GridViewPager setPointMarginTop(int pointMarginTop) { this.pointMarginTop = pointMarginTop; return this; }
    public GridViewPager setPointIsCircle(boolean pointIsCircle) { this.pointIsCircle = pointIsCircle; return this; }
    public GridViewPager setPointUnCheckedColor(int pointUnCheckedColor) { this.pointUnCheckedColor = pointUnCheckedColor; return this; }
    public GridViewPager setPointCheckedColor(int pointCheckedColor) { this.pointCheckedColor = pointCheckedColor; return this; }
    public GridViewPager setBackgroundImageLoader(BackgroundImageLoader loader) { this.backgroundImageLoader = loader; return this; }
    public GridViewPager setImageTextLoaderInterface(ImageTextLoaderInterface loader) { this.imageTextLoaderInterface = loader; return this; }
    public GridViewPager setGridItemClickListener(GridItemClickListener listener) { this.gridItemClickListener = listener; return this; }
    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) { this.gridItemLongClickListener = listener; return this; }

    public int dp(float value) {
        return DensityUtil.dp2px(getContext(), value);
    }

    public int getPageSize() {
        // The floor of 1 keeps getPageCount from dividing by zero when rows or columns are 0.
        return Math.max(1, rowCount * columnCount);
    }

    public int getPageCount() {
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages; 0 items give 0
        // pages.
        return (dataAllCount + getPageSize() - 1) / getPageSize();
    }

    /** Builds the pages from the settings and the count. */
    public void show() {
        if (backgroundImageLoader != null) {
            backgroundImageLoader.setBackgroundImg(backgroundView);
        }
        // One line of text is estimated as 1.4 times the text size in px, because the pager needs
        // a fixed height before any cell exists.
        float textHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) * 1.4f;
        // At density 2 with the defaults: 12 sp is 24 px, times 1.4 is 33.6, cut to 33; image 100
        // + margin 10 + 33 + 0 + 0 gives a row of 143 px.
        int rowHeight = dp(imageHeight) + dp(textImgMargin) + (int) textHeight + dp(textPadding) + 2 * dp(itemPadding);
        // Default 2 rows then give 2 * 143 + 1 * 20 + 2 * 20 = 346 px, matching the row gaps and
        // page padding that instantiateItem adds.
        int pageHeight = rowCount * rowHeight + (rowCount - 1) * dp(verticalSpacing) + 2 * dp(pageMargin);
        viewPager.getLayoutParams().height = pageHeight;
        // Setting the params again requests a layout with the new height.
        viewPager.setLayoutParams(viewPager.getLayoutParams());
        // A new adapter on every call rebuilds all pages, so settings changed since the last
        // show() take effect.
        viewPager.setAdapter(new GridPagerAdapter());

        // Dot sizes are converted to px and, with the colours, assigned before setCount is called.
        pointView.childWidth = dp(pointChildWidth);
        pointView.childHeight = dp(pointChildHeight);
        pointView.childMargin = dp(pointChildMargin);
        pointView.isCircle = pointIsCircle;
        pointView.normalColor = pointUnCheckedColor;
        pointView.selectColor = pointCheckedColor;
        ((LinearLayout.LayoutParams) pointView.getLayoutParams()).topMargin = dp(pointMarginTop);
        ((LinearLayout.LayoutParams) pointView.getLayoutParams()).bottomMargin = dp(pointMarginPage);
        // Tapping a dot moves the pager to that page.
        pointView.setOnSelectListener(position -> viewPager.setCurrentItem(position));
        pointView.setCount(getPageCount());
        // Dots are hidden when switched off or when there is one page or none.
        pointView.setVisibility(pointIsShow && getPageCount() > 1 ? VISIBLE : GONE);
    }

    /** One cell: the picture over its title. */
    public View createItem(final int position) {
        // position is the overall item index, not the index within the page; the loader and both
        // listeners receive it.
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // The same padding is counted twice per row in show()'s height estimate.
        item.setPadding(dp(itemPadding), dp(itemPadding), dp(itemPadding), dp(itemPadding));
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        item.addView(imageView, new LinearLayout.LayoutParams(dp(imageWidth), dp(imageHeight)));
        TextView textView = new TextView(getContext());
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setGravity(Gravity.CENTER);
        // One line matches the single-line height estimate in show().
        textView.setSingleLine(true);
        textView.setPadding(0, 0, 0, dp(textPadding));
        if (textBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(textImgMargin);
        item.addView(textView, textParams);
        // Without a loader the cell stays an empty image over empty text.
        if (imageTextLoaderInterface != null) {
            imageTextLoaderInterface.displayImageText(imageView, textView, position);
        }
        // The field is read at click time, so a listener set after show() still gets clicks on
        // existing cells.
        item.setOnClickListener(v -> {
            if (gridItemClickListener != null) {
                gridItemClickListener.click(position);
            }
        });
        item.setOnLongClickListener(v -> {
            if (gridItemLongClickListener != null) {
                gridItemLongClickListener.longClick(position);
                // The long click is consumed only when a listener handled it; otherwise false lets
                // normal handling go on.
                return true;
            }
            return false;
        });
        return item;
    }

    public class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned from instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            LinearLayout pageView = new LinearLayout(container.getContext());
            pageView.setOrientation(LinearLayout.VERTICAL);
            pageView.setPadding(dp(pageMargin), dp(pageMargin), dp(pageMargin), dp(pageMargin));
            // Index of the page's first cell: page 1 at 8 per page starts at 8.
            int first = page * getPageSize();
            for (int row = 0; row < rowCount; row++) {
                LinearLayout rowView = new LinearLayout(container.getContext());
                rowView.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (row > 0) {
                    rowParams.topMargin = dp(verticalSpacing);
                }
                pageView.addView(rowView, rowParams);
                for (int col = 0; col < columnCount; col++) {
                    // For page 1 of a 2 by 4 grid, row 1, column 2: 8 + 4 + 2 = 14.
                    int position = first + row * columnCount + col;
                    // Width 0 with weight 1 splits each row evenly among columnCount cells.
                    LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    if (position < dataAllCount) {
                        rowView.addView(createItem(position), cellParams);
                    } else {
                        // A blank view keeps the cell widths equal on a part-filled last page.
                        rowView.addView(new View(container.getContext()), cellParams);
                    }
                }
            }
            // The page must be added to the container here, and destroyItem removes the same view.
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
