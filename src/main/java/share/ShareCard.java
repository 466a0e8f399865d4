/*
 * Renders a share card into a bitmap without attaching it to the screen. The constructor inflates
 * a layout chosen by course type, and bindContent fills in the text and starts three Glide image
 * loads. Each finished load, whether it succeeded or failed, increments the shared loadedCount,
 * and the completion that brings it to 3 calls captureCard. captureCard measures and draws the
 * view and passes the bitmap to the callback. setCallback must therefore be called before
 * bindContent, because captureCard calls the callback without a null check.
 */
package share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppConfig;
import app.util.PrefsManager;

import com.bumptech.glide.Glide;
import com.weldemex.commonlib.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

public class ShareCard {

    private Activity activity;
    private View cardView;
    private BitmapCallback callback;


    private RoundedImageView avatarView;
    private RoundedImageView coverView;
    private ImageView codeView;

    private TextView nicknameView;
    private TextView courseTitleView;
    private TextView teacherNameView;
    private TextView categoryNameView;

    /**
     * Counts finished image loads; capture fires only when it reaches exactly 3.
     */
    private int loadedCount;

    /**
     * Only course types 1 and 2 assign cardView. Any other value leaves it null, and the lookups
     * after the switch then throw NullPointerException.
     */
    public ShareCard(Activity activity, int courseType) {

        this.activity = activity;
        switch (courseType) {
            case 1:
                cardView = LayoutInflater.from(activity).inflate(R.layout.ktc_view_share_freecourse, null);
                break;
            case 2:
                cardView = LayoutInflater.from(activity).inflate(R.layout.ktc_view_share_livecurse, null);
                // Only the type 2 layout has these fields; for type 1 they stay null, which
                // bindContent checks.
                teacherNameView = cardView.findViewById(R.id.tv_teacher_name);
                categoryNameView = cardView.findViewById(R.id.tv_category_name);
                break;
        }
        avatarView = cardView.findViewById(R.id.iv_avatar);
        coverView = cardView.findViewById(R.id.iv_cover);
        codeView = cardView.findViewById(R.id.iv_code);
        nicknameView = cardView.findViewById(R.id.tv_nickname);
        courseTitleView = cardView.findViewById(R.id.tv_course_title);
    }

    public void setCallback(BitmapCallback callback) {
        this.callback = callback;
    }

    /**
     * UNSPECIFIED specs let the unattached view take its natural content size. RGB_565 uses 2
     * bytes per pixel with no alpha, so a 600 by 900 card needs 1,080,000 bytes.
     */
    private void captureCard() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        cardView.measure(widthMeasureSpec, heightMeasureSpec);

        // layout must come before createBitmap, because getWidth and getHeight stay 0 until the
        // view has been laid out.
        cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        cardView.draw(canvas);

        // 通过回调返回Bitmap
        callback.onCaptured(bitmap);
    }

    private void loadImages(String avatarUrl, String coverUrl, String codeUrl) {
        // Reset so each bindContent call counts its own three loads from zero.
        loadedCount = 0; // 初始化计数

        // An empty avatar URL uses the launcher icon and counts as finished at once.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarView.setImageResource(com.ralronex.baselib.R.mipmap.ic_launcher);
            if (++loadedCount == 3) {
                captureCard();
            }
        } else {
            Glide.with(activity).asBitmap()
                    .load(avatarUrl)
                    .listener(new RequestListener<Bitmap>() {
                        // A failed load still counts, so the card is captured even when an image
                        // is missing.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (++loadedCount == 3) {
                                captureCard();
                            }
                            return false;
                        }

                        // Returning false lets Glide deliver the bitmap to the target below, which
                        // does the counting, so the count is not incremented twice.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        // The bitmap is shown before counting, so it is already in the view if
                        // this completion triggers the capture.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatarView.setImageBitmap(resource);
                            if (++loadedCount == 3) {
                                captureCard();
                            }
                        }
                    });
        }

        // The cover load is counted the same way as the avatar: a failure counts in the listener
        // and a success counts in the target.
        Glide.with(activity).asBitmap()
                .load(coverUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (++loadedCount == 3) {
                            captureCard();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        coverView.setImageBitmap(resource);
                        if (++loadedCount == 3) {
                            captureCard();
                        }

                    }
                });

        // The code image is the third counted load; it is set on codeView before the count can
        // reach 3.
        Glide.with(activity).asBitmap()
                .load(codeUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (++loadedCount == 3) {
                            captureCard();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        codeView.setImageBitmap(resource);
                        if (++loadedCount == 3) {
                            captureCard();
                        }
                    }
                });
    }

    /**
     * Sets the text first so it is present when the asynchronous capture draws the card. The
     * bitmap reaches the callback only after all three image loads have finished.
     */
    public void bindContent(String avtarUrl, String coverUrl, String codeUrl, String nickname, String courseTitle, String teacherName) {
        nicknameView.setText(nickname);
        courseTitleView.setText(courseTitle);
        if (teacherNameView != null) {
            teacherNameView.setText(teacherName);
        }
        if (categoryNameView != null) {
            // The category text fills the share_context_2 format with the stored sortParentName,
            // or an empty string when none is saved.
            categoryNameView.setText(String.format(activity.getString(R.string.share_context_2), PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortParentName, "")));
        }
        loadImages(avtarUrl, coverUrl, codeUrl);
    }

    public interface BitmapCallback {
        void onCaptured(Bitmap bitmap);
    }
}
