/*
 * Shows one of three page states in a FrameLayout: loading with an animated image, network error
 * with a retry label, or empty data, and hides itself for the fourth state. The constructor reads
 * custom strings and images from XML attributes, falls back to app resources, then inflates the
 * child layout and starts in the loading state. setCurrentStatues swaps images, texts and
 * visibility and sets clickEnabled, which decides whether taps on the message or retry label reach
 * layoutClickListener. errorState mirrors the shown state, and setVisibility(GONE) also marks it
 * hidden.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import tracking.ClickTrackAspect;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

import com.bumptech.glide.load.Transformation;

public class PageStatuesLayout extends FrameLayout
{
    /**
     * False only while loading, so taps during loading never reach layoutClickListener.
     */
    public boolean clickEnabled = true;

    public ImageView                  loadingView;
    public TextView            messageView;
    public ImageView           statusImage;
    public TextView            retryView;
    public OnClickListener     layoutClickListener    = null;
    /**
     * One of the four STATUES_ constants, naming what the layout currently shows.
     */
    public int                 errorState             = STATUES_ERROR_LOAD;
    /**
     * Coordinates of the last intercepted touch event, overwritten on every event.
     */
    public int lastTouchX;
    public int lastTouchY;
    public static final int    STATUES_ERROR_NET            = 1;
    public static final int    STATUES_ERROR_LOAD           = 2;
    public static final int    STATUES_EMPTY_DATA           = 3;
    public static final int    STATUES_DEFAULT_HIDE         = 4;

    /**
     * Custom empty-state text; while it is empty, updateMessage shows emptyStr.
     */
    public String noDataText = "";
    public int emptyImageRes;

    /**
     * Created as CenterInside at the first loading state unless set earlier; loadingTransform
     * wraps it so GIF frames get the same scaling.
     */
    @Nullable public Transformation<Bitmap> bitmapTransform;

    @Nullable public GifDrawableTransformation    loadingTransform;

    public PageStatuesLayout(Context context)
    {
        this(context, null);

    }

    public PageStatuesLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public PageStatuesLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Attributes missing from XML come back null or empty, and TextUtils.isEmpty sends each
        // string to its resource default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StatuesLayout);
        if(a != null)
        {
            emptyStr = a.getString(R.styleable.StatuesLayout_empty_str);
            netErrorStr = a.getString(R.styleable.StatuesLayout_net_error_str);
            loadStr = a.getString(R.styleable.StatuesLayout_load_str);
            retryStr = a.getString(R.styleable.StatuesLayout_retry_str);
            if(TextUtils.isEmpty(emptyStr))
            {
                emptyStr = getResources().getString(R.string.no_data);
            }
            if(TextUtils.isEmpty(netErrorStr))
            {
                netErrorStr = getResources().getString(R.string.net_error_str);
            }
            if(TextUtils.isEmpty(loadStr))
            {
                loadStr = getResources().getString(R.string.str_loading);
            }
            if(TextUtils.isEmpty(retryStr))
            {
                retryStr = getResources().getString(R.string.str_retry);
            }
            emptyImageRes = a.getResourceId(R.styleable.StatuesLayout_empty_src, R.drawable.ic_statues_no_data);
            netErrorImageRes = a.getResourceId(R.styleable.StatuesLayout_net_error_src, R.drawable.ic_statues_no_network);
            loadImageRes = a.getResourceId(R.styleable.StatuesLayout_load_src, R.drawable.ic_statues_loading);
            // recycle must come after every read from the array.
            a.recycle();
        }
        // Runs last because the loading state set inside initViews reads loadStr and loadImageRes,
        // which are assigned above.
        initViews();
    }

    public void hide()
    {
        // errorState is set before hiding; setVisibility(GONE) would set it as well.
        errorState = STATUES_DEFAULT_HIDE;
        setVisibility(View.GONE);
    }

    /**
     * Shared by scaleLoading and scaleStatusImage, so only the first call to either one scales
     * anything.
     */
    public boolean         scaled                  = false;
    public int             loadImageRes;
    public String          loadStr;
    /**
     * Keeps the Glide load to a single request; later loading states reuse the image already in
     * loadingView.
     */
    public boolean         loadingStarted          = false;
    public String          retryStr;
    public int             netErrorImageRes;
    public String          netErrorStr;
    public String          emptyStr;

    public final void initViews()
    {
        // Inflated without a parent, so the root's own layout_ attributes are dropped and addView
        // supplies FrameLayout default params.
        View childLayout = View.inflate(getContext(), R.layout.view_statues_layout, null);
        statusImage = childLayout.findViewById(R.id.iv_statues);
        messageView = childLayout.findViewById(R.id.tv_msg);
        loadingView = childLayout.findViewById(R.id.iv_loading);
        retryView = childLayout.findViewById(R.id.tv_retry);
        // Works before addView because setCurrentStatues only touches the child views found above
        // and this layout's own visibility.
        setCurrentStatues(STATUES_ERROR_LOAD);
        // Message and retry taps share one gate and one listener; the listener receives the tapped
        // view.
        messageView.setOnClickListener(new OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if(clickEnabled)
                {
                    if(layoutClickListener != null)
                    {
                        layoutClickListener.onClick(v);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        retryView.setOnClickListener(new OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if(clickEnabled)
                {
                    if(layoutClickListener != null)
                    {
                        layoutClickListener.onClick(v);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        addView(childLayout);
    }

    /**
     * Posted so the view has been measured first; e.g. a 120x80 px view with scale 0.5 becomes
     * 60x40 px. Sizes are truncated to int and start from the current measured size.
     */
    public void scaleView(final View view, final float scale)
    {
        view.post(new Runnable()
        {
            @Override
            public void run()
            {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = (int)(view.getMeasuredWidth() * scale);
                layoutParams.height = (int)(view.getMeasuredHeight() * scale);
                view.setLayoutParams(layoutParams);
            }
        });
    }

    public void scaleLoading(final float scale)
    {
        if(!scaled)
        {
            scaleView(loadingView, scale);
            scaled = true;
        }
    }

    public void scaleStatusImage(final float scale)
    {
        if(!scaled)
        {
            scaleView(statusImage, scale);
            scaled = true;
        }
    }

    public int getErrorState()
    {
        return errorState;
    }

    public TextView getTv_msg()
    {
        return messageView;
    }

    public void updateMessage()
    {
        // noDataText wins over emptyStr whenever it is non-empty.
        if (TextUtils.isEmpty(noDataText)) {
            messageView.setText(emptyStr);
        } else {
            messageView.setText(noDataText);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        if(action == MotionEvent.ACTION_MOVE) {
            int dx = x - lastTouchX, dy = y - lastTouchY;
            Math.abs(dx);
            Math.abs(dy);
        }
        // Stored for every action, so the next MOVE is measured from the previous event.
        lastTouchX = x;
        lastTouchY = y;
        // Never intercepts, so children keep receiving every touch.
        return false;
    }

    public void setCurrentStatues(int err)
    {
        // Every state first makes the layout visible; STATUES_DEFAULT_HIDE then hides it again,
        // and an unknown value leaves it visible with the previous content.
        setVisibility(VISIBLE);
        switch(err)
        {
        case STATUES_ERROR_NET:
            errorState = STATUES_ERROR_NET;
            messageView.setText(netErrorStr);
            statusImage.setImageResource(netErrorImageRes);
            statusImage.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            // Network error is the only state that shows the retry label.
            retryView.setVisibility(VISIBLE);
            clickEnabled = true;
            break;
        case STATUES_ERROR_LOAD:
            errorState = STATUES_ERROR_LOAD;
            loadingView.setVisibility(VISIBLE);
            statusImage.setVisibility(View.GONE);
            // Transforms are made lazily so a caller can set its own before the first load.
            if (bitmapTransform == null) {
                bitmapTransform = new CenterInside();
            }
            if (loadingTransform == null) {
                loadingTransform = new GifDrawableTransformation(bitmapTransform);
            }
            if (!loadingStarted) {
                // optionalTransform applies the bitmap transform to static images and the GIF
                // transform to animated resources, and skips either where it does not fit.
                Glide.with(this)
                        .load(loadImageRes)
                        .optionalTransform(bitmapTransform)
                        .optionalTransform(GifDrawable.class, loadingTransform)
                        .into(loadingView);
                loadingStarted = true;
            }
            retryView.setVisibility(GONE);
            messageView.setText(loadStr);
            clickEnabled = false;
            break;
        case STATUES_EMPTY_DATA:
            errorState = STATUES_EMPTY_DATA;
            statusImage.setImageResource(emptyImageRes);
            statusImage.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            retryView.setVisibility(View.GONE);
            // Text comes from noDataText or emptyStr rather than being fixed here.
            updateMessage();
            clickEnabled = true;
            break;
        case STATUES_DEFAULT_HIDE:
            hide();
        }
    }

    public void setErrorImg(int resId)
    {
        try
        {
            // Any exception thrown while setting the image is caught, leaving the previous image.
            statusImage.setImageResource(resId);
        }catch (Exception e){}
    }

    public void setErrorMessage(String errorMessage)
    {
        messageView.setText(errorMessage);
    }

    public void setNoDataContent(String noDataContent)
    {
        // Takes effect at the next updateMessage or empty state, not at once.
        this.noDataText = noDataContent;
    }

    public void setNoDataImg(int resId)
    {
        // Kept for later empty states and also shown at once, even while another state is active.
        emptyImageRes = resId;
        statusImage.setImageResource(resId);
    }

    public void setOnLayoutClickListener(OnClickListener onLayoutClickListener)
    {
        this.layoutClickListener = onLayoutClickListener;
    }

    public void setStrEmpty(String strEmpty)
    {
        // Used whenever the empty message is next refreshed and no custom text is set.
        this.emptyStr = strEmpty;
    }

    public void setTv_msg(TextView tv_msg)
    {
        this.messageView = tv_msg;
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Keeps errorState in step when callers hide the view directly; other visibility values
        // leave it unchanged.
        if(visibility == View.GONE)
        {
            errorState = STATUES_DEFAULT_HIDE;
        }
        super.setVisibility(visibility);
    }
}
