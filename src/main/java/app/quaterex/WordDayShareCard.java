/*
 * Renders a daily word-learning share card off screen and hands it over as a bitmap. The
 * constructor inflates the card layout without a parent and finds its views. bindShare fills them
 * from a WordDayShareBean and today's date, then starts loading the QR image through Glide.
 * Whether that load succeeds or fails, the view is measured, laid out and drawn into a Bitmap for
 * the CaptureListener, so the listener should be set before bindShare.
 */
package app.quaterex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;
import com.ralronex.baselib.R.string;

import java.util.Calendar;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class WordDayShareCard {

  public Activity activity;
  public WordDayShareBean shareBean;
  public View contentView;
  public TextView shareTextView,
          learnDateView,
          todayLearnView,
          masterNumberView,
          newWordNumberView,
          vagueNumberView;
  public final TextView downloadView;
  public ImageView qrCodeView;
  public CaptureListener captureListener;

  public WordDayShareCard(Activity ac) {
    this.activity = ac;
    // Inflated with a null parent because the card is never attached to a window; captureView
    // measures and lays it out by hand.
    contentView = LayoutInflater.from(ac).inflate(R.layout.view_share_word_dayplan, null);
    this.shareTextView = contentView.findViewById(R.id.tv_share_text);
    this.learnDateView = contentView.findViewById(R.id.tv_learn_word_time);
    this.todayLearnView = contentView.findViewById(R.id.tv_today_learn_number);
    this.masterNumberView = contentView.findViewById(R.id.tv_master_number);
    this.newWordNumberView = contentView.findViewById(R.id.tv_new_word_number);
    this.vagueNumberView = contentView.findViewById(R.id.tv_vague_number);
    this.qrCodeView = contentView.findViewById(R.id.iv_share_code);
    this.downloadView = contentView.findViewById(R.id.tv_share_download);
    downloadView.setText("下载" + activity.getString(string.app_name) + "APP");
  }

  public void setCaptureListener(CaptureListener l){
    this.captureListener = l;
  }

  public final void captureView(){
    // UNSPECIFIED specs let the card take its own wanted width and height. layout then places it
    // at the origin, so getWidth and getHeight return those measured sizes.
    contentView.measure(View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED));
    contentView.layout(0, 0, contentView.getMeasuredWidth(),
            contentView.getMeasuredHeight());

    // RGB_565 stores each pixel in two bytes without alpha, so the captured image is opaque.
    Bitmap b = Bitmap.createBitmap(contentView.getWidth(),
            contentView.getHeight(), Bitmap.Config.RGB_565);
    Canvas c = new Canvas(b);
    contentView.draw(c);
    // captureListener is used without a null check, so it must be set before any capture runs.
    captureListener.onCaptured(b);
  }

  public final void loadQrCode(final String url){
    com.bumptech.glide.Glide.with(activity).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
      // Returning false lets Glide still deliver the bitmap to the SimpleTarget below, which shows
      // it and captures.
      @Override
      public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        return false;
      }

      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
        // the card is still captured, without the QR code
        captureView();
        return false;
      }
    }).into(new SimpleTarget<Bitmap>() {
      @Override
      public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        qrCodeView.setImageBitmap(bitmap);
        captureView();
      }
    });
  }

  public void bindShare(WordDayShareBean s){
    this.shareBean = s;
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, hence the +1: a MONTH value of 2 prints as 3. Month and day
    // are not zero-padded.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);
    learnDateView.setText(year + "/" + month + "/" + day + "我在" +
            activity.getString(string.app_name) + "背单词");
    shareTextView.setText(s.getShare_str());
    todayLearnView.setText("今日新学" + s.getToday_learn_num() + "/词");
    masterNumberView.setText(String.valueOf(s.getToday_mastered_num()));
    newWordNumberView.setText(String.valueOf(s.getToday_strange_num()));
    vagueNumberView.setText(String.valueOf(s.getToday_vague_num()));
    // The capture runs from the load's callback rather than here, once the QR image loads or
    // fails.
    loadQrCode(s.getDownload());
  }

  public interface CaptureListener{
    void onCaptured(Bitmap bitmap);
  }

}
